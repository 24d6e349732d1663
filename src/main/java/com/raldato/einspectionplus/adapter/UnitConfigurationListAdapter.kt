/*
 * Builds each row of a list of equipment configuration entries: rental order lines when isRental
 * is true, otherwise non-rental equipment configurations. getView inflates or reuses a row and
 * fills its localised labels. It then sets the role-based visibility, the rent-ready switch width
 * and the fonts, and hands the row to the rental or non-rental bind method for the values. In
 * every row, pressing the action button writes the chosen unit's details into the shared
 * CheckListTabsModel and then asks fragmentCommunicationListener to load the activity list.
 * Toggling the rent-ready switch sends a rent-ready change through EInspectionAPIManager and shows
 * a progress bar until the callback arrives. getView sets mAllowedToPerformAction before calling
 * the bind methods, which read it.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalOrderLine
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_template.ActivityInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.gson.Gson

/**
 * The ArrayAdapter superclass gets no objects, and the resourceId passed to it is not used for
 * inflation. Rows come only from nonRentalConfig or rentalConfig through the getItem and getCount
 * overrides, and only the list matching isRental is ever read.
 */
class UnitConfigurationListAdapter(
    context: Context,
    resourceId: Int,
    val isRental: Boolean,
    val nonRentalConfig: List<EquipmentConfList>?,
    val rentalConfig: List<RentalOrderLine>?,
    val fragmentCommunicationListener: FragmentCommunicationListener,
    inspectionDataHolder: InspectionDataHolder,
    val unitConfigurationViewModel: UnitConfigurationViewModel,
    var isOffline: Boolean,
    var isAvailableOffline: Boolean,
    val lifecycleOwner: LifecycleOwner
) : ArrayAdapter<Any?>(context, resourceId) {

    /**
     * Recomputed from role authorisation at the start of every getView call. Both bind methods
     * read it afterwards to decide whether to change the action button's visibility, so it must be
     * set before they run.
     */
    private var mAllowedToPerformAction = false

    /**
     * Read on every bind and toggle: rental rows compare its unitNo with each stockNo, and the
     * rent-ready switch sends it to the API. A replacement holder only affects rows drawn after it
     * is assigned.
     */
    var inspectionData: InspectionDataHolder = inspectionDataHolder

    /**
     * Picks the list by isRental, so the return type is RentalOrderLine or EquipmentConfList, and
     * getView casts it to match. A null list gives null, and a position outside the list throws
     * from the list's get.
     */
    override fun getItem(position: Int): Any? {
        return if (isRental) rentalConfig?.get(position) else nonRentalConfig?.get(position)
    }

    /**
     * A null list for the current mode gives 0 rows, so the list shows nothing instead of calling
     * getItem.
     */
    override fun getCount(): Int {
        if (isRental) {
            if (rentalConfig != null) {
                return rentalConfig.size
            }
        } else {
            if (nonRentalConfig != null) {
                return nonRentalConfig.size
            }
        }
        return 0
    }

    /**
     * Binding runs in a fixed order: labels, the action button reset and role checks, switch
     * sizing, visibility flags, fonts, then the row values. The rent-ready container is shown only
     * when the ShowRentReady config reads as true (String.toBoolean ignores case), the list is
     * non-rental, auto rent ready is off and the adapter is online. Otherwise it is INVISIBLE, so
     * it still keeps its space in the row.
     */
    override fun getView(position: Int, convert_View: View?, parent: ViewGroup): View {
        var convertView = convert_View
        try {
            val viewHolder: ViewHolder
            val item = getItem(position)
            val vi =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // A fresh row looks up every child view once and stores the holder as the row's tag.
            // Recycled rows then skip all the findViewById calls.
            if (convertView == null) {
                convertView = vi.inflate(R.layout.adapter_unit_configuration, parent, false)
                viewHolder = ViewHolder()
                viewHolder.type = convertView!!.findViewById(R.id.type)
                viewHolder.typeValue = convertView.findViewById(R.id.typeValue)
                viewHolder.rentReady = convertView.findViewById(R.id.rentReady)
                viewHolder.rentReadySwitch = convertView.findViewById(R.id.rentReadySwitch)
                viewHolder.actionButton = convertView.findViewById(R.id.actionButton)
                viewHolder.modelCodeDesc = convertView.findViewById(R.id.modelCodeDesc)
                viewHolder.modelCodeDescValue = convertView.findViewById(R.id.modelCodeDescValue)
                viewHolder.mfgCodeDesc = convertView.findViewById(R.id.mfgCodeDesc)
                viewHolder.mfgCodeDescValue = convertView.findViewById(R.id.mfgCodeDescValue)
                viewHolder.productCategoryDesc = convertView.findViewById(R.id.productCategoryDesc)
                viewHolder.productCategoryDescValue =
                    convertView.findViewById(R.id.productCategoryDescValue)

                viewHolder.productLine = convertView.findViewById(R.id.productLine)
                viewHolder.productLineValue = convertView.findViewById(R.id.productLineValue)

                viewHolder.unitNo = convertView.findViewById(R.id.unitNo)

                viewHolder.unitNoValue = convertView.findViewById(R.id.unitNoValue)

                viewHolder.barcode = convertView.findViewById(R.id.barcode)
                viewHolder.barcodeValue = convertView.findViewById(R.id.barcodeValue)

                viewHolder.ownerShipStatus = convertView.findViewById(R.id.ownerShipStatus)
                viewHolder.ownerShipStatusValue = convertView.findViewById(R.id.ownerShipStatusValue)

                viewHolder.serialNo = convertView.findViewById(R.id.serialNo)
                viewHolder.serialNoValue = convertView.findViewById(R.id.serialNoValue)

                viewHolder.physicalStatus = convertView.findViewById(R.id.physicalStatus)
                viewHolder.physicalStatusValue = convertView.findViewById(R.id.physicalStatusValue)
                viewHolder.llRentReady = convertView.findViewById(R.id.llRentReady)

                viewHolder.txtAvailOffline = convertView
                    .findViewById(R.id.txtAvailOffline)
                // The tag is the only link from a recycled row back to its holder, and the else
                // branch below depends on it.
                convertView.tag = viewHolder
            } else {
                // A recycled row keeps the visibility, colours, enabled state and listeners from
                // its last item. That is why the steps below set each of them again.
                viewHolder = convertView.tag as ViewHolder
            }
            // Show screen control labels based on localisation

            viewHolder.type!!.text = InspectionConstant.getLocalisedString(context, "Type")
            viewHolder.rentReady!!.text =
                InspectionConstant.getLocalisedString(context, "RentReady")
            // Update the rent ready status on the server when the switch is toggled

            viewHolder.rentReadySwitch!!.setOnToggledListener { toggleableView, isOn ->
                fragmentCommunicationListener.showHideProgressBar(true)
                // The switch sends "1" when turned on and "2" when turned off. The request is
                // built from inspectionData, not from this row's item, so every row's switch sends
                // the same holder.
                EInspectionAPIManager.changeRentReady(
                    inspectionData,
                    if (isOn) "1" else "2",
                    object : ICallBackHelper {
                        // The response content is not used to update the row. The callback only
                        // hides the progress bar that was shown when the toggle began.
                        override fun callBack(data: Any?) {
                            try {
                                if (data != null) {
                                    val dataHashMap = data as HashMap<*, *>
                                }
                                try {
                                    if (fragmentCommunicationListener != null) fragmentCommunicationListener.showHideProgressBar(
                                        false
                                    )
                                } catch (exp: Exception) {
                                    exp.printStackTrace()
                                    EETLog.error(
                                        InspectionApp.context,
                                        LogConstants.logDetails(
                                            exp,
                                            LOG_LEVEL.ERROR.toString(),
                                            LOG_SEVERITY.HIGH.toString()
                                        ),
                                        AppConstants.EX,
                                        InspectionApp.utilityGlobalModel!!
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    InspectionApp.context,
                                    LogConstants.logDetails(
                                        e,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    InspectionApp.utilityGlobalModel!!
                                )
                            }
                        }
                    })
            }

            viewHolder.actionButton!!.text = InspectionConstant.getLocalisedString(context, "Action")

            viewHolder.modelCodeDesc!!.text =
                InspectionConstant.getLocalisedString(context, "ModelCodeAndDescription")
            viewHolder.mfgCodeDesc!!.text =
                InspectionConstant.getLocalisedString(context, "ManufacturerCodeAndDescription")
            viewHolder.productCategoryDesc!!.text =
                InspectionConstant.getLocalisedString(context, "ProductCategoryDescription")

            viewHolder.productLine!!.text = InspectionConstant.getLocalisedString(context, "ProductLine")

            viewHolder.unitNo!!.text = InspectionConstant.getLocalisedString(context, "UnitNumber")

            viewHolder.barcode!!.text =  InspectionConstant.getLocalisedString(context, "barcode")

            // The same label view names the rental line status on rental rows and the ownership
            // status on non-rental rows. The bind methods fill the value view with lineStatus or
            // fleetStatus to match.
            viewHolder.ownerShipStatus!!.text = if (isRental) {
                InspectionConstant.getLocalisedString(context, "RentalLineStatus")
            } else {
                InspectionConstant.getLocalisedString(context, "OwnershipStatus")
            }

            viewHolder.serialNo!!.text = InspectionConstant.getLocalisedString(context, "Serial")

            viewHolder.physicalStatus!!.text =
                InspectionConstant.getLocalisedString(context, "PhysicalStatus")

            // The button is reset to enabled and fully opaque on every bind because rental binding
            // may disable it and dim it to 0.5. Without the reset, a recycled row would stay
            // dimmed for an item that allows the action.
            viewHolder.actionButton!!.isEnabled = true
            viewHolder.actionButton!!.alpha = 1f


            // The first argument is passed as 0 in both role checks here.
            mAllowedToPerformAction = Utility.getRoleAuth(
                0,
                InspectionConstant.RMC_PerformActions
            )
            // GONE removes the button from the layout. The bind methods change visibility again
            // only when this flag is true, so an unauthorised row always keeps it GONE.
            viewHolder.actionButton!!.visibility = if (mAllowedToPerformAction) VISIBLE else GONE

            // Show/hide the rent ready controls based on role auth
            if (Utility.getRoleAuth(0, InspectionConstant.RMC_RentReady)) {
                viewHolder.rentReadySwitch!!.visibility = VISIBLE
                viewHolder.rentReady!!.visibility = VISIBLE
            } else {
                viewHolder.rentReadySwitch!!.visibility = INVISIBLE
                viewHolder.rentReady!!.visibility = INVISIBLE
            }
            // Widen the rent ready switch when the on/off labels are long
            viewHolder.rentReadySwitch!!.labelOn =
                InspectionConstant.getLocalisedString(context, "On")
            viewHolder.rentReadySwitch!!.labelOff =
                InspectionConstant.getLocalisedString(context, "Off")
            // A label longer than 4 characters pins the switch to the _66sdp width. For example,
            // labels of 2 and 3 characters wrap their content, while a 5-character label on either
            // side switches to the fixed width. The else branch restores wrap_content because
            // recycled rows keep their layout params.
            if (viewHolder.rentReadySwitch!!.labelOn.length > 4
                || viewHolder.rentReadySwitch!!.labelOff.length > 4
            ) {
                val params = LinearLayout.LayoutParams(
                    context.resources.getDimension(R.dimen._66sdp).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                viewHolder.rentReadySwitch!!.layoutParams = params
            } else {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                viewHolder.rentReadySwitch!!.layoutParams = params
            }

            // Show/hide rent ready fields
            viewHolder.llRentReady!!.visibility =
                if (Utility.getAppConfig("ShowRentReady").toBoolean()
                    && !isRental && !CheckListTabsModel.getAutoRentReady() && !isOffline
                ) VISIBLE
                else INVISIBLE


            // Every row shows or hides this marker from the same adapter-wide flag, not from the
            // item.
            viewHolder.txtAvailOffline!!.visibility = if (isAvailableOffline) VISIBLE
            else GONE

            // Fonts are applied before the values are bound, so rental binding can then make the
            // status value bold. applyStyle sets it back to regular on each rebind, which clears
            // that bold from recycled non-rental rows.
            applyStyle(viewHolder)


            // The cast follows the same isRental choice as getItem, so a list of the other type
            // would throw here and be logged by the catch below.
            if (isRental) {
                bindRentalUnitText(viewHolder, item as RentalOrderLine, context)
            } else {
                bindNonRentalUnitText(viewHolder, item as EquipmentConfList)
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
            // Any exception while binding is logged, and the row is still returned in whatever
            // state binding reached. The list therefore keeps drawing the remaining rows.
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    exp,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
        // A recycled or newly inflated row is returned even when binding failed part way.
        return convertView!!
    }

    /**
     * Public, unlike the rental variant, and called only from getView in this class. A null item
     * throws at the first dereference, and getView's catch handles it.
     */
    fun bindNonRentalUnitText(
        viewHolder: ViewHolder, equipmentConfListItem: EquipmentConfList?
    ) {
        viewHolder.typeValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem!!.equipmentType
        )
        // Passes the item so the switch state follows its rentReady code and equipment type.
        enableDisableRentReadySwitch(viewHolder.rentReadySwitch, equipmentConfListItem)
        // Code and description are joined as "code / description", with each side passed through
        // getNullEmptyString separately.
        viewHolder.modelCodeDescValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.modelCode
        ) + " / " + InspectionConstant.getNullEmptyString(context, equipmentConfListItem.modelDesc)
        viewHolder.mfgCodeDescValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.manufacturer
        ) + " / " + InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.manufacturerDesc
        )
        viewHolder.productCategoryDescValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.productCategoryDesc
        )

        // This is an exact, case-sensitive match on "true". A null productLine is hidden like an
        // empty one.
        if (Utility.getAppConfig("ShowProductLine") == "true" && !equipmentConfListItem.productLine.isNullOrEmpty()) {
            viewHolder.productLine!!.visibility = VISIBLE
            viewHolder.productLineValue!!.visibility = VISIBLE
            viewHolder.productLineValue!!.text = InspectionConstant.getNullEmptyString(
                context,
                equipmentConfListItem.productLine
            )
        } else {
            viewHolder.productLine!!.visibility = GONE
            viewHolder.productLineValue!!.visibility = GONE
        }
        // Non-rental rows fill the unit number from unitNo, while rental rows use stockNo.
        viewHolder.unitNoValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.unitNo
        )
        viewHolder.barcodeValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.barcodeNo
        )
        // Non-rental rows show fleetStatus under the ownership status label.
        viewHolder.ownerShipStatusValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.fleetStatus
        )
        viewHolder.serialNoValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.serialNo
        )
        viewHolder.physicalStatusValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfListItem.physicalStatus
        )
        var selectedActionGson = ""
        // A new listener is set on every bind, so the button always acts on the item currently
        // shown in this row, even after recycling.
        viewHolder.actionButton!!.setOnClickListener { view: View ->
            AppConstants.stopMultiClicksOnView(view)
            // The product line is cleared first and then set from the item a few lines below.
            CheckListTabsModel.setProductLine("")

            CheckListTabsModel.setUnitNo(equipmentConfListItem.unitNo)

            CheckListTabsModel.setProductCategory(equipmentConfListItem.productCategory)

            CheckListTabsModel.setProductLine(equipmentConfListItem.productLine)

            CheckListTabsModel.setManufacturer(equipmentConfListItem.manufacturer)
            CheckListTabsModel.setSerialNo(equipmentConfListItem.serialNo)
            CheckListTabsModel.setModelNo(equipmentConfListItem.modelCode ?: "")

            // Cleared because the rental click sets a position number, and the shared model would
            // otherwise keep it from an earlier rental selection.
            CheckListTabsModel.setRentalPositionNo("")

            CheckListTabsModel.setEquipmentType(equipmentConfListItem.equipmentType)

            // Non-rental selections start with an empty activity list. Only the rental click fills
            // this list from the order line.
            CheckListTabsModel.setActionActivityInfoLst(ArrayList<ActivityInfo>())

            // Get enable sales flag from app config
            CheckListTabsModel.setEnableSaleFlag(
                InspectionApp.inspectionDatabase!!.appConfigDao()!!.getAppConfig(
                    "EnableSalesFlag").toBoolean())
            // Reset the new serial number flag
            CheckListTabsModel.setNewSerialNumber(false)
            // Rent ready update is allowed based on auto rent ready
            CheckListTabsModel.setChangeRentReadyConfig(false)
            // The config flag is false unless rentReady is non-empty and the type is exactly
            // "Model". In that case it takes the auto-rent-ready setting, but only when the code
            // is not "0" or "3". For example, "1" on a Model with auto rent ready on gives true,
            // and "3" gives false.
            if (equipmentConfListItem.rentReady != null && equipmentConfListItem.rentReady!!.isNotEmpty() &&
                equipmentConfListItem.equipmentType!! == "Model"
            ) {
                CheckListTabsModel.setChangeRentReadyConfig(
                    CheckListTabsModel.getAutoRentReady() && equipmentConfListItem.rentReady != "0" && equipmentConfListItem.rentReady != "3")
            }
            CheckListTabsModel.setRentReadyUpdateActivity(Utility.getAppConfig("RentReadyUpdateActivity"))
            // Every field of the shared model is set before this call, so the activity list is
            // loaded with this row's selection.
            fragmentCommunicationListener.loadActivityList()
            // The shared model is serialised only so it can be written to the debug log.
            val gson = Gson()
            selectedActionGson = gson.toJson(CheckListTabsModel)
            Log.d("selectedActionGson ", selectedActionGson)
        }


        // This runs after getView has already made the button visible for authorised users. Here
        // it is hidden again for the offline cases that don't qualify.
        if (mAllowedToPerformAction) {
            // Kotlin gives && priority over ||, so the button shows whenever the adapter is
            // online. When offline, it shows only if the unit is available offline and isTradeUnit
            // is not "1".
            if (!equipmentConfListItem.isTradeUnit.equals("1") && isAvailableOffline || !isOffline) {
                viewHolder.actionButton?.visibility = VISIBLE
            } else {
                viewHolder.actionButton?.visibility = GONE
            }
        }
    }

    /**
     * Mirrors the non-rental binding but reads the order line's fields: itemType, model, stockNo
     * and lineStatus. It also adds highlighting for the inspected unit and disabling driven by the
     * activities.
     */
    private fun bindRentalUnitText(
        viewHolder: ViewHolder, rentalOrderLineDetails: RentalOrderLine?, context: Context
    ) {
        viewHolder.typeValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails!!.itemType
        )
        // Passing null leaves the switch disabled and off on every rental row.
        enableDisableRentReadySwitch(viewHolder.rentReadySwitch, null)
        viewHolder.rentReadySwitch
        viewHolder.modelCodeDescValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.model
        ) + " / " + InspectionConstant.getNullEmptyString(context, rentalOrderLineDetails.modelDesc)
        viewHolder.mfgCodeDescValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.manufacturer
        ) + " / " + InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.manufacturerDesc
        )
        viewHolder.productCategoryDescValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.productCategoryDesc
        )

        if (Utility.getAppConfig("ShowProductLine") == "true" && !rentalOrderLineDetails.productLine.isNullOrEmpty()) {
            viewHolder.productLine!!.visibility = VISIBLE
            viewHolder.productLineValue!!.visibility = VISIBLE
            viewHolder.productLineValue!!.text = InspectionConstant.getNullEmptyString(
                context,
                rentalOrderLineDetails.productLine
            )
        } else {
            viewHolder.productLine!!.visibility = GONE
            viewHolder.productLineValue!!.visibility = GONE
        }
        // The stock number fills the unit number field. The red highlight below matches it against
        // inspectionData.unitNo.
        viewHolder.unitNoValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.stockNo
        )

        viewHolder.barcodeValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.barcodeNo
        )

        // The line status is bold only on rental rows, which overrides the regular font applyStyle
        // has just set.
        viewHolder.ownerShipStatusValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.lineStatus
        )
        viewHolder.ownerShipStatusValue!!.typeface = Typeface.DEFAULT_BOLD
        viewHolder.serialNoValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.serialNo
        )
        // The line whose stockNo equals the inspection's unit number is drawn in red. Its serial
        // number turns red only when it is non-empty. Every other line gets the layout's black
        // back, since a recycled row may still be red.
        viewHolder.unitNoValue!!.setTextColor(context.resources.getColor(R.color.black_color, null))
        viewHolder.serialNoValue!!.setTextColor(context.resources.getColor(R.color.black_color, null))
        if (inspectionData.unitNo == rentalOrderLineDetails.stockNo) {
            viewHolder.unitNoValue!!.setTextColor(context.resources.getColor(R.color.eforms_red, null))
            if (rentalOrderLineDetails.serialNo != null && rentalOrderLineDetails.serialNo!!.isNotEmpty())
                viewHolder.serialNoValue!!.setTextColor(context.resources.getColor(R.color.eforms_red, null))
        }
        viewHolder.physicalStatusValue!!.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLineDetails.physicalStatus
        )
        // The rental click also records the position number and copies each activity's number and
        // session name from the order line. A line without activityInfo leaves the list empty.
        viewHolder.actionButton?.setOnClickListener { view: View ->
            AppConstants.stopMultiClicksOnView(view)
            CheckListTabsModel.setUnitNo(rentalOrderLineDetails.stockNo)

            CheckListTabsModel.setProductCategory(
                rentalOrderLineDetails.productCategory
            )

            CheckListTabsModel.setProductLine(
                rentalOrderLineDetails.productLine
            )
            CheckListTabsModel.setModelNo(rentalOrderLineDetails.model ?: "")

            CheckListTabsModel.setManufacturer(rentalOrderLineDetails.manufacturer)

            // Only the rental click sets a position number, which the non-rental click clears.
            CheckListTabsModel.setRentalPositionNo(rentalOrderLineDetails.positionNo)
            CheckListTabsModel.setSerialNo(rentalOrderLineDetails.serialNo)

            CheckListTabsModel.setEquipmentType(
                rentalOrderLineDetails.itemType
            )

            CheckListTabsModel.setActionActivityInfoLst(ArrayList<ActivityInfo>())

            // orEmpty makes a null activityInfo loop zero times. Each entry copies only activityNo
            // and idmSessionName into a new ActivityInfo.
            for (index in rentalOrderLineDetails.activityInfo.orEmpty()
                    .indices) {
                CheckListTabsModel.getActionActivityInfoLst()!!
                    .add(
                        ActivityInfo(
                            rentalOrderLineDetails.activityInfo!!
                                ?.get(index)?.activityNo,
                            rentalOrderLineDetails.activityInfo!!
                                ?.get(index)?.idmSessionName
                        )
                    )
            }
            // Reset the new serial number flag
            CheckListTabsModel.setNewSerialNumber(false)
            // Rent ready update is allowed based on auto rent ready
            CheckListTabsModel.setChangeRentReadyConfig(false)
            // Same rule as the non-rental click, but the order line's itemType stands in for
            // equipmentType.
            if (rentalOrderLineDetails.rentReady != null && rentalOrderLineDetails.rentReady!!.isNotEmpty() &&
                rentalOrderLineDetails.itemType!! == "Model") {
                CheckListTabsModel.setChangeRentReadyConfig(CheckListTabsModel.getAutoRentReady() && rentalOrderLineDetails.rentReady != "0" && rentalOrderLineDetails.rentReady != "3")
            }
            CheckListTabsModel.setRentReadyUpdateActivity(Utility.getAppConfig("RentReadyUpdateActivity"))
            fragmentCommunicationListener.loadActivityList()
        }

        // Rental rows hide the action whenever offline. Non-rental rows may still show it offline
        // when the unit is available offline.
        if (mAllowedToPerformAction) {
            if (isOffline) {
                viewHolder.actionButton?.visibility = GONE
            } else {
                viewHolder.actionButton?.visibility = VISIBLE
                // A single activity with activityNo exactly 0 disables and dims the button. For
                // example, activities numbered 12 and 0 give a disabled button at 0.5 alpha, while
                // a null activityInfo leaves it enabled.
                var blnDisableAction = false
                if (rentalOrderLineDetails?.activityInfo != null)
                for (activity in rentalOrderLineDetails.activityInfo!!) {
                    if (activity.activityNo != null && activity.activityNo == 0)
                        blnDisableAction = true
                }
                viewHolder.actionButton!!.isEnabled = !blnDisableAction
                viewHolder.actionButton!!.alpha = if (blnDisableAction) 0.5f else 1f
            }
        }
    }

    /**
     * With a null item, or a null or empty rentReady, the switch ends up disabled and off. The
     * item's rentReady code and equipment type decide both states.
     */
    fun enableDisableRentReadySwitch(
        rentReadySwitch: LabeledSwitch?,
        equipmentConfListItem: EquipmentConfList?
    ) {
        var isReadyStatus = false
        var isEnabled = false
        if (equipmentConfListItem != null) {
            // Only a non-empty rentReady code can change the defaults of disabled and off.
            if (equipmentConfListItem.rentReady != null && equipmentConfListItem.rentReady!!.isNotEmpty()) {
                // The switch is enabled only for type "Model" with a code other than "0" or "3".
                // For example, "4" on a Model is enabled, and "3" is not.
                isEnabled =
                    equipmentConfListItem.equipmentType!! == "Model" && equipmentConfListItem.rentReady != "0" && equipmentConfListItem.rentReady != "3"
                // First pass: the switch is on for codes "1" and "4".
                isReadyStatus =
                    equipmentConfListItem.rentReady.equals("1") || equipmentConfListItem.rentReady.equals(
                        "4")
                // "2" and "5" force off. Any other code keeps the first-pass value, since the "2"
                // test in the else branch cannot be true there. Only "1" and "4" end up on.
                isReadyStatus = if (equipmentConfListItem.rentReady.equals("2")) {
                    false
                } else if (equipmentConfListItem.rentReady.equals("5")) {
                    false
                } else {
                    isReadyStatus || equipmentConfListItem.rentReady.equals("2")
                }
            }
        }
        // A null switch throws here. Both bind methods pass the holder's switch, which getView has
        // already set.
        rentReadySwitch!!.isEnabled = isEnabled
        rentReadySwitch.isOn = isReadyStatus
    }


    /**
     * Inner so that it shares the adapter instance. Every view is nullable because the holder is
     * filled after construction, so each use in this class asserts non-null.
     */
    inner class ViewHolder {
        var type: TextView? = null
        var typeValue: TextView? = null
        var rentReady: TextView? = null
        var rentReadySwitch: LabeledSwitch? = null
        var actionButton: Button? = null
        var modelCodeDesc: TextView? = null
        var modelCodeDescValue: TextView? = null
        var mfgCodeDesc: TextView? = null
        var mfgCodeDescValue: TextView? = null
        var productCategoryDesc: TextView? = null
        var productCategoryDescValue: TextView? = null
        var productLine: TextView? = null
        var productLineValue: TextView? = null
        var unitNo: TextView? = null
        var unitNoValue: TextView? = null
        var barcode: TextView? = null
        var barcodeValue: TextView? = null
        var ownerShipStatus: TextView? = null
        var ownerShipStatusValue: TextView? = null
        var serialNo: TextView? = null
        var serialNoValue: TextView? = null
        var physicalStatus: TextView? = null
        var physicalStatusValue: TextView? = null
        var txtAvailOffline: AppCompatTextView? = null
        var llRentReady: LinearLayout? = null

    }

    /**
     * Redraws every row only when the flag actually changes. A repeated call with the same value
     * returns without notifying the list.
     */
    fun offlineModeChanged(offline: Boolean) {
        if (isOffline === offline) return
        isOffline = offline
        notifyDataSetChanged()
    }

    /**
     * Runs on every bind, so recycled rows lose any typeface a bind method set. A missing font or
     * view is logged, and the row keeps whatever fonts were set before the failure.
     */
    private fun applyStyle(viewHolder: ViewHolder?) {
        try {
            // The font helper is fetched again for each view, and a null instance throws into this
            // method's catch.
            viewHolder!!.type!!.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            // Only the type value is bold here. Every other styled view gets the regular face.
            viewHolder.typeValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_BOLD
                )
            viewHolder.rentReady!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.rentReadySwitch!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.actionButton!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.modelCodeDesc!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.modelCodeDescValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.mfgCodeDesc!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.mfgCodeDescValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.productCategoryDesc!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.productCategoryDescValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.unitNo!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.unitNoValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.ownerShipStatus!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            // Regular here, but bindRentalUnitText replaces it with bold after this method runs.
            viewHolder.ownerShipStatusValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.serialNo!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.serialNoValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.physicalStatus!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            viewHolder.physicalStatusValue!!.typeface =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
        } catch (ex: Exception) {
            // Failures are both printed and sent to EETLog at error level with high severity,
            // using the application-wide context and utility model.
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

}

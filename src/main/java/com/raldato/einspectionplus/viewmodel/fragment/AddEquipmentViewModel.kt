/*
 * Backs an add-equipment form. Labels, hints and entered values live in LiveData, two type-ahead
 * lookups (customer numbers and models) run through EInspectionAPIManager, and a spinner lists
 * lines of business. init must run first, because it binds the lateinit listener and data holder
 * and the EditText and Spinner views that the watchers and callbacks dereference. Typed text
 * longer than the "AutoCharLimit" app setting starts a lookup; the results are read back from
 * InspectionDataHolder, wrapped in a new adapter and published through LiveData. onButtonClick
 * checks the values against the last suggestions and submits them; success sets
 * AddEquipment.isLoaded, so later init calls reshow the result dialog.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.CustomerNoSearchAdapter
import com.raldato.einspectionplus.adapter.ModelSearchAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.model.autosuggest.model.ModelX
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessModel
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.AddEquipment
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.interfaces.ICallBackHelper as EFormsCallBackHelper

/**
 * The class keeps a Context plus the EditText and Spinner views as fields, which is what lint's
 * StaticFieldLeak check reports for a ViewModel.
 */
@SuppressLint("StaticFieldLeak", "NotifyDataSetChanged")
class AddEquipmentViewModel(val context: Context) : ViewModel() {
    /**
     * Texts shown by the line-of-business spinner. Index 0 is an empty placeholder and index i + 1
     * holds lobs[i].lobDescription, so spinner positions are offset by one from the lob list.
     */
    private val arrayOfLOBDesc = ArrayList<String>()
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Copy of the last customer suggestions. onButtonClick also checks the entered customer
     * against this list, so an id passes only if it appeared in the most recent successful lookup.
     */
    private var customerCodeList: ArrayList<CustomersList>? = null
    private var beforeText: String? = null
    /**
     * This flag and modelNoSelected are set by a suggestion tap and cleared at the end of the next
     * afterTextChanged of their field. Each tap therefore suppresses the lookup for one text
     * change only.
     */
    var customerNoSelected = false
    var modelNoSelected = false

    /**
     * Each form field has a label LiveData, filled from localised strings in setupLabel, and a
     * value LiveData. Values are written by the text watchers, suggestion taps, setupLabel and
     * presetSerialNumber. The read-only public views of these fields are declared further down.
     */
    private val _customerLabel = MutableLiveData<String>()
    private val _customerValue = MutableLiveData<String>()
    private val _modelLabel = MutableLiveData<String>()
    /**
     * The model name with every run of whitespace collapsed to one space, e.g. "AB  12" becomes
     * "AB 12". The result dialog shows it, and onButtonClick compares it with the typed model
     * text.
     */
    private val _displayModelValue = MutableLiveData<String>()
    /**
     * Raw model name from a tapped suggestion; this is what addEquipment submits. Typing alone
     * never sets it, so a model that was not picked from the list stays "" and fails validation.
     */
    private val _modelValue = MutableLiveData<String>()
    private val _equipmentTypeLabel = MutableLiveData<String>()
    private val _equipmentTypeValue = MutableLiveData<String>()
    private val _productCategoryLabel = MutableLiveData<String>()
    private val _productCategoryValue = MutableLiveData<String>()
    private val _manufacturerLabel = MutableLiveData<String>()
    private val _manufacturerValue = MutableLiveData<String>()
    private val _modelDescLabel = MutableLiveData<String>()
    private val _modelDescValue = MutableLiveData<String>()
    private val _serialNoLabel = MutableLiveData<String>()
    private val _serialNoValue = MutableLiveData<String>()
    private val _customerUnitLabel = MutableLiveData<String>()
    private val _customerUnitValue = MutableLiveData<String>()
    private val _lineOfBusinessLabel = MutableLiveData<String>()
    /**
     * Holds the selected lobCode, not its description. It is "" when the placeholder or an
     * unmatched entry is selected, and addEquipment receives that "" as is.
     */
    private val _lineOfBusinessValue = MutableLiveData<String>()
    private val _addEquipmentBtnLabel = MutableLiveData<String>()

    /**
     * Placeholder texts. setupHintData fills them on every init, including the isLoaded path that
     * skips setupLabel.
     */
    private val _customerNameHint = MutableLiveData<String>()
    private val _modelHint = MutableLiveData<String>()
    private val _serialNoHint = MutableLiveData<String>()
    private val _customerUnitHint = MutableLiveData<String>()

    val customerNameHint: LiveData<String>
        get() = _customerNameHint

    val modelHint: LiveData<String>
        get() = _modelHint

    val serialNoHint: LiveData<String>
        get() = _serialNoHint

    val customerUnitHint: LiveData<String>
        get() = _customerUnitHint



    /**
     * Whether the customer and model suggestion lists are shown. Publishing a new adapter sets
     * them true; a tap, text shorter than three characters or setupLabel sets them false.
     */
    private val _customerCodeVisibility = MutableLiveData<Boolean>()
    private val _modelVisibility = MutableLiveData<Boolean>()

    /**
     * Must run before any watcher, spinner or button callback, because those dereference the
     * lateinit fields and the view references set here. row must contain the formDropDown,
     * customerName and modelName views; otherwise these fields stay null and later !! calls throw.
     */
    fun init(fragmentCommunicationListener: FragmentCommunicationListener?,inspectionDataHolder: InspectionDataHolder,row: View) {
        this.inspectionDataHolder=inspectionDataHolder
        // A null listener throws right here, before any other state is set.
        this.fragmentCommunicationListener = fragmentCommunicationListener!!
        spnLineOfBusiness = row.findViewById(R.id.formDropDown)
        customerName = row.findViewById(R.id.customerName)
        modelNo = row.findViewById(R.id.modelName)
        // Reset on every init. addEquipment dereferences this value with !!, so it has to be
        // non-null even if the spinner never reports a selection.
        _lineOfBusinessValue.value = ""
        // setupLabel resets every field value to an empty string. Anything preset before init is
        // therefore lost, which is why presetSerialNumber has to be called after init. After a
        // successful add the values are kept for the equipment-added dialog shown below.
        if (!AddEquipment.isLoaded) setupLabel()
        // Hints are set on both paths, unlike the labels and values.
        setupHintData()


        // The dialog reads the values kept from the successful add and dereferences each with !!.
        // This path therefore needs values that were filled earlier on this same instance; on an
        // instance where they were never set, the !! throws.
        if (AddEquipment.isLoaded) {
            Utility.showEquipmentAddedDialog(
                context,
                inspectionDataHolder.unitNo!!,
                _customerUnitValue.value!!,
                _serialNoValue.value!!,
                _displayModelValue.value!!,
                _equipmentTypeValue.value!!,
                fragmentCommunicationListener
            )
        } else {
            // Only the fresh-form path loads lines of business. On the isLoaded path the spinner
            // is left as it is.
            lineOfBusinessAPI()
        }
    }

    /**
     * Rebuilds the spinner from lobs and installs a listener that maps the chosen description back
     * to its code. It is called only after a successful line-of-business response, and each call
     * replaces both the adapter and the listener. Example: lobs with descriptions "Crane" (code
     * C1) and "Lift" (code L2) give entries "", "Crane", "Lift"; picking position 2 sets the value
     * to "L2".
     */
    private fun setUpLineOfBusinessDropDown(lobs: List<LineOfBusinessModel>) {
        arrayOfLOBDesc.clear()
        for (i in lobs.indices) {
            arrayOfLOBDesc.add(lobs[i].lobDescription)
        }
        // Add an empty string at the beginning of the array
        arrayOfLOBDesc.add(0, "")

        // The adapter wraps arrayOfLOBDesc itself, the same list that a model suggestion tap
        // searches. A tapped model's lobDescription is therefore matched against exactly the
        // entries shown.
        spnLineOfBusiness!!.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            arrayOfLOBDesc
        )
        spnLineOfBusiness?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    Log.d("AddEquipmentViewModel", arrayOfLOBDesc[i])
                    // The value is reset before the search, so a description with no matching lob
                    // leaves "". The loop does not stop at the first hit; if two lobs share a
                    // description, the later lob's code wins.
                    _lineOfBusinessValue.value = ""
                    for (model in lobs) {
                        if (spnLineOfBusiness!!.selectedItem == model.lobDescription) {
                            Log.d("AddEquipmentViewModel", model.lobCode)
                            _lineOfBusinessValue.value = model.lobCode
                        }
                    }
                }

                override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {}

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Runs on every init. Only the four text inputs get placeholder hints.
     */
    private fun setupHintData() {
        _customerNameHint.value = InspectionConstant.getLocalisedString(context, "CustomerCodePlaceholder")
        _modelHint.value = InspectionConstant.getLocalisedString(context, "ModelCode")
        _serialNoHint.value = InspectionConstant.getLocalisedString(context, "SerialNumber")
        _customerUnitHint.value = InspectionConstant.getLocalisedString(context, "CustomerUnit")

    }

    /**
     * The required-field note. setupLabel appends a single space to the localised text.
     */
    private val requiredFieldText = MutableLiveData<String>()
    val requiredFieldTextVal: LiveData<String> get() = requiredFieldText


    val customerLabel: LiveData<String> get() = _customerLabel
    val customerValue: LiveData<String> get() = _customerValue
    val modelLabel: LiveData<String> get() = _modelLabel
    val displayModelValue: LiveData<String> get() = _displayModelValue
    val modelValue: LiveData<String> get() = _modelValue
    val equipmentTypeLabel: LiveData<String> get() = _equipmentTypeLabel
    val equipmentTypeValue: LiveData<String> get() = _equipmentTypeValue
    val productCategoryLabel: LiveData<String> get() = _productCategoryLabel
    val productCategoryValue: LiveData<String> get() = _productCategoryValue
    val manufacturerLabel: LiveData<String> get() = _manufacturerLabel
    val manufacturerValue: LiveData<String> get() = _manufacturerValue
    val modelDescLabel: LiveData<String> get() = _modelDescLabel
    val modelDescValue: LiveData<String> get() = _modelDescValue
    val serialNo: LiveData<String> get() = _serialNoLabel
    val serialNoValue: LiveData<String> get() = _serialNoValue
    val customerUnitLabel: LiveData<String> get() = _customerUnitLabel
    val customerUnitValue: LiveData<String> get() = _customerUnitValue
    val lineOfBusinessLabel: LiveData<String> get() = _lineOfBusinessLabel
    val lineOfBusinessValue: LiveData<String> get() = _lineOfBusinessValue
    val addEquipmentBtnLabel: LiveData<String> get() = _addEquipmentBtnLabel

    /**
     * View references captured in init. The watchers move the cursor in customerName and modelNo.
     * The user and model suggestion taps both move the spinner.
     */
    var customerName: EditText? = null
    var modelNo: EditText? = null
    var spnLineOfBusiness: Spinner? = null
    val customerCodeVisibility: LiveData<Boolean> get() = _customerCodeVisibility
    val modelVisibility: LiveData<Boolean> get() = _modelVisibility

    private var modelList: ArrayList<ModelX>? = null
    /**
     * Each successful lookup publishes a brand-new adapter here, so the view must rebind to each
     * emitted adapter rather than keep the first one.
     */
    private val _customerSearchAdapterBinding = MutableLiveData<CustomerNoSearchAdapter>()
    private val _modelSearchAdapterBinding = MutableLiveData<ModelSearchAdapter>()
    /**
     * The latest adapters, replaced on every successful lookup.
     */
    var customerAdapter: CustomerNoSearchAdapter? = null
    var modelAdapter: ModelSearchAdapter? = null

    val customerSearchAdapterBinding: LiveData<CustomerNoSearchAdapter>
        get() = _customerSearchAdapterBinding
    val modelSearchAdapterBinding: LiveData<ModelSearchAdapter>
        get() = _modelSearchAdapterBinding

    private val progressBarVisibility = MutableLiveData<Boolean>()
    val progressBarVisibilityVal: LiveData<Boolean> get() = progressBarVisibility
    /**
     * Being a getter, this builds a new TextWatcher on every read. Attaching the result of two
     * reads would run every lookup twice.
     */
    val customerContentTextWatcher: TextWatcher
        get() {
            return object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeText = s.toString()
                    Log.d("EditTextViewModel", s.toString())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                /**
                 * One edit goes through this flow. The text is stored as the customer value. If it
                 * is longer than AutoCharLimit and was not just filled by a tap, a lookup runs; if
                 * it is shorter than three characters, the list is hidden. With a limit of 4:
                 * "ABCDE" queries, "AB" hides the list, and "ABC" or "ABCD" leave the list as it
                 * was.
                 */
                override fun afterTextChanged(s: Editable?) {
                    try {
                        _customerValue.value = s.toString()
                        val newText = s!!.length
                        // The limit is read from the app config table on every edit. A value that
                        // is not an integer makes toInt throw, so the rest of this block is
                        // skipped and the catch below logs it, with customerNoSelected left
                        // unchanged.
                        if (newText > InspectionApp.inspectionDatabase!!.appConfigDao()!!
                                .getAppConfig("AutoCharLimit").toInt() && !customerNoSelected
                        ) {
                            // The search text is not passed as an argument; it travels on the
                            // shared data holder that findCustomerNumbers receives. The model
                            // watcher writes the same field before its own lookup.
                            inspectionDataHolder.equipLookupTxt = s.toString()
                            // This lambda is handed down to the suggestion adapter and runs only
                            // when a customer suggestion is tapped; it puts the cursor after the
                            // chosen id.
                            callFindCustomerNumbers {
                                customerName!!.setSelection(customerName!!.text.length)
                            }

                        } else if (s.length < 3) {
                            // Lengths from 3 up to the limit fall through both branches and keep
                            // the current visibility.
                            _customerCodeVisibility.value = false
                        }

                        // Move the cursor to the end of the EditText
                        customerName!!.setSelection(customerName!!.text.length)

                        // Cleared on every path that reaches this line, so a tap suppresses a
                        // single lookup.
                        customerNoSelected = false
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext, LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }
            }
        }
    /**
     * Publishes a new adapter only when the holder's response exists and has at least one
     * customer. An empty or missing list leaves the previous adapter and visibility untouched.
     */
    private fun setUpCustomerCodeList(setEditTextFocus: () -> Unit) {
        Log.d("AddEquipmentViewModel", "setupCustomerCode Called")
        try {
            if (inspectionDataHolder.customerCodeRes != null
                && !inspectionDataHolder.customerCodeRes!!.customersList.isNullOrEmpty()
            )
                setupCustomerCodeListAdapter(setEditTextFocus)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Raw text of the model field as last seen by afterTextChanged. onButtonClick requires it to
     * equal _displayModelValue, so any later edit that leaves different text fails model
     * validation until another suggestion is tapped.
     */
    private var modelValueForManipulation =""
    val modelContentTextWatcher: TextWatcher
        get() {
            return object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                /**
                 * Any text other than exactly the selected display value clears the derived model
                 * fields and returns the spinner to the empty placeholder. That spinner change
                 * resets the line-of-business code to "" through the selection listener. When the
                 * text matches, for example when the selected display value is written into the
                 * field, the fields just set are kept.
                 */
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(s.toString()!=_displayModelValue.value) {
                        _equipmentTypeValue.value =
                            InspectionConstant.getLocalisedString(context, "empty_string")
                        _productCategoryValue.value =
                            InspectionConstant.getLocalisedString(context, "empty_string")
                        _manufacturerValue.value =
                            InspectionConstant.getLocalisedString(context, "empty_string")
                        _modelDescValue.value =
                            InspectionConstant.getLocalisedString(context, "empty_string")
                        // This is reached on every non-matching change, including each keystroke
                        // while typing a new model, so the spinner's choice is discarded as soon
                        // as the model text diverges.
                        spnLineOfBusiness!!.setSelection(0)
                    }
                }

                /**
                 * Same pattern as the customer watcher, with one difference: it records the raw
                 * text for validation but never writes _modelValue. The submitted model comes only
                 * from a suggestion tap.
                 */
                override fun afterTextChanged(s: Editable?) {
                    try {

                        modelValueForManipulation = s.toString()
                        val newText = s!!.length
                        if (newText > InspectionApp.inspectionDatabase!!.appConfigDao()!!
                                .getAppConfig("AutoCharLimit").toInt() && !modelNoSelected
                        ) {
                            inspectionDataHolder.equipLookupTxt = s.toString()
                            // Unlike the customer lookup, no cursor callback is passed; the cursor
                            // is moved to the end just below on every path instead.
                            callFindModels()
                        } else if (s.length < 3) {
                            _modelVisibility.value = false
                        }
                        // Move the cursor to the end of the EditText
                        modelNo!!.setSelection(modelNo!!.text.length)

                        // Cleared on every path that reaches here, so one tap skips only one
                        // lookup.
                        modelNoSelected = false

                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext, LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }

            }
        }

    /**
     * Publishes a new model adapter only when the response exists and contains at least one model.
     * Otherwise the old suggestions and visibility stay as they were.
     */
    private fun setUpModelList() {
        Log.d("AddEquipmentViewModel", "setUpModelList Called")
        try {
            if (inspectionDataHolder.modelCodeResp != null) {
                if (!inspectionDataHolder.modelCodeResp!!.models.isNullOrEmpty()) {
                    setupModelListAdapter()
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }
    /**
     * Refills modelList in place: it is created on first use and otherwise cleared, then filled
     * from modelCodeResp. The list is shown and a new ModelSearchAdapter is published over that
     * same list object. The adapter and the tap handler index into identical data, and a later
     * lookup clears and refills the list under any older adapter still holding it.
     */
    private fun setupModelListAdapter() {
        Log.d("AddEquipmentViewModel", "setupCustomerCodeAdapter Called")
        try {
            if (modelList == null) {
                modelList = ArrayList()
            }
            if (modelList!!.isNotEmpty()) {
                modelList!!.clear()
            }
            // Throws into the catch if modelCodeResp was cleared between the check in
            // setUpModelList and this line.
            modelList!!.addAll(inspectionDataHolder.modelCodeResp!!.models)
            _modelVisibility.value = true
            modelAdapter = ModelSearchAdapter(
                context,
                R.layout.adapter_customer_no_search,
                modelList,
                object : IonClickCallbacks {
                    // A tap at pos copies that model into every field, then hides the list.
                    // Setting modelNoSelected first lets the text change caused by filling the
                    // field skip a new lookup.
                    override fun onClickListner(view: View, pos: Int) {
                        try {
                            Log.d("AddEquipmentViewModel", modelList!![pos].toString())
                            modelNoSelected = true
                            _modelValue.value = modelList!![pos].modelName
                            // Collapses whitespace runs, so "AB   12" becomes "AB 12". The model
                            // field must show this exact string for the modelValueForManipulation
                            // check in onButtonClick to pass.
                            _displayModelValue.value =
                                _modelValue.value!!.replace("\\s+".toRegex(), " ")
                            _equipmentTypeValue.value = modelList!![pos].equipmentType
                            _productCategoryValue.value = modelList!![pos].productCategory
                            // Manufacturer is shown as code followed by the description in
                            // parentheses, e.g. "M1 (Maker One)".
                            val manufacturerText =
                                modelList!![pos].manufacturerCode + " (" + modelList!![pos].manufacturerDescription + ")"
                            _manufacturerValue.value = manufacturerText
                            _modelDescValue.value = modelList!![pos].modelDesc
                            _modelVisibility.value = false
                            // Selects the spinner entry whose text equals the model's
                            // lobDescription. indexOf returns the first equal entry, so duplicates
                            // resolve to the earliest position. A description not in the spinner,
                            // or a spinner never filled because the line-of-business load failed,
                            // leaves the selection unchanged. A changed selection then sets the
                            // code through the listener from setUpLineOfBusinessDropDown.
                            if (modelList!![pos].lobDescription.isNotEmpty()) {
                                for (lob in arrayOfLOBDesc) {
                                    if (lob.equals(modelList!![pos].lobDescription)) {
                                        spnLineOfBusiness!!.setSelection(
                                            arrayOfLOBDesc.indexOf(
                                                lob
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            EETLog.error(
                                InspectionApp.context,
                                LogConstants.logDetails(
                                    ex,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX,
                                InspectionApp.utilityGlobalModel!!
                            )
                        }
                    }
                })
            // Publishing the adapter is what lets the view show the new suggestions; visibility
            // was already switched on above.
            _modelSearchAdapterBinding.value = modelAdapter!!
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Same shape as setupModelListAdapter, but for customers. setEditTextFocus is carried from the
     * watcher through the lookup to run after a tap.
     */
    private fun setupCustomerCodeListAdapter(setEditTextFocus: () -> Unit) {
        Log.d("AddEquipmentViewModel", "setupCustomerCodeAdapter Called")
        try {
            if (customerCodeList == null) {
                customerCodeList = ArrayList()
            }
            if (customerCodeList!!.isNotEmpty()) {
                customerCodeList!!.clear()
            }

            // customersList was checked as non-empty in setUpCustomerCodeList just before, so the
            // !! holds unless the holder changed in between.
            customerCodeList!!.addAll(inspectionDataHolder.customerCodeRes!!.customersList!!)
            _customerCodeVisibility.value = true
            customerAdapter = CustomerNoSearchAdapter(
                context,
                R.layout.adapter_customer_no_search,
                customerCodeList,
                object : IonClickCallbacks {
                    // Runs when a customer suggestion at pos is tapped.
                    override fun onClickListner(view: View, pos: Int) {
                        try {
                            customerNoSelected = true
                            // Only customerId is stored as the value, and onButtonClick matches
                            // exactly this field against customerCodeList. A suggestion without an
                            // id throws here and the catch logs it.
                            _customerValue.value = customerCodeList!![pos].customerId!!
                            _customerCodeVisibility.value = false
                            // Called after the list is hidden so the cursor lands after the id in
                            // the field.
                            setEditTextFocus()
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            EETLog.error(
                                InspectionApp.context,
                                LogConstants.logDetails(
                                    ex,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX,
                                InspectionApp.utilityGlobalModel!!
                            )
                        }
                    }
                })
            // The adapter is published only after the list is filled and visibility is set, so the
            // view never receives an adapter over a half-filled list.
            _customerSearchAdapterBinding.value = customerAdapter!!
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Mirrors every edit into _serialNoValue with no length check or lookup. Like the other
     * watcher properties, each read returns a new instance.
     */
    val serialNoTextWatcher: TextWatcher
        get() {
            return object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("EditTextViewModel", s.toString())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Any later edit overwrites a value set by presetSerialNumber.
                        _serialNoValue.value = s.toString()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext, LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }
            }
        }

    /**
     * Mirrors the customer-unit field into _customerUnitValue. Each read of the property returns a
     * new watcher.
     */
    val customerUnitNo: TextWatcher
        get() {
            return object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // The customer unit is submitted exactly as typed, including "" when left
                        // empty.
                        _customerUnitValue.value = s.toString()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext, LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }
            }
        }

    /**
     * Model lookup using the holder's equipLookupTxt. The callback ignores a null response
     * entirely. When Status is true it fills the suggestion list; otherwise it hides the progress
     * bar and, if ShowPopUp is true, shows ErrMsg in an alert.
     */
    private fun callFindModels() {
        try {
            Log.d("AddEquipmentViewModel", "callFindModels")
            EInspectionAPIManager.findModels(inspectionDataHolder, object : ICallBackHelper {
                override fun callBack(dataHashMap: Any?) {
                    if (dataHashMap != null) {
                        try {
                            // The response is a map read by key. A missing or non-Boolean "Status"
                            // makes the as Boolean cast throw, because null cannot be cast to
                            // Boolean, and the outer catch logs it.
                            val inputResponse = dataHashMap as HashMap<String, Any?>
                            Log.d(
                                "AddEquipmentViewModel",
                                inputResponse["Status"].toString()
                            )
                            // On success the data is read from inspectionDataHolder.modelCodeResp,
                            // not from this map.
                            if (inputResponse["Status"] as Boolean) {
                                setUpModelList()
                            } else {
                                try {
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                    // On failure a missing ShowPopUp key also throws; the inner
                                    // catch logs it and no alert appears.
                                    val pop = inputResponse["ShowPopUp"] as Boolean
                                    if (pop) {
                                        UIHelper.showAlertDialog(
                                            context, "", inputResponse["ErrMsg"] as String, InspectionConstant.getLocalisedString(context, "OK"), null, false, false
                                        )

                                    }
                                } catch (ex2: java.lang.Exception) {
                                    ex2.printStackTrace()
                                    EETLog.error(
                                        InspectionApp.context,
                                        LogConstants.logDetails(
                                            ex2,
                                            LogConstants.LOG_LEVEL.ERROR.toString(),
                                            LogConstants.LOG_SEVERITY.HIGH.toString()
                                        ),
                                        AppConstants.EX,
                                        InspectionApp.utilityGlobalModel!!
                                    )

                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            EETLog.error(
                                InspectionApp.context,
                                LogConstants.logDetails(
                                    ex,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX,
                                InspectionApp.utilityGlobalModel!!
                            )
                        }
                    }
                }
            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Customer lookup with the same response contract as callFindModels. The list is read from
     * customerCodeRes, and setEditTextFocus is forwarded to the tap handler.
     */
    private fun callFindCustomerNumbers(setEditTextFocus: () -> Unit) {
        try {
            Log.d("AddEquipmentViewModel", "callFindCustomerNumbers")
            EInspectionAPIManager.findCustomerNumbers(inspectionDataHolder,
                object : ICallBackHelper {
                    override fun callBack(dataHashMap: Any?) {
                        if (dataHashMap != null) {
                            try {
                                val inputResponse = dataHashMap as HashMap<String, Any?>
                                Log.d(
                                    "AddEquipmentViewModel",
                                    inputResponse["Status"].toString()
                                )
                                if (inputResponse["Status"] as Boolean) {
                                    // customerCodeRes, customersList and each customerName are
                                    // dereferenced with !!. A successful status with any of them
                                    // missing throws into the catch below, and no list appears.
                                    for (customer in inspectionDataHolder.customerCodeRes!!.customersList!!) {
                                        Log.d(
                                            "AddEquipmentViewModel",
                                            customer.customerName!!
                                        )
                                    }
                                    // An empty customersList passes the loop and is then filtered
                                    // out in setUpCustomerCodeList.
                                    setUpCustomerCodeList(setEditTextFocus)
                                } else {
                                    try {
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                        val pop =
                                            inputResponse["ShowPopUp"] as Boolean
                                        if (pop) {
                                            UIHelper.showAlertDialog(
                                                context, "", inputResponse["ErrMsg"] as String, InspectionConstant.getLocalisedString(context, "OK"), null, false, false
                                            )

                                        }
                                    } catch (ex2: java.lang.Exception) {
                                        ex2.printStackTrace()
                                        EETLog.error(
                                            InspectionApp.context,
                                            LogConstants.logDetails(
                                                ex2,
                                                LogConstants.LOG_LEVEL.ERROR
                                                    .toString(),
                                                LogConstants.LOG_SEVERITY.HIGH
                                                    .toString()
                                            ),
                                            AppConstants.EX,
                                            InspectionApp.utilityGlobalModel!!
                                        )
                                    }
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    InspectionApp.context,
                                    LogConstants.logDetails(
                                        ex,
                                        LogConstants.LOG_LEVEL.ERROR.toString(),
                                        LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    InspectionApp.utilityGlobalModel!!
                                )
                            }
                        }
                    }
                })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Checks connectivity before loading lines of business.
     */
    private fun lineOfBusinessAPI() {
        if (InspectionConstant.checkInternet(context)) {
            callLineOfBusiness()
        } else {
            // Without connectivity only a toast is shown. The spinner is not populated, so
            // lineOfBusinessValue stays "" for the submission.
            Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the progress bar, requests lines of business and hides the bar again once the callback
     * finishes. That covers success, failure and a null response, and exceptions from the request
     * or the callback also hide it.
     */
    private fun callLineOfBusiness() {
        try {
            fragmentCommunicationListener.showHideProgressBar(true)
            EInspectionAPIManager.getLineOfBusiness(
                inspectionDataHolder,
                object : ICallBackHelper {
                    override fun callBack(dataHashMap: Any?) {
                        try {
                            if (dataHashMap != null) {
                                val inputResponse = dataHashMap as HashMap<String, Any?>
                                if (inputResponse["Status"] as Boolean) {
                                    // Both the response object and its lobs must be present.
                                    // Otherwise the spinner is left as it was, with no message.
                                    if (inspectionDataHolder.getLineOfBusinessResp != null) {
                                        if (inspectionDataHolder.getLineOfBusinessResp!!.lobs != null) {
                                            setUpLineOfBusinessDropDown(inspectionDataHolder.getLineOfBusinessResp!!.lobs!!)
                                        }
                                    }
                                } else {
                                    val noMsg = inputResponse["SetUpNoMsg"] as Boolean
                                    val pop =
                                        inputResponse["ShowPopUp"] as Boolean
                                    // Show the alert on the main thread
                                    if (pop) {
                                        // The dialog choice below happens inside the posted block,
                                        // so it runs after the callback has already hidden the
                                        // progress bar.
                                        Handler(Looper.getMainLooper()).post {
                                            // The no-internet case is recognised by RespCode equal
                                            // to 0 together with the ErrMsg key "AMNoInternet" and
                                            // gets localised title and text. Any other failure
                                            // shows ErrMsg as given. In both, the OK callback
                                            // finishes the hosting activity, so a line-of-business
                                            // failure with ShowPopUp true closes the form.
                                            if (inputResponse["RespCode"] == 0 && inputResponse["ErrMsg"] == "AMNoInternet") {
                                                Utility.showAlertDialog(
                                                    context,
                                                    InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                                    InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                                    InspectionConstant.getLocalisedString(context, "OK"),
                                                    object : EFormsCallBackHelper {
                                                        override fun callBack(data: Any?) {
                                                            (context as FragmentActivity).finish()
                                                        }
                                                    }, false, false)
                                            } else {
                                                UIHelper.showAlertDialog(
                                                    context, "", inputResponse["ErrMsg"].toString(), InspectionConstant.getLocalisedString(context, "OK"), object : EFormsCallBackHelper {
                                                        override fun callBack(data: Any?) {
                                                            (context as FragmentActivity).finish()
                                                        }
                                                    }, false, false
                                                )
                                            }
                                        }
                                    }

                                }

                            }
                            // Reached for null responses as well, since the null check above only
                            // skips the parsing.
                            fragmentCommunicationListener.showHideProgressBar(false)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                InspectionApp.context,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX,
                                InspectionApp.utilityGlobalModel!!
                            )
                            fragmentCommunicationListener.showHideProgressBar(false)
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
            fragmentCommunicationListener.showHideProgressBar(false)
        }
    }

    /**
     * Runs only while AddEquipment.isLoaded is false. An exception from any step stops the
     * sequence there and is logged, so the labels and resets after the failing line are skipped.
     */
    private fun setupLabel() {
        Log.d("AddEquipmentViewModel", "SetupCalled")
        try {

            _customerLabel.value = InspectionConstant.getLocalisedString(context, "Customer")
            _modelLabel.value = InspectionConstant.getLocalisedString(context, "Model")
            _equipmentTypeLabel.value =
                InspectionConstant.getLocalisedString(context, "EquipmentType")
            _productCategoryLabel.value =
                InspectionConstant.getLocalisedString(context, "ProductCategory")
            _manufacturerLabel.value =
                InspectionConstant.getLocalisedString(context, "Manufacturer")
            _modelDescLabel.value =
                InspectionConstant.getLocalisedString(context, "ModelDescription")
            _serialNoLabel.value = InspectionConstant.getLocalisedString(context, "Serial")
            _customerUnitLabel.value =
                InspectionConstant.getLocalisedString(context, "CustomerUnit")
            _lineOfBusinessLabel.value =
                InspectionConstant.getLocalisedString(context, "LineOfBusiness")

            // A single space is appended after the localised text.
            requiredFieldText.value =
                InspectionConstant.getLocalisedString(context, "FieldsStarMandatory") + " "

            _addEquipmentBtnLabel.value =
                InspectionConstant.getLocalisedString(context, "AddEquipment")
            // Besides setting labels, this resets the values, suggestion lists and list
            // visibility, so every init before a successful add starts from an empty form.
            customerCodeList = ArrayList()
            // Fresh empty lists mean onButtonClick finds no matching customer until a lookup has
            // succeeded in this form.
            modelList = ArrayList()
            _customerValue.value = ""
            _modelValue.value = ""
            _serialNoValue.value = ""
            _customerUnitValue.value = ""
            _customerCodeVisibility.value = false
            _modelVisibility.value = false
            _equipmentTypeValue.value = InspectionConstant.getLocalisedString(context, "empty_string")
            _productCategoryValue.value =
                InspectionConstant.getLocalisedString(context, "empty_string")
            _manufacturerValue.value = InspectionConstant.getLocalisedString(context, "empty_string")
            _modelDescValue.value = InspectionConstant.getLocalisedString(context, "empty_string")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with an alert. The checks
     * are: a customer is entered, a model was picked, the customer id appears in the last customer
     * suggestions, and the model field still shows the picked display value. Only then is
     * connectivity checked and the request sent.
     */
    fun onButtonClick(view: View) {
        if (customerValue.value.isNullOrEmpty()) {
            Utility.showAlertDialog(
                context, "", InspectionConstant.getLocalisedString(context, "CustomerCodeValidation"), InspectionConstant.getLocalisedString(context, "OK"), null, false, true
            )
            return
        } else if (modelValue.value.isNullOrEmpty()) {
            Utility.showAlertDialog(
                context, "", InspectionConstant.getLocalisedString(context, "ModelCodeValidation"), InspectionConstant.getLocalisedString(context, "OK"), null, false, true
            )
            return
        } else if (!customerCodeList!!.any { it.customerId == customerValue.value }) {
            Utility.showAlertDialog(
                context, "", InspectionConstant.getLocalisedString(context, "CustomerCodeValidation"), InspectionConstant.getLocalisedString(context, "OK"), null, false, true
            )
            return
        } else if (_displayModelValue.value!=modelValueForManipulation) {
            Utility.showAlertDialog(
                context, "", InspectionConstant.getLocalisedString(context, "ModelCodeValidation"), "OK", null, false, true
            )
            return
        }
        // Connectivity is checked only after validation, so no request is sent while offline.
        if (InspectionConstant.checkInternet(context)) {
            fragmentCommunicationListener.showHideProgressBar(true)
            // Each value is dereferenced with !!. setupLabel and init set them all to "", so empty
            // optional fields are sent as "".
            EInspectionAPIManager.addEquipment(
                serialNoValue.value!!,
                customerValue.value!!,
                modelValue.value!!,
                lineOfBusinessValue.value!!,
                customerUnitValue.value!!,
                inspectionDataHolder,
                object : ICallBackHelper {
                    override fun callBack(dataHashMap: Any?) {
                        Log.d("AddEquipmentViewModel", dataHashMap.toString())
                        // There is no null check before this cast, unlike the lookup callbacks.
                        val inputResponse = dataHashMap as HashMap<String, Any?>
                        Log.d(
                            "AddEquipmentViewModel",
                            inputResponse["ErrMsg"].toString()
                        )
                        // Success sets the static flag before showing the dialog. Any later init
                        // then takes the dialog path instead of clearing the form.
                        if (inputResponse["Status"] as Boolean) {
                            AddEquipment.isLoaded = true

                            Utility.showEquipmentAddedDialog(
                                context,
                                inspectionDataHolder.unitNo!!,
                                _customerUnitValue.value!!,
                                _serialNoValue.value!!,
                                _displayModelValue.value!!,
                                _equipmentTypeValue.value!!,
                                fragmentCommunicationListener
                            )
                        } else {
                            // toString on a missing ErrMsg gives "null", which is not empty, so a
                            // missing message also takes this branch.
                            if (inputResponse["ErrMsg"].toString().isNotEmpty()) {
                                // True whenever ErrMsg is anything other than "AMNoInternet". For
                                // ErrMsg "AMNoInternet" it is false, the title key becomes
                                // "Error", and the final flag below is false.
                                val noInternet =
                                    !(inputResponse["ErrMsg"]?.equals("AMNoInternet"))!!
                                // Compares the raw ErrMsg with the localised "SomethingWentWrong"
                                // text, so it matches only when the server sends that
                                // already-localised text.
                                val needCancel =
                                    inputResponse["ErrMsg"] == InspectionConstant.getLocalisedString(context, "SomethingWentWrong")
                                // Title key: "Alert" for any message other than "AMNoInternet",
                                // "Error" for that one.
                                val inet = InspectionConstant.getLocalisedString(
                                    context,
                                    if (noInternet) "Alert" else "Error"
                                )

                                // ErrMsg is used as a localisation key, except that
                                // "GenericBDEerror" is mapped to the key "BDErrorMessage". The
                                // final flag is true only for a message that is neither
                                // "AMNoInternet" nor the localised "SomethingWentWrong".
                                Utility.showAlertDialog(
                                    context,
                                    inet,
                                    InspectionConstant.getLocalisedString(
                                        context,
                                        if (inputResponse["ErrMsg"]
                                                .toString() != "GenericBDEerror"
                                        ) inputResponse["ErrMsg"].toString() else "BDErrorMessage"
                                    ),
                                    InspectionConstant.getLocalisedString(context, "Ok"),
                                    null,
                                    false,
                                    noInternet && !needCancel
                                )

                            } else {
                                // The empty-message branch always uses the "Error" title and
                                // passes false as the final flag.
                                Utility.showAlertDialog(
                                    context,
                                    InspectionConstant.getLocalisedString(context, "Error"),
                                    InspectionConstant.getLocalisedString(
                                        context,
                                        if (inputResponse["ErrMsg"]
                                                .toString() != "GenericBDEerror"
                                        ) inputResponse["ErrMsg"].toString() else "BDErrorMessage"
                                    ),
                                    InspectionConstant.getLocalisedString(context, "Ok"),
                                    null,
                                    false,
                                    false
                                )
                            }
                        }
                        // Hidden after either dialog. This line is reached only if the casts above
                        // did not throw.
                        fragmentCommunicationListener.showHideProgressBar(false)
                    }
                })
        } else {
            Utility.showAlertDialog(
                context,
                InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                InspectionConstant.getLocalisedString(context, "OK"),
                null,
                false,
                false
            )
        }
    }
    /**
     * Only writes the LiveData, so the field shows the preset value through whatever observes
     * serialNoValue. A later edit in the serial field replaces it through serialNoTextWatcher.
     */
    fun presetSerialNumber(extraSerialNumber: String) {
        _serialNoValue.value = extraSerialNumber
    }
}

/*
 * Drives a media screen that has one tab per allowed media type, paging between tabs with a
 * ViewPager2 bound to a TabLayout. init stores the form, fragment manager, pager, tab bar,
 * listener and lifecycle, then builds the title list; the pager adapter, the tab mediator and the
 * custom tab views all read that list by index. Once the tabs exist, a delayed task runs photo and
 * video validation and selects the tab that needs attention. The tab listener then restyles tabs
 * and clears any media selection left on the tab being left. The current tab position and the
 * converted tab text are kept as shared state, which the page callbacks update and the camera
 * action reads.
 */
package com.ralnono.eforms.module.document_management.viewmodel.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.DocumentManagementListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Validation
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.adapter.DocumentViewPagerAdapter
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.ArrayList
import java.util.Locale

/**
 * The constructor context is used for strings, colors, layout inflation and the progress dialog,
 * and onBackClick casts it to Activity, so it must be an Activity for the back action to work.
 */
class DocumentManagerViewModel(private val context: Context) : ViewModel() {
    /**
     * The fields from here to lifeCycle stay null until init assigns them, and the helper methods
     * read them with !!, so nothing else may run before init.
     */
    var formInfo: FormInfo? = null
    var childFragmentManager: FragmentManager? = null
    var docViewPager: ViewPager2? = null
    var documentTabLayout: TabLayout? = null
    var titleList: ArrayList<String>? = null
    var tab_label: TextView? = null
    var constraint_tab: MaterialCardView? = null
    var activityContext: Context? = null
    var lifeCycle: Lifecycle? = null

    var documentManagementListener: DocumentManagementListener? = null
    /**
     * Index of the tab the user is on. onTabSelected, onPageSelected and onPageScrolled update it,
     * and openCamera passes it to the listener.
     */
    var currentTabPosition = 0
    /**
     * Starts at 0 to match setUpCustomView, which styles tab 0 as selected. onTabSelected reads it
     * to restyle and clear the tab being left, and only then overwrites it.
     */
    var previousselectedTab = 0
    val TAG = this.javaClass.simpleName

    // Cancel Media Button Visibility
    private val cancelVisibility = MutableLiveData<Boolean>()

    /**
     * These are private backing holders for the read-only LiveData getters further down, so only
     * this class can change their values.
     */
    private val selectDataVisibility = MutableLiveData<Boolean>()
    private val uploadDeleteVisibility = MutableLiveData<Boolean>()
    private val cameraVisibility = MutableLiveData<Boolean>()
    private val divideLineVisibility = MutableLiveData<Boolean>()
    private val galleryVisibility = MutableLiveData<Boolean>()

    private val selectionCount = MutableLiveData<String>()
    private val selectionCountVisibility = MutableLiveData<Boolean>()
    private val selectionCountDividerVisibility = MutableLiveData<Boolean>()

    private val imgUploadVisibility = MutableLiveData<Boolean>()
    private val imgUploadDividerVisibility = MutableLiveData<Boolean>()
    private val imgDeleteVisibility = MutableLiveData<Boolean>()
    private val imgDeleteDividerVisibility = MutableLiveData<Boolean>()
    private val imgShareVisibility = MutableLiveData<Boolean>()

    /**
     * The order matters here. The fields must be assigned first, because setUpTitleList and
     * setUpGalleryAdapter read them. The title list must exist before the adapter, because the
     * adapter, the mediator and the custom views index into it. The cancel button is hidden at the
     * end.
     */
    fun init(
        formInfo: FormInfo,
        childFragmentManager: FragmentManager,
        docViewPager: ViewPager2,
        documentTabLayout: TabLayout,
        activityContext: Context?,
        documentManagementListener: DocumentManagementListener?,
        uiScreen: String,
        lifeCycle: Lifecycle
    ) {
        try {
            this.formInfo = formInfo
            this.childFragmentManager = childFragmentManager
            this.docViewPager = docViewPager
            this.documentTabLayout = documentTabLayout
            this.activityContext = activityContext
            this.lifeCycle = lifeCycle
            this.documentManagementListener = documentManagementListener
            setUpTitleList()
            setUpGalleryAdapter()
            setCancelMediaVisibility(false)
        } catch (ex: Exception) {
            // Failures are printed and logged through EETLog at ERROR level and HIGH severity and
            // are not rethrown, so fields assigned before the failure stay set. Every other action
            // method in this class follows the same catch-and-log pattern.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    // on back button pressed
    fun onBackClick(view: View) {
        // If the context is not an Activity, the cast throws, and the exception is only logged.
        try {
            (context as Activity).onBackPressed()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Clears the selection in the pictures, videos and others gallery models, resetting isSolved
     * and isChecked on each selected item and redrawing that model's adapter. After all three are
     * handled, the cancel button is hidden.
     */
    fun onCancelMediaClick(view: View) {
        try {
            val galleryViewModel = AppConstants.getGalleryViewModelInstance(
                DataType.ITEM_TYPE_PICTURES
            )

            // A type whose gallery model is not available is skipped. A null data list or adapter
            // makes the !! throw, which jumps to the catch and leaves the later types and the
            // cancel button as they were.
            if (galleryViewModel != null) {
                for (i in galleryViewModel._gallaryDataObjects!!) {
                    if (i.selectedData != null) {
                        for (j in i.selectedData!!) {
                            j.isSolved = false
                            j.isChecked = false
                        }
                    }
                }
                galleryViewModel._gallaryViewAdapter!!.notifyDataSetChanged()
            }

            val videoViewModel = AppConstants.getGalleryViewModelInstance(
                DataType.ITEM_TYPE_VIDEOS
            )

            if (videoViewModel != null) {
                for (i in videoViewModel._gallaryDataObjects!!) {
                    if (i.selectedData != null) {
                        for (j in i.selectedData!!) {
                            j.isSolved = false
                            j.isChecked = false
                        }
                    }
                }
                videoViewModel._gallaryViewAdapter!!.notifyDataSetChanged()
            }
            val docViewModel = AppConstants.getGalleryViewModelInstance(
                DataType.ITEM_TYPE_OTHERS
            )
            if (docViewModel != null) {

                for (i in docViewModel._gallaryDataObjects!!) {
                    if (i.selectedData != null) {
                        for (j in i.selectedData!!) {
                            j.isSolved = false
                            j.isChecked = false
                        }
                    }
                }
                docViewModel._gallaryViewAdapter!!.notifyDataSetChanged()
            }
            setCancelMediaVisibility(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Read-only view so observers can follow the cancel button state without being able to set it.
     */
    fun getCancelVisibilityVal(): LiveData<Boolean> {
        return cancelVisibility
    }

    fun setCancelMediaVisibility(isVisible: Boolean) {
        try {
            // LiveData.setValue must be called on the main thread; from another thread it throws,
            // and this method would only log the error.
            cancelVisibility.setValue(isVisible)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    // Sets the list of title of tabs(Images, Videos)
    private fun setUpTitleList() {
        // Images is added before videos, so with both allowed, index 0 is the image tab and index
        // 1 the video tab. For example, allowPhoto true and allowVideo false gives one title and a
        // tabSize of 1.
        try {
            titleList = ArrayList()

            if (formInfo!!.allowPhoto) {
                titleList!!.add(context.getString(R.string.images))
            }

            if (formInfo!!.allowVideo) {
                titleList!!.add(context.getString(R.string.videos))
            }
            Log.e("titleList size", titleList!!.size.toString())
            // The tab count is published through AppConstants.tabSize for readers outside this
            // class.
            AppConstants.tabSize = titleList!!.size
            // With no allowed type the list is empty, tabSize becomes 0, and the tab text is set
            // from an empty string instead of indexing into the list.
            setTabText(if (!titleList.isNullOrEmpty()) titleList!!.get(0) else "")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Passes the given title through ChecklistConstants.convertCurrentTabTextToEnglish and stores
     * the result in the companion-level currentTabText, which all instances share.
     */
    fun setTabText(tabText: String) {
        try {
            currentTabText = ChecklistConstants.convertCurrentTabTextToEnglish(context, tabText)
            // If the conversion returns null, the !! throws here after currentTabText has already
            // been set to null.
            Log.e("currentTabText", currentTabText!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Shows progress, wires the adapter and the tab mediator, installs the custom tab views, then
     * picks the starting tab in a task posted for 1000 ms later. The progress indicator is hidden
     * either at the end of that task or in the outer catch.
     */
    fun setUpGalleryAdapter() {
        try {
            UIHelper.showProgress(context, true);
            val pagerAdapter = DocumentViewPagerAdapter(
                context, childFragmentManager!!, titleList!!,
                documentManagementListener, formInfo!!, lifeCycle!!
            )
            docViewPager!!.adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive, so with at most two
            // tabs both page fragments stay created.
            docViewPager!!.offscreenPageLimit = 2

            // The mediator creates one tab per adapter page and labels it from titleList. It must
            // be attached before setUpCustomView, which loops over the tabs the mediator created;
            // before attach the tab count would be 0.
            TabLayoutMediator(
                documentTabLayout!!,
                docViewPager!!,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.setText(
                        titleList!![position]
                    )
                }).attach()

            setUpCustomView()

            // Handler() uses the looper of the calling thread, so the selection runs on that
            // thread after 1000 ms.
            Handler().postDelayed({
                try {
                    // Validation is filled from the form's minimum counts and mandate flags for
                    // photos, videos and documents, and the same object is passed to both the
                    // photo check and the video check.
                    val validation = Validation()
                    validation.setMinimumImages(formInfo!!.minCountPhoto)
                    validation.setMandatePhoto(formInfo!!.isMandatePhoto)
                    validation.setMinimumVideos(formInfo!!.minCountVideo)
                    validation.setMandatevideo(formInfo!!.isMandateVideo)
                    validation.setMinimumDocs(formInfo!!.minCountDocument)
                    validation.setMandateDocument(formInfo!!.isMandateDocument)
                    // Only the first element of the returned array is used, cast to Boolean, as
                    // the pass or fail result.
                    val isPhotoValid =
                        AppConstants.isPhotoValid(
                            CheckListTabsModel.getTransactionID()!!,
                            formInfo!!.getQuestionID(),
                            formInfo!!.getAnserId(),
                            null,
                            validation,
                            CheckListTabsModel.getLocalTransactionID()
                        )[0] as Boolean
                    // -1 means the photo tab does not need attention yet
                    var selectedPage = if (!isPhotoValid) 0 else -1
                    val isVideoValid =
                        AppConstants.isVideoValid(
                            CheckListTabsModel.getTransactionID()!!,
                            formInfo!!.getQuestionID(),
                            formInfo!!.getAnserId(),
                            null,
                            validation,
                            CheckListTabsModel.getLocalTransactionID()
                        )[0] as Boolean
                    // A failing photo check always wins and keeps page 0. If photos pass and
                    // videos fail, page 1 is chosen when photos are allowed and video validation
                    // is on, or when the form asks to go to the video tab; otherwise page 0. If
                    // both pass, selectedPage stays -1.
                    if (!isVideoValid && selectedPage == -1) {
                        if (formInfo!!.allowPhoto && ChecklistConstants.isVideoValidation()) {
                            selectedPage = 1
                        } else if (formInfo != null && formInfo!!.getNavigateToVideoTab()) {
                            selectedPage = 1
                        } else {
                            selectedPage = 0
                        }
                    }
                    Log.d(TAG, "Selected Page:$selectedPage")
                    // Selecting a different tab fires onTabSelected, which restyles it and clears
                    // the old tab's selection. Selecting tab 0 while it is already selected only
                    // calls onTabReselected, and tab 0 is already styled as selected.
                    documentTabLayout!!.getTabAt(selectedPage)!!.select()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
                // Placed after the inner catch, so the progress indicator is dismissed whether or
                // not the tab selection succeeded.
                UIHelper.showProgress(context, false);

            }, 1000)
        } catch (ex: Exception) {
            // Covers failures before the delayed task is posted, when the posted task would never
            // hide the progress indicator.
            UIHelper.showProgress(context, false);
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Replaces each tab's default view with an inflated card holding the capitalised title. A
     * single tab gets its own layout, no tab bar background and widened margins. With several
     * tabs, the first is coloured as selected and the others as unselected.
     */
    private fun setUpCustomView() {
        try {
            for (i in 0 until documentTabLayout!!.getTabCount()) {
                val tab = documentTabLayout!!.getTabAt(i)
                val custom_view: CardView
                if (documentTabLayout!!.getTabCount() == 1){
                    custom_view =
                        LayoutInflater.from(context).inflate(R.layout.custom_navigation_tab_single, null) as CardView
                    documentTabLayout!!.setBackground(null)
                }else{
                    custom_view =
                        LayoutInflater.from(context).inflate(R.layout.custom_navigation_tab, null) as CardView
                }
                // tab_label and constraint_tab are overwritten on each pass, so after the loop
                // they refer to the last tab's views.
                tab_label = custom_view.findViewById<View>(R.id.nav_title) as TextView
                constraint_tab = custom_view.findViewById<View>(R.id.constraint_tab) as MaterialCardView
                var titlename = titleList!!.get(i)
                // Upper-cases the first character with the default locale and keeps the rest, so
                // "videos" becomes "Videos". An empty title would make substring(0, 1) throw.
                titlename = titlename.substring(0, 1).uppercase(Locale.getDefault()) + titlename.substring(1)
                tab_label!!.text = titlename
                if (documentTabLayout!!.getTabCount() == 1) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixels, so the tab bar extends 50 px beyond its container on
                // the left and right. The bar's existing params are replaced with LinearLayout
                // params.
                params.setMargins(-50, 0, -50, 0) // Left, Top, Right, Bottom margins
                    documentTabLayout!!.setLayoutParams(params)
                }
                Log.d("Tab count", documentTabLayout!!.getTabCount().toString())
                // With one tab no colours are set, so that tab keeps whatever the single-tab
                // layout defines.
                if (documentTabLayout!!.getTabCount()>1)
                {
                    // Index 0 gets the selected colours, matching the pager's first page and the
                    // starting value of previousselectedTab.
                    if (i == 0) {
                        tab_label!!.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white_color
                            )
                        )

                        val color = ContextCompat.getColor(context, R.color.card_bg_selected)
                        constraint_tab!!.setCardBackgroundColor(color)
                    } else {
                        constraint_tab!!.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white_color
                            )
                        )
                        tab_label!!.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black_color
                            )
                        )

                    }
                }

                // The mediator already set each tab's text, so tab.text stays available to
                // onTabSelected even after the custom view replaces the default view.
                tab!!.setCustomView(custom_view)
            }
            // The listener is registered after the custom views exist, because it reads each tab's
            // customView with !!. Each call to setUpGalleryAdapter registers one more listener.
            addOnTabSelectedListener()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun addOnTabSelectedListener() {
        try {

            documentTabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Records the new position and text, then styles the new tab bold and white on
                // card_bg_selected. It clears the media selection of the previous tab, resets that
                // tab to normal, black on white, and finally remembers the new position.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    Log.e("TabSelectedListener", "I am here");
                    currentTabPosition = tab.position
                    setTabText(tab.text.toString())
                    val custom_view = documentTabLayout!!.getTabAt(currentTabPosition)!!
                        .customView
                    val selectedCard = custom_view!!.findViewById<View>(R.id.constraint_tab) as MaterialCardView
                    val selectedLabel = selectedCard.findViewById<View>(R.id.nav_title) as TextView
                    selectedLabel.setTypeface(null, Typeface.BOLD)
                    selectedLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_color
                        )
                    )
                    selectedCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_bg_selected))
                    // Runs before previousselectedTab is overwritten, so it clears the tab being
                    // left, not the one just selected.
                    clearMediaSelectionOnTabSwitch(previousselectedTab)
                    val custom_view1 =
                        documentTabLayout!!.getTabAt(previousselectedTab)!!.customView
                    val previousLabel = custom_view1!!.findViewById<View>(R.id.nav_title) as TextView
                    previousLabel.setTypeface(null, Typeface.NORMAL)
                    val previousCard = custom_view1.findViewById<View>(R.id.constraint_tab) as MaterialCardView
                    previousCard.setCardBackgroundColor( ContextCompat.getColor(context, R.color.white_color))
                    previousLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_color
                        )
                    )
                    // Must stay last, because the lines above still need the old index.
                    previousselectedTab = currentTabPosition
                }

                // Nothing is needed here: onTabSelected already restyles the tab being left
                // through previousselectedTab.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Moves the pager to the given page and updates the position and tab text. A position outside
     * titleList throws, and the exception is only logged.
     */
    fun onPageSelected(position: Int) {
        try {
            Log.e("onPageSelected", "I am here");
            docViewPager!!.setCurrentItem(position)
            currentTabPosition = position
            val title = titleList!![position]
            setTabText(title)
            documentTabLayout!!.getTabAt(currentTabPosition)!!
                .customView
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * ViewPager2 reports the first page being displayed during a scroll, so while dragging from
     * page 0 toward 1 the position and text keep showing page 0 until page 1 settles.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        try {
            currentTabPosition = position
            setTabText(titleList!![position])
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Finds the gallery model for a tab by comparing the tab's lowercase title with the lowercase
     * forms of FileTypes Images, videos and others. It clears that model's selected items and
     * hides the cancel button.
     */
    fun clearMediaSelectionOnTabSwitch(previousPosition: Int) {
        try {
            // A null titleList gives a null title, which matches none of the three cases and falls
            // through to the pictures model. An index outside the list throws, so the cancel
            // button is left as it was.
            val previousTabTitle = titleList?.get(previousPosition)?.toString()?.lowercase(Locale.getDefault())
            val viewModel = when {
                previousTabTitle == AppConstants.FileTypes.Images.toString().lowercase(Locale.getDefault()) -> {
                    AppConstants.getGalleryViewModelInstance(DataType.ITEM_TYPE_PICTURES)
                }
                previousTabTitle == AppConstants.FileTypes.videos.toString().lowercase(Locale.getDefault()) -> {
                    AppConstants.getGalleryViewModelInstance(DataType.ITEM_TYPE_VIDEOS)
                }
                else -> {
                    if (previousTabTitle == AppConstants.FileTypes.others.toString().lowercase(Locale.getDefault())){
                        AppConstants.getGalleryViewModelInstance(DataType.ITEM_TYPE_OTHERS)
                    } else {
                        // Any title that matches none of the three file types falls back to the
                        // pictures model.
                        AppConstants.getGalleryViewModelInstance(DataType.ITEM_TYPE_PICTURES)
                    }
                }
            }
            // Safe calls are used here, so a missing model, data list or adapter is skipped
            // instead of aborting the clear.
            viewModel?.let { galleryViewModel ->
                galleryViewModel._gallaryDataObjects?.forEach { galleryItem ->
                    galleryItem.selectedData?.forEach { mediaItem ->
                        mediaItem.isSolved = false
                        mediaItem.isChecked = false
                    }
                }
                galleryViewModel._gallaryViewAdapter?.notifyDataSetChanged()
            }
            setCancelMediaVisibility(false)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * Passes the current tab index to the listener so it knows which media type to capture. A null
     * listener throws, and the exception is only logged.
     */
    fun openCamera(view: View?) {
        try {
            documentManagementListener!!.onCameraClick(currentTabPosition)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * These read-only getters expose the private holders above, so observers cannot set their
     * values.
     */
    val selectDataVisibilityVal: LiveData<Boolean>
        get() = selectDataVisibility

    val uploadDeleteVisibilityVal: LiveData<Boolean>
        get() = uploadDeleteVisibility

    val cameraVisibilityVal: LiveData<Boolean>
        get() = cameraVisibility

    val divideLineVisibilityVal: LiveData<Boolean>
        get() = divideLineVisibility

    val galleryVisibilityVal: LiveData<Boolean>
        get() = galleryVisibility

    val selectionCountVal: LiveData<String>
        get() = selectionCount

    val selectionCountVisibilityVal: LiveData<Boolean>
        get() = selectionCountVisibility

    val selectionCountDividerVisibilityVal: LiveData<Boolean>
        get() = selectionCountDividerVisibility

    val imgUploadVisibilityVal: LiveData<Boolean>
        get() = imgUploadVisibility

    val imgUploadDividerVisibilityVal: LiveData<Boolean>
        get() = imgUploadDividerVisibility

    val imgDeleteVisibilityVal: LiveData<Boolean>
        get() = imgDeleteVisibility

    val imgDeleteDividerVisibilityVal: LiveData<Boolean>
        get() = imgDeleteDividerVisibility

    val imgShareVisibilityVal: LiveData<Boolean>
        get() = imgShareVisibility

    /**
     * Companion members are shared by every instance of this view model, not tied to one screen.
     */
    companion object {
        var updatePreviouseTab = false
        /**
         * Starts as an empty string and is replaced by each call to setTabText on any instance.
         */
        var currentTabText: String? =
            ""
    }
}

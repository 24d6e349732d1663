package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.view.custom.CircleImageView
import com.raldato.einspectionplus.view.fragment.TroubleshootFragment

/**
 * Holds the screen's view references, fragment manager and the LiveData behind its toolbar, drawer
 * and menu. Reading any lateinit view or manager below before it is assigned throws
 * UninitializedPropertyAccessException, so the owner must set them before use.
 */
class InspectionBaseViewModel(val context: Context) : ViewModel() {

    /*Variables*/

    private var fragmentTransaction: FragmentTransaction? = null
    private var doubleBackToExitPressedOnce = false
    var isTemplateListLoaded = false
    var isCollapsibleLayoutLoaded = false
    private var isEquipmentHistoryLoaded = false

    /*Variables Initialization*/
    lateinit var drawerBtn: ImageView
    lateinit var backBtn: ImageView
    lateinit var fragManager: FragmentManager
    lateinit var dashboardViewFragment: FragmentContainerView
    lateinit var profileImage: CircleImageView
    lateinit var progressbar: ProgressBar
    lateinit var cycleCountImg: ImageView
    lateinit var drawerLayout: DrawerLayout
    lateinit var troubleshootFragment: TroubleshootFragment

    /**
     * LiveData created without an argument holds null, and its observers are not called until a
     * value is set. Views bound to these fields keep their layout defaults until then.
     */
    private var inProgressMenuVisibility = MutableLiveData<Boolean>()
    private var qrMenuVisibility = MutableLiveData<Boolean>()
    private var _homeVisibility = MutableLiveData<Boolean>()
    private var _addEquipmentVisibility = MutableLiveData<Boolean>()
    private var _cycleCountVisibility = MutableLiveData<Boolean>()
    private var syncMenuVisibility = MutableLiveData<Boolean>()
    private var chatMenuVisibility = MutableLiveData<Boolean>()
    private var troubleShootVisibility = MutableLiveData<Boolean>()
    private var dashboardColor = MutableLiveData<Int>()
    private var qrCodeColor = MutableLiveData<Int>()
    private var _addEquipmentTextColor = MutableLiveData<Int>()
    private var _cycleCountTextColor = MutableLiveData<Int>()
    private var _addEquipmentImageColor = MutableLiveData<Drawable>()
    private var _cycleCountText = MutableLiveData<String>()
    private var inprogressColor = MutableLiveData<Int>()

    private var versionDetails = MutableLiveData<String>()
    private var environmentDetails = MutableLiveData<String>()
    private var versionTypeface = MutableLiveData<Typeface>()
    private var titleTypeface = MutableLiveData<Typeface>()
    private var subTitleTypeface = MutableLiveData<Typeface>()

    private var navigationHomeIcon = MutableLiveData<Drawable>()
    private var navigationBackIcon = MutableLiveData<Drawable>()
    private var navigationBackIconColor = MutableLiveData<Int>()
    private var downloadOfflineIcon = MutableLiveData<Drawable>()
    private var equipHistoryIcon = MutableLiveData<Drawable>()
    private var navigationBackVisibility = MutableLiveData<Boolean>()
    /**
     * This is the only LiveData given a starting value, so observers get false as soon as they
     * attach.
     */
    private var downloadOfflineVisibility = MutableLiveData(false)
    private var equipHistoryVisibility = MutableLiveData<Boolean>()
    private var subTitleVisibility = MutableLiveData<Boolean>()
    private var titleData = MutableLiveData<String>()
    private var titleDataColor = MutableLiveData<Int>()
    private var appBarColor = MutableLiveData<Drawable>()
    private var subTitleData = MutableLiveData<String>()

    private var profileImageIcon = MutableLiveData<Drawable>()
    private var networkStatusIcon = MutableLiveData<Drawable>()
    private var helpIcon = MutableLiveData<Drawable>()
    private var settingsIcon = MutableLiveData<Drawable>()
    private var logoutIcon = MutableLiveData<Drawable>()
    private var headerIcon = MutableLiveData<Drawable>()

    private var homeMenuIcon = MutableLiveData<Drawable>()
    private var barCodeMenuIcon = MutableLiveData<Drawable>()
    private var addEquipMenuIcon = MutableLiveData<Drawable>()
    private var _cycleCountIconVal = MutableLiveData<Drawable>()
    private var syncOfflineMenuIcon = MutableLiveData<Drawable>()
    private var manageOfflineDataMenuIcon = MutableLiveData<Drawable>()
    private var inProgressActivitiesMenuIcon = MutableLiveData<Drawable>()
    private var notificationMenuIcon = MutableLiveData<Drawable>()
    /**
     * syncMenuIcon below is bound to this instance once, when the object is built. Setting a value
     * through either name reaches the same observers. Replacing _syncMenuIcon with a new
     * MutableLiveData would not move syncMenuIcon with it.
     */
    private var _syncMenuIcon = MutableLiveData<Drawable>()
    // Shares the same live data instance as _syncMenuIcon
    private var syncMenuIcon: MutableLiveData<Drawable> = _syncMenuIcon

    private var email = MutableLiveData<String>()
    private var userName = MutableLiveData<String>()
    private var employeeName = MutableLiveData<String>()
    private var homeMenuTitle = MutableLiveData<String>()
    private var barCodeMenuTitle = MutableLiveData<String>()
    private var _addEquipmentTitle = MutableLiveData<String>()
    private var syncOfflineMenuTitle = MutableLiveData<String>()
    private var manageOfflineDataMenuTitle = MutableLiveData<String>()
    private var inProgressActivitiesMenuTitle = MutableLiveData<String>()
    private var notificationMenuTitle = MutableLiveData<String>()
    private var copyright = MutableLiveData<String>()

    private var homeTitleColor = MutableLiveData<Int>()
    private var barCodeTitleColor = MutableLiveData<Int>()
    private var addEquipTitleColor = MutableLiveData<Int>()
    private var syncOfflineTitleColor = MutableLiveData<Int>()
    private var manageOfflineDataTitleColor = MutableLiveData<Int>()
    private var inProgressActivitiesTitleColor = MutableLiveData<Int>()
    private var notificationTitleColor = MutableLiveData<Int>()

    private var emailTypeface = MutableLiveData<Typeface>()
    private var homeTitleTypeface = MutableLiveData<Typeface>()
    private var barCodeTitleTypeface = MutableLiveData<Typeface>()
    private var addEquipTitleTypeface = MutableLiveData<Typeface>()
    private var syncOfflineTitleTypeface = MutableLiveData<Typeface>()
    private var manageOfflineDataTitleTypeface = MutableLiveData<Typeface>()
    private var inProgressActivitiesTitleTypeface = MutableLiveData<Typeface>()
    private var notificationTitleTypeface = MutableLiveData<Typeface>()

    /**
     * This holder is the imported app-level InspectionDataHolder. Both holders start null, so
     * callers must null-check them.
     */
    var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * This holder has the same simple name but comes from the common library package. It is fully
     * qualified so it does not clash with the imported type.
     */
    private var libraryInspectionDataHolder: com.ralnono.commonmobilelib.app_manager.InspectionDataHolder? = null
}

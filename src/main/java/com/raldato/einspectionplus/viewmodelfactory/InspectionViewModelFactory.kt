/*
 * Builds the app's activity and fragment view models, each of which takes a single Context, so
 * that ViewModelProvider can create them on request. The provider calls create with the requested
 * class, and a chain of isAssignableFrom tests picks the matching constructor. That constructor
 * receives the context the factory was built with. A class that is not listed ends in an
 * IllegalArgumentException, not a default instance.
 */
package com.raldato.einspectionplus.viewmodelfactory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel
import com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel
import com.raldato.einspectionplus.viewmodel.activity.LoginViewModel
import com.raldato.einspectionplus.viewmodel.activity.SettingsActivityViewModel
import com.raldato.einspectionplus.viewmodel.activity.SplashScreenViewModel
import com.raldato.einspectionplus.viewmodel.fragment.AddEquipmentViewModel
import com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountResultViewModel
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountUnitConfigurationViewModel
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel
import com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel
import com.raldato.einspectionplus.viewmodel.fragment.EquipmentOfficesViewModel
import com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel
import com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel
import com.raldato.einspectionplus.viewmodel.fragment.SearchResultByCustomerViewModel
import com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel
import com.raldato.einspectionplus.viewmodel.fragment.SearchViewModel
import com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel
import com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel
import com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel
import com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel

/**
 * The context given here is kept for the factory's whole life and passed unchanged to every view
 * model it creates, so all of them share the same instance. The base NewInstanceFactory's
 * no-argument construction is never reached, because create is overridden and never calls super.
 */
class InspectionViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory(){
    /**
     * The cast after the when is unchecked because the compiler cannot tie a branch's concrete
     * type to T. Correctness depends on each branch building exactly the class its test names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun<T: ViewModel> create(modelClass:Class<T>):T{
        // Branches are tried top to bottom, and the first true test wins. isAssignableFrom is true
        // when modelClass equals the listed class or is one of its supertypes. So a request for a
        // shared parent type, such as ViewModel itself, returns a SplashScreenViewModel from the
        // first branch.
        return when {
            // Each branch builds a fresh instance. The ViewModelProvider's store keeps it and only
            // calls this factory again when it holds no instance for that class.
            modelClass.isAssignableFrom(SplashScreenViewModel::class.java)->{
                SplashScreenViewModel(context)
            }
            modelClass.isAssignableFrom(LoginViewModel::class.java)->{
                LoginViewModel(context)
            }
            modelClass.isAssignableFrom(InspectionBaseViewModel::class.java)->{
                InspectionBaseViewModel(context)
            }

            // Fragment view models start here. The blank line above only groups them for reading,
            // since the when treats every branch the same way.
            modelClass.isAssignableFrom(DashboardFragmentViewModel::class.java)->{
                DashboardFragmentViewModel(context)
            }
            modelClass.isAssignableFrom(CompanyServiceCenterViewModel::class.java)->{
                CompanyServiceCenterViewModel(context)
            }
            modelClass.isAssignableFrom(SearchResultViewModel::class.java)->{
                SearchResultViewModel(context)
            }
            modelClass.isAssignableFrom(SearchResultByCustomerViewModel::class.java)->{
                SearchResultByCustomerViewModel(context)
            }
            modelClass.isAssignableFrom(UnitConfigurationViewModel::class.java)->{
                UnitConfigurationViewModel(context)
            }
            modelClass.isAssignableFrom(QrScanViewModel::class.java)->{
                QrScanViewModel(context)
            }
            modelClass.isAssignableFrom(AddEquipmentViewModel::class.java)->{
                AddEquipmentViewModel(context)
            }
            modelClass.isAssignableFrom(CycleCountViewModel::class.java)->{
                CycleCountViewModel(context)
            }
            modelClass.isAssignableFrom(CycleCountResultViewModel::class.java)->{
                CycleCountResultViewModel(context)
            }
            modelClass.isAssignableFrom(CycleCountUnitConfigurationViewModel::class.java)->{
                CycleCountUnitConfigurationViewModel(context)
            }
            modelClass.isAssignableFrom(SingleScanViewModel::class.java)->{
                SingleScanViewModel(context)
            }
            modelClass.isAssignableFrom(MultipleScanViewModel::class.java)->{
                MultipleScanViewModel(context)
            }
            modelClass.isAssignableFrom(CycleCountSummaryViewModel::class.java)->{
                CycleCountSummaryViewModel(context)
            }
            modelClass.isAssignableFrom(SettingsViewModel::class.java)->{
                SettingsViewModel(context)
            }
            // SettingsViewModel and SettingsActivityViewModel need separate branches, because each
            // test matches one class and its supertypes, not sibling classes.
            modelClass.isAssignableFrom(SettingsActivityViewModel::class.java)->{
                SettingsActivityViewModel(context)
            }
            modelClass.isAssignableFrom(TroubleshootViewModel::class.java)->{
                TroubleshootViewModel(context)
            }
            modelClass.isAssignableFrom(IntroActivityViewModel::class.java)->{
                IntroActivityViewModel(context)
            }
            modelClass.isAssignableFrom(ForgotViewModel::class.java)->{
                ForgotViewModel(context)
            }
            modelClass.isAssignableFrom(EquipmentOfficesViewModel::class.java)->{
                EquipmentOfficesViewModel(context)
            }
            // This is the last listed class. Any request not matched here or earlier falls to the
            // else, which throws IllegalArgumentException with the class name. A new view model
            // therefore needs its own branch above the else and a constructor that takes a
            // Context.
            modelClass.isAssignableFrom(SearchViewModel::class.java)->{
                SearchViewModel(context)
            }
            else->throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }
}

/*
 * Abstract binding for the document manager layout. It keeps references to the back button, tab
 * layout, action bar, view pager, media title and clear-selection text, plus two bindable view
 * models: a DocumentGalleryViewModel and a DocumentManagerViewModel. Static inflate and bind
 * overloads resolve R.layout.fragment_document_manager through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Subclasses implement both view
 * model setters, and the getters return whatever those setters stored.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnono.eforms.R;
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel;
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDocumentManagerBinding extends ViewDataBinding {

    @Nullable
    public final Button btnBackForms;
    @Nullable
    public final TabLayout documentTabLayout;
    @Nullable
    public final LinearLayout llActionBar;
    @Nullable
    public final ViewPager2 docViewPager;
    @Nullable
    public final AppCompatTextView tvMediaTitle;
    @Nullable
    public final AppCompatTextView txtClearSelection;
    /**
     * Set through setDocSelectDataViewModel; it is null until then.
     */
    @Bindable
    protected DocumentGalleryViewModel mDocSelectDataViewModel;
    @Bindable
    protected DocumentManagerViewModel mDocumentManagerViewModel;

    /**
     * Arguments arrive in a different order from the fields: the view pager comes second, before
     * the tab layout, and is stored in docViewPager.
     */
    protected FragmentDocumentManagerBinding(Object component, View view, int localFieldCount,
                                             Button btnBackForms,
                                             ViewPager2 documentTabViewPager,
                                             TabLayout documentTabLayout, LinearLayout llActionBar,
                                             AppCompatTextView tvMediaTitle, AppCompatTextView txtClearSelection) {
        super(component, view, localFieldCount);
        this.btnBackForms = btnBackForms;
        this.docViewPager = documentTabViewPager;
        this.documentTabLayout = documentTabLayout;
        this.llActionBar = llActionBar;
        this.tvMediaTitle = tvMediaTitle;
        this.txtClearSelection = txtClearSelection;
    }

    /**
     * Implementations store the model in mDocumentManagerViewModel, which
     * getDocumentManagerViewModel then returns.
     */
    public abstract void setDocumentManagerViewModel(@Nullable DocumentManagerViewModel documentManagerViewModel);

    public DocumentGalleryViewModel getDocSelectDataViewModel() {
        return mDocSelectDataViewModel;
    }

    /**
     * Implementations store the model in mDocSelectDataViewModel, which getDocSelectDataViewModel
     * returns.
     */
    public abstract void setDocSelectDataViewModel(@Nullable DocumentGalleryViewModel docSelectDataViewModel);

    public DocumentManagerViewModel getDocumentManagerViewModel() {
        return mDocumentManagerViewModel;
    }

    @NonNull
    public static FragmentDocumentManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is called here without a type argument.
        return (FragmentDocumentManagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_document_manager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (FragmentDocumentManagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_document_manager, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_document_manager instead of inflating a new one.
     */
    public static FragmentDocumentManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDocumentManagerBinding) bind(component, view, R.layout.fragment_document_manager);
    }
}

/*
 * Binds the activity_item_group_detail layout to typed view references and two bindable values, a
 * shared view model and a pager adapter. Static inflate and bind methods create instances through
 * ViewDataBinding, and each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. The constructor stores the eight views once in final fields.
 * Filling mViewModel and mViewPagerAdapter is left to a concrete subclass through the abstract
 * setters, and the getters only read those fields back.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bn.activities.item_group_detail.ItemGroupDetailActivity;
import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityItemGroupDetailBinding extends ViewDataBinding {

    @NonNull
    public final View BlackOverlay;

    @NonNull
    public final LinearLayout FloatingBarLinearLayout;

    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ViewPager ViewPager;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This class never assigns this field; only an implementation of setViewModel can, so
     * getViewModel returns null until one does.
     */
    @Bindable
    protected ItemGroupDetailViewSharedModel mViewModel;

    @Bindable
    protected ItemGroupDetailActivity.ViewPagerAdapter mViewPagerAdapter;

    /**
     * The eight view arguments are kept for the binding's whole lifetime because their fields are
     * final; _localFieldCount goes to the superclass unchanged.
     */
    protected ActivityItemGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View BlackOverlay, LinearLayout FloatingBarLinearLayout, ProgressBar ProgressBar,
            ViewPager ViewPager, AdView adView, AppBarLayout appbar, TabLayout tabs,
            Toolbar toolbar) {
        // The superclass constructor must run first, as Java requires, so the root view and
        // component are recorded before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.BlackOverlay = BlackOverlay;
        this.FloatingBarLinearLayout = FloatingBarLinearLayout;
        this.ProgressBar = ProgressBar;
        this.ViewPager = ViewPager;
        this.adView = adView;
        this.appbar = appbar;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    /**
     * A concrete binding decides how the new model is stored and how dependent views refresh; null
     * is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable ItemGroupDetailViewSharedModel viewModel);

    public abstract void setViewPagerAdapter(@Nullable ItemGroupDetailActivity.ViewPagerAdapter viewPagerAdapter);

    @Nullable
    public ItemGroupDetailActivity.ViewPagerAdapter getViewPagerAdapter() {
        return mViewPagerAdapter;
    }

    @Nullable
    public ItemGroupDetailViewSharedModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so
        // callers need not choose one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding typed by the explicit generic argument.
        return ViewDataBinding.<ActivityItemGroupDetailBinding>inflateInternal(inflater, R.layout.activity_item_group_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityItemGroupDetailBinding>inflateInternal(inflater, R.layout.activity_item_group_detail, null, false, component);
    }

    public static ActivityItemGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItemGroupDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind(component, view, layoutId) returns a plain ViewDataBinding, hence the
        // cast to this type.
        return (ActivityItemGroupDetailBinding)bind(component, view, R.layout.activity_item_group_detail);
    }
}

/*
 * Declares the view references for the items-map layout (an osmdroid MapView, a zoom slider and
 * zoom button, two floating action buttons, several bottom-sheet containers and a task
 * RecyclerView) plus a bindable SharedViewModelItems slot. Static factories inflate
 * fragment_items_map or bind an existing view of it. The class holds no binding logic of its own:
 * setViewModel is abstract, and each view field is final, assigned once from the constructor.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bn.activities.items.ui.SharedViewModelItems;

import com.belnovia.marduk.R;

public abstract class FragmentItemsMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout FabMenuLinearLayout;
    @NonNull
    public final android.widget.RelativeLayout bottomSheetContainer;
    @NonNull
    public final View holderSubtab;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    /**
     * An osmdroid MapView rather than a platform view.
     */
    @NonNull
    public final org.osmdroid.views.MapView map;
    @NonNull
    public final android.widget.RelativeLayout mapBottomSheet;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton navigateToMyPositionImageButton;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton openMapSettingsIcon;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout taskBottomSheet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tasksRecyclerView;
    /**
     * A VerticalSlider from the com.bosphere library.
     */
    @NonNull
    public final com.bosphere.verticalslider.VerticalSlider zoomSlider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton zoomToAllMarkersButton;
    /**
     * Null until the concrete setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected SharedViewModelItems mViewModel;

    /**
     * Arguments are positional, and several share a type (four RelativeLayouts, two
     * FloatingActionButtons), so swapping two of the same type still compiles but wires the wrong
     * views.
     */
    protected FragmentItemsMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout FabMenuLinearLayout
        , android.widget.RelativeLayout bottomSheetContainer
        , View holderSubtab
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout
        , org.osmdroid.views.MapView map
        , android.widget.RelativeLayout mapBottomSheet
        , com.google.android.material.floatingactionbutton.FloatingActionButton navigateToMyPositionImageButton
        , com.google.android.material.floatingactionbutton.FloatingActionButton openMapSettingsIcon
        , android.widget.RelativeLayout relativeLayout
        , android.widget.RelativeLayout taskBottomSheet
        , androidx.recyclerview.widget.RecyclerView tasksRecyclerView
        , com.bosphere.verticalslider.VerticalSlider zoomSlider
        , androidx.appcompat.widget.AppCompatButton zoomToAllMarkersButton
        ) {
        // _localFieldCount is the number of LiveData observer slots the concrete binding will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.FabMenuLinearLayout = FabMenuLinearLayout;
        this.bottomSheetContainer = bottomSheetContainer;
        this.holderSubtab = holderSubtab;
        this.mainCoordinatorLayout = mainCoordinatorLayout;
        this.map = map;
        this.mapBottomSheet = mapBottomSheet;
        this.navigateToMyPositionImageButton = navigateToMyPositionImageButton;
        this.openMapSettingsIcon = openMapSettingsIcon;
        this.relativeLayout = relativeLayout;
        this.taskBottomSheet = taskBottomSheet;
        this.tasksRecyclerView = tasksRecyclerView;
        this.zoomSlider = zoomSlider;
        this.zoomToAllMarkersButton = zoomToAllMarkersButton;
    }
    public abstract void setViewModel(@Nullable SharedViewModelItems viewModel);
    @Nullable
    public SharedViewModelItems getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemsMapBinding>inflateInternal(inflater, R.layout.fragment_items_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemsMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached hierarchy.
        return ViewDataBinding.<FragmentItemsMapBinding>inflateInternal(inflater, R.layout.fragment_items_map, null, false, component);
    }
    @NonNull
    public static FragmentItemsMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemsMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated fragment_items_map view; the cast relies on that layout id
        // resolving to this binding type.
        return (FragmentItemsMapBinding)bind(component, view, R.layout.fragment_items_map);
    }
}

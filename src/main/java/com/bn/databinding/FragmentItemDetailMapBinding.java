/*
 * Declares the binding surface for the item detail map layout: public references to its views, the
 * bindable view model field, and static factories that inflate R.layout.fragment_item_detail_map
 * or bind an existing view. The behaviour, including setViewModel, comes from a subclass such as
 * FragmentItemDetailMapBindingImpl, which locates the views and passes them into the protected
 * constructor. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.R;
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail;
import com.bosphere.verticalslider.VerticalSlider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public abstract class FragmentItemDetailMapBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout FabMenuLinearLayout;

    @NonNull
    public final RelativeLayout bottomSheetContainer;

    @NonNull
    public final View holderSubtab;

    @NonNull
    public final CoordinatorLayout mainCoordinatorLayout;

    @NonNull
    public final MapView map;

    @NonNull
    public final RelativeLayout mapBottomSheet;

    @NonNull
    public final FloatingActionButton navigateToMyPositionImageButton;

    @NonNull
    public final FloatingActionButton openMapSettingsIcon;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout taskBottomSheet;

    @NonNull
    public final RecyclerView tasksRecyclerView;

    @NonNull
    public final VerticalSlider zoomSlider;

    @NonNull
    public final AppCompatButton zoomToAllMarkersButton;

    /**
     * Backs getViewModel. Only the subclass's setViewModel writes it, and it stays null until
     * then.
     */
    @Bindable
    protected SharedViewModelItemDetail mViewModel;

    /**
     * Receives views the subclass has already located. _localFieldCount is how many observable
     * slots the subclass uses; the map implementation passes 2.
     */
    protected FragmentItemDetailMapBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, LinearLayout FabMenuLinearLayout,
                                           RelativeLayout bottomSheetContainer, View holderSubtab,
                                           CoordinatorLayout mainCoordinatorLayout, MapView map,
                                           RelativeLayout mapBottomSheet,
                                           FloatingActionButton navigateToMyPositionImageButton,
                                           FloatingActionButton openMapSettingsIcon,
                                           RelativeLayout relativeLayout,
                                           RelativeLayout taskBottomSheet,
                                           RecyclerView tasksRecyclerView, VerticalSlider zoomSlider,
                                           AppCompatButton zoomToAllMarkersButton) {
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

    /**
     * Returns null until setViewModel has been called, or after it was called with null.
     */
    @Nullable
    public SharedViewModelItemDetail getViewModel() {
        return mViewModel;

    }

    /**
     * Implementations store the instance and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable SharedViewModelItemDetail instance);

    /**
     * With attachToRoot false, the caller must add getRoot() to root itself.
     */
    @NonNull
    public static FragmentItemDetailMapBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemDetailMapBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // All inflate overloads end here with the fixed layout resource; the component is passed
        // through unchanged, null included.
        return inflateInternal(inflater, R.layout.fragment_item_detail_map, root, attachToRoot,
                component);

    }

    @NonNull
    public static FragmentItemDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller is responsible for placing the
     * root in a container.
     */
    @NonNull
    @Deprecated
    public static FragmentItemDetailMapBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_item_detail_map, null, false, component);
    }

    /**
     * Meant for a view that was already inflated from this layout.
     */
    @NonNull
    public static FragmentItemDetailMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemDetailMapBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The layout id decides which binding is built, and the result is cast to this type, so
        // the view must come from R.layout.fragment_item_detail_map.
        return (FragmentItemDetailMapBinding) bind(component, view, R.layout.fragment_item_detail_map);
    }
}

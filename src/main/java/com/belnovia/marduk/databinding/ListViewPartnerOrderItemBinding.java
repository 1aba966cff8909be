package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the partner order item row. Every field is final, non-null and set once by the
 * constructor from the views of the inflated layout.
 */
public abstract class ListViewPartnerOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView ExtraCountTextView;

    @NonNull
    public final TextView ExtraCountTitleTextView;

    @NonNull
    public final TextView ExtraInfoTextView;

    @NonNull
    public final TableLayout ExtraTableLayout;

    @NonNull
    public final TableLayout InOutPriceInfoTableLayout;

    @NonNull
    public final TextView InOutTotalPriceTextView;

    @NonNull
    public final TextView InOutTotalPriceTitleTextView;

    @NonNull
    public final CheckBox ItemCheckBox;

    @NonNull
    public final View LeftStrip;

    @NonNull
    public final LinearLayout MainLayout;

    @NonNull
    public final RelativeLayout MainRelativeLayout;

    @NonNull
    public final TextView NameTextView;

    @NonNull
    public final TableLayout OrderPriceInfoTableLayout;

    @NonNull
    public final TextView OrderTotalPriceTitleTextView;

    @NonNull
    public final TextView OrderUnitPriceTitleTextView;

    @NonNull
    public final TextView PercentageTextView;

    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final LinearLayout ProgressBarInfoLinearLayout;

    @NonNull
    public final TextView RequestStatusTextView;

    @NonNull
    public final TextView TotalPriceTextView;

    @NonNull
    public final TextView UnitPriceTextView;

    /**
     * The parameter order is the contract with the subclass, which passes views in this exact
     * order; reordering it silently swaps views of the same type.
     */
    protected ListViewPartnerOrderItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,TextView ExtraCountTextView,
            TextView ExtraCountTitleTextView,
            TextView ExtraInfoTextView,
            TableLayout ExtraTableLayout,
            TableLayout InOutPriceInfoTableLayout,
            TextView InOutTotalPriceTextView,
            TextView InOutTotalPriceTitleTextView,
            CheckBox ItemCheckBox,
            View LeftStrip,
            LinearLayout MainLayout,
            RelativeLayout MainRelativeLayout,
            TextView NameTextView,
            TableLayout OrderPriceInfoTableLayout,
            TextView OrderTotalPriceTitleTextView,
            TextView OrderUnitPriceTitleTextView,
            TextView PercentageTextView,
            ProgressBar ProgressBar,
            LinearLayout ProgressBarInfoLinearLayout,
            TextView RequestStatusTextView,
            TextView TotalPriceTextView,
            TextView UnitPriceTextView) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ExtraCountTextView = ExtraCountTextView;
        this.ExtraCountTitleTextView = ExtraCountTitleTextView;
        this.ExtraInfoTextView = ExtraInfoTextView;
        this.ExtraTableLayout = ExtraTableLayout;
        this.InOutPriceInfoTableLayout = InOutPriceInfoTableLayout;
        this.InOutTotalPriceTextView = InOutTotalPriceTextView;
        this.InOutTotalPriceTitleTextView = InOutTotalPriceTitleTextView;
        this.ItemCheckBox = ItemCheckBox;
        this.LeftStrip = LeftStrip;
        this.MainLayout = MainLayout;
        this.MainRelativeLayout = MainRelativeLayout;
        this.NameTextView = NameTextView;
        this.OrderPriceInfoTableLayout = OrderPriceInfoTableLayout;
        this.OrderTotalPriceTitleTextView = OrderTotalPriceTitleTextView;
        this.OrderUnitPriceTitleTextView = OrderUnitPriceTitleTextView;
        this.PercentageTextView = PercentageTextView;
        this.ProgressBar = ProgressBar;
        this.ProgressBarInfoLinearLayout = ProgressBarInfoLinearLayout;
        this.RequestStatusTextView = RequestStatusTextView;
        this.TotalPriceTextView = TotalPriceTextView;
        this.UnitPriceTextView = UnitPriceTextView;
    }

    @NonNull
    public static ListViewPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the cast is needed; it holds only
        // when the layout resource belongs to this binding type.
        return (ListViewPartnerOrderItemBinding)androidx.databinding.ViewDataBinding.<ListViewPartnerOrderItemBinding>inflateInternal(inflater, com.belnovia.marduk.R.layout.list_view_partner_order_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListViewPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return (ListViewPartnerOrderItemBinding)androidx.databinding.ViewDataBinding.<ListViewPartnerOrderItemBinding>inflateInternal(inflater, com.belnovia.marduk.R.layout.list_view_partner_order_item, null, false, component);
    }

    /**
     * The view must be the root of an already inflated list_view_partner_order_item layout.
     */
    public static ListViewPartnerOrderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListViewPartnerOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds by layout id; the cast holds only if the view was inflated from this layout.
        return (ListViewPartnerOrderItemBinding)bind(component, view, com.belnovia.marduk.R.layout.list_view_partner_order_item);
    }
}

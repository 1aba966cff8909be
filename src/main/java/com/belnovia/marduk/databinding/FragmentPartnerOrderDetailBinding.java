/*
 * Declares the binding type for the fragment_partner_order_detail layout, with a public field for
 * each view that has an id and a bindable view model reference. Its static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which build the concrete binding for
 * this layout.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;

import com.belnovia.marduk.R;

public abstract class FragmentPartnerOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button CloseButton;
    @NonNull
    public final TableRow CustomField1TableRow;
    @NonNull
    public final TextView CustomField1TextView;
    @NonNull
    public final TextView CustomField1TextView22;
    @NonNull
    public final TextView CustomField1TitleTextView;
    @NonNull
    public final TextView CustomField1TitleTextView22;
    @NonNull
    public final LinearLayout ImagesLayout;
    @NonNull
    public final NestedScrollView MainScrollView;
    @NonNull
    public final Button OpenButton;
    @NonNull
    public final LinearLayout RootLayout;
    @NonNull
    public final TableLayout TableLayout1;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected PartnerOrderDetailViewSharedModel mViewModel;

    /**
     * _localFieldCount is passed to the base class to size its table of observed fields; the view
     * arguments are only stored, in the order the concrete subclass supplies them.
     */
    protected FragmentPartnerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button CloseButton, TableRow CustomField1TableRow, TextView CustomField1TextView,
        TextView CustomField1TextView22, TextView CustomField1TitleTextView,
        TextView CustomField1TitleTextView22, LinearLayout ImagesLayout,
        NestedScrollView MainScrollView, Button OpenButton, LinearLayout RootLayout,
        TableLayout TableLayout1, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CloseButton = CloseButton;
        this.CustomField1TableRow = CustomField1TableRow;
        this.CustomField1TextView = CustomField1TextView;
        this.CustomField1TextView22 = CustomField1TextView22;
        this.CustomField1TitleTextView = CustomField1TitleTextView;
        this.CustomField1TitleTextView22 = CustomField1TitleTextView22;
        this.ImagesLayout = ImagesLayout;
        this.MainScrollView = MainScrollView;
        this.OpenButton = OpenButton;
        this.RootLayout = RootLayout;
        this.TableLayout1 = TableLayout1;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implementations must store the model and also schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

    @Nullable
    public PartnerOrderDetailViewSharedModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only uses it for
        // layout parameters.
        return ViewDataBinding.<FragmentPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<FragmentPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_order_detail, null, false, component);
    }

    public static FragmentPartnerOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPartnerOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (FragmentPartnerOrderDetailBinding)bind(component, view, R.layout.fragment_partner_order_detail);
    }
}

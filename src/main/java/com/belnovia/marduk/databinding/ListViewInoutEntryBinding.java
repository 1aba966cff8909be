package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public abstract class ListViewInoutEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final TableRow CustomField1TableRow;

  @NonNull
  public final TextView CustomField1TextView;

  @NonNull
  public final TextView CustomField1TitleTextView;

  @NonNull
  public final TableRow CustomField2TableRow;

  @NonNull
  public final TextView CustomField2TextView;

  @NonNull
  public final TextView CustomField2TitleTextView;

  @NonNull
  public final TableRow CustomField3TableRow;

  @NonNull
  public final TextView CustomField3TextView;

  @NonNull
  public final TextView CustomField3TitleTextView;

  @NonNull
  public final TableRow CustomField4TableRow;

  @NonNull
  public final TextView CustomField4TextView;

  @NonNull
  public final TextView CustomField4TitleTextView;

  @NonNull
  public final TableRow CustomField5TableRow;

  @NonNull
  public final TextView CustomField5TextView;

  @NonNull
  public final TextView CustomField5TitleTextView;

  @NonNull
  public final TableRow CustomerOrderTableRow;

  @NonNull
  public final TextView CustomerOrderTextView;

  @NonNull
  public final TextView CustomerOrderTitleTextView;

  @NonNull
  public final TableRow DateTableRow;

  @NonNull
  public final TextView DateTextView;

  @NonNull
  public final TextView DateTitleTextView;

  @NonNull
  public final TextView DescTitleTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final TableRow ItemNameTableRow;

  @NonNull
  public final TextView ItemNameTextView;

  @NonNull
  public final TextView ItemNameTitleTextView;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final TableRow LocationFromTableRow;

  @NonNull
  public final TextView LocationFromTextView;

  @NonNull
  public final TextView LocationFromTitleTextView;

  @NonNull
  public final TableRow LocationToTableRow;

  @NonNull
  public final TextView LocationToTextView;

  @NonNull
  public final TextView LocationToTitleTextView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TableRow NoteTableRow;

  @NonNull
  public final TextView NoteTextView;

  @NonNull
  public final TableRow PriceTableRow;

  @NonNull
  public final TextView PriceTextView;

  @NonNull
  public final TextView PriceTitleTextView;

  @NonNull
  public final TableRow SupplierOrderTableRow;

  @NonNull
  public final TextView SupplierOrderTextView;

  @NonNull
  public final TextView SupplierOrderTitleTextView;

  @NonNull
  public final TableLayout TableLayout1;

  @NonNull
  public final TableRow TaxPriceTableRow;

  @NonNull
  public final TextView TaxPriceTextView;

  @NonNull
  public final TextView TaxPriceTitleTextView;

  @NonNull
  public final RelativeLayout TransactionDirectionCountRelativeLayout;

  @NonNull
  public final ImageView TransactionDirectionImageView;

  protected ListViewInoutEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CountTextView, TableRow CustomField1TableRow, TextView CustomField1TextView,
      TextView CustomField1TitleTextView, TableRow CustomField2TableRow,
      TextView CustomField2TextView, TextView CustomField2TitleTextView,
      TableRow CustomField3TableRow, TextView CustomField3TextView,
      TextView CustomField3TitleTextView, TableRow CustomField4TableRow,
      TextView CustomField4TextView, TextView CustomField4TitleTextView,
      TableRow CustomField5TableRow, TextView CustomField5TextView,
      TextView CustomField5TitleTextView, TableRow CustomerOrderTableRow,
      TextView CustomerOrderTextView, TextView CustomerOrderTitleTextView, TableRow DateTableRow,
      TextView DateTextView, TextView DateTitleTextView, TextView DescTitleTextView,
      CheckBox ItemCheckBox, TableRow ItemNameTableRow, TextView ItemNameTextView,
      TextView ItemNameTitleTextView, View LeftStrip, TableRow LocationFromTableRow,
      TextView LocationFromTextView, TextView LocationFromTitleTextView,
      TableRow LocationToTableRow, TextView LocationToTextView, TextView LocationToTitleTextView,
      LinearLayout MainLayout, TableRow NoteTableRow, TextView NoteTextView,
      TableRow PriceTableRow, TextView PriceTextView, TextView PriceTitleTextView,
      TableRow SupplierOrderTableRow, TextView SupplierOrderTextView,
      TextView SupplierOrderTitleTextView, TableLayout TableLayout1, TableRow TaxPriceTableRow,
      TextView TaxPriceTextView, TextView TaxPriceTitleTextView,
      RelativeLayout TransactionDirectionCountRelativeLayout,
      ImageView TransactionDirectionImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.CustomField1TableRow = CustomField1TableRow;
    this.CustomField1TextView = CustomField1TextView;
    this.CustomField1TitleTextView = CustomField1TitleTextView;
    this.CustomField2TableRow = CustomField2TableRow;
    this.CustomField2TextView = CustomField2TextView;
    this.CustomField2TitleTextView = CustomField2TitleTextView;
    this.CustomField3TableRow = CustomField3TableRow;
    this.CustomField3TextView = CustomField3TextView;
    this.CustomField3TitleTextView = CustomField3TitleTextView;
    this.CustomField4TableRow = CustomField4TableRow;
    this.CustomField4TextView = CustomField4TextView;
    this.CustomField4TitleTextView = CustomField4TitleTextView;
    this.CustomField5TableRow = CustomField5TableRow;
    this.CustomField5TextView = CustomField5TextView;
    this.CustomField5TitleTextView = CustomField5TitleTextView;
    this.CustomerOrderTableRow = CustomerOrderTableRow;
    this.CustomerOrderTextView = CustomerOrderTextView;
    this.CustomerOrderTitleTextView = CustomerOrderTitleTextView;
    this.DateTableRow = DateTableRow;
    this.DateTextView = DateTextView;
    this.DateTitleTextView = DateTitleTextView;
    this.DescTitleTextView = DescTitleTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.ItemNameTableRow = ItemNameTableRow;
    this.ItemNameTextView = ItemNameTextView;
    this.ItemNameTitleTextView = ItemNameTitleTextView;
    this.LeftStrip = LeftStrip;
    this.LocationFromTableRow = LocationFromTableRow;
    this.LocationFromTextView = LocationFromTextView;
    this.LocationFromTitleTextView = LocationFromTitleTextView;
    this.LocationToTableRow = LocationToTableRow;
    this.LocationToTextView = LocationToTextView;
    this.LocationToTitleTextView = LocationToTitleTextView;
    this.MainLayout = MainLayout;
    this.NoteTableRow = NoteTableRow;
    this.NoteTextView = NoteTextView;
    this.PriceTableRow = PriceTableRow;
    this.PriceTextView = PriceTextView;
    this.PriceTitleTextView = PriceTitleTextView;
    this.SupplierOrderTableRow = SupplierOrderTableRow;
    this.SupplierOrderTextView = SupplierOrderTextView;
    this.SupplierOrderTitleTextView = SupplierOrderTitleTextView;
    this.TableLayout1 = TableLayout1;
    this.TaxPriceTableRow = TaxPriceTableRow;
    this.TaxPriceTextView = TaxPriceTextView;
    this.TaxPriceTitleTextView = TaxPriceTitleTextView;
    this.TransactionDirectionCountRelativeLayout = TransactionDirectionCountRelativeLayout;
    this.TransactionDirectionImageView = TransactionDirectionImageView;
  }

  @NonNull
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewInoutEntryBinding>inflateInternal(inflater, R.layout.list_view_inout_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewInoutEntryBinding>inflateInternal(inflater, R.layout.list_view_inout_entry, null, false, component);
  }

  public static ListViewInoutEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewInoutEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewInoutEntryBinding)bind(component, view, R.layout.list_view_inout_entry);
  }
}

/*
 * Holds typed references to the order item-choosing dialog's seven views and supplies static
 * inflate and bind entry points for dialog_choose_item_for_partner_order. Non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass passes its
 * mapped views to the protected constructor in parameter order, and each lands in a final field
 * set once.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog choosing the item of a new in/out entry of an order: search field, "only ordered items"
 *  check box and the list.
 */
public abstract class DialogChooseItemForPartnerOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView ListView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final CheckBox OnlyOrderedItemsCheckbox;

  /**
   * The search text is held by the EditText inside this TextInputLayout, reachable with
   * getEditText().
   */
  @NonNull
  public final TextInputLayout textSearchField;

  protected DialogChooseItemForPartnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, LinearLayout linearLayout2, RecyclerView ListView, MaterialButton OkButton, CheckBox OnlyOrderedItemsCheckbox, TextInputLayout textSearchField) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.linearLayout2 = linearLayout2;
    this.ListView = ListView;
    this.OkButton = OkButton;
    this.OnlyOrderedItemsCheckbox = OnlyOrderedItemsCheckbox;
    this.textSearchField = textSearchField;
  }

  @NonNull
  public static DialogChooseItemForPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from root, and
    // none if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemForPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItemForPartnerOrderBinding>inflateInternal(inflater, R.layout.dialog_choose_item_for_partner_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseItemForPartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemForPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the root view comes back unattached, with its layout
    // attributes unresolved.
    return ViewDataBinding.<DialogChooseItemForPartnerOrderBinding>inflateInternal(inflater, R.layout.dialog_choose_item_for_partner_order, null, false, component);
  }

  public static DialogChooseItemForPartnerOrderBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseItemForPartnerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding built for view with this layout id, typed as
    // ViewDataBinding, hence the cast.
    return (DialogChooseItemForPartnerOrderBinding)bind(component, view, R.layout.dialog_choose_item_for_partner_order);
  }
}

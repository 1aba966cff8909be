/*
 * Declares typed view handles for the state dialog, plus static factories that inflate or bind its
 * layout. Each field is a final reference, set once by the constructor from views that a subclass
 * has already located. The short overloads pass DataBindingUtil's default component to the longer
 * deprecated ones. Those call the library with the dialog_add_edit_state layout id and cast the
 * result to this type.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddEditStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final ImageView ColorPickerImageView;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final TextInputLayout colorTextField;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order. The two MaterialButton and two LinearLayout parameters can be swapped without any
   * compile error.
   */
  protected DialogAddEditStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, ImageView ColorPickerImageView, TextView DialogHeaderTextView,
      MaterialButton OkButton, TextInputLayout colorTextField, LinearLayout linearLayout2,
      LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ColorPickerImageView = ColorPickerImageView;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.colorTextField = colorTextField;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAddEditStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which the app sets through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout attributes from XML are not
    // turned into layout params here.
    return ViewDataBinding.<DialogAddEditStateBinding>inflateInternal(inflater, R.layout.dialog_add_edit_state, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogAddEditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is non-null and attachToRoot is false, root only supplies layout params. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<DialogAddEditStateBinding>inflateInternal(inflater, R.layout.dialog_add_edit_state, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogAddEditStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditStateBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns the binding for a view already inflated from this layout, cast to this type, so the
    // view must come from dialog_add_edit_state.
    return (DialogAddEditStateBinding)bind(_bindingComponent, view, R.layout.dialog_add_edit_state);
  }
}

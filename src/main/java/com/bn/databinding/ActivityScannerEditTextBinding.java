/*
 * Holds public final references to nine views of the activity_scanner_edit_text layout and
 * provides static factories that inflate or bind that layout. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are filled by a
 * subclass constructor that passes in the views it found in the inflated tree.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ActivityScannerEditTextBinding extends ViewDataBinding {
  // View variables

  @NonNull
  public final RelativeLayout CameraViewRelativeLayout;
  @NonNull
  public final LinearLayout FloatingBarLinearLayout;
  @NonNull
  public final View NewFeedActivityBlackOverlay;
  @NonNull
  public final ProgressBar NewFeedActivityProgressBar;
  @NonNull
  public final RelativeLayout RootLayout;
  @NonNull
  public final View ScannerMenuInclude;
  @NonNull
  public final ImageView clearImageView;
  @NonNull
  public final EditText editText;
  @NonNull
  public final TextView title;


    // Constructor
    protected ActivityScannerEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout CameraViewRelativeLayout,
        LinearLayout FloatingBarLinearLayout, View NewFeedActivityBlackOverlay,
        ProgressBar NewFeedActivityProgressBar, RelativeLayout RootLayout, View ScannerMenuInclude,
        ImageView clearImageView, EditText editText, TextView title) {
        // _localFieldCount sizes the observer slots kept by the base class;
        // ActivityScannerEditTextBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        // The fields are final and assigned only here, so they cannot be replaced after
        // construction.
        this.CameraViewRelativeLayout = CameraViewRelativeLayout;
        this.FloatingBarLinearLayout = FloatingBarLinearLayout;
        this.NewFeedActivityBlackOverlay = NewFeedActivityBlackOverlay;
        this.NewFeedActivityProgressBar = NewFeedActivityProgressBar;
        this.RootLayout = RootLayout;
        this.ScannerMenuInclude = ScannerMenuInclude;
        this.clearImageView = clearImageView;
        this.editText = editText;
        this.title = title;

    }

    @NonNull
  public static ActivityScannerEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityScannerEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes this layout id yields this binding type. A layout whose binding is a
    // different class would fail here with ClassCastException.
    return (ActivityScannerEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanner_edit_text, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityScannerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityScannerEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, so the caller must add the root view to a container
    // itself.
    return (ActivityScannerEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanner_edit_text, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityScannerEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityScannerEditTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating one. The view must come from
    // activity_scanner_edit_text for the cast to hold.
    return (ActivityScannerEditTextBinding)bind(bindingComponent, view, R.layout.activity_scanner_edit_text);
  }

}

/*
 * Declares the view references and view-model slot for the startup register layout, leaving
 * setViewmodel to a subclass. The constructor stores views that a subclass has already located.
 * The static inflate and bind methods create an instance by inflating
 * R.layout.fragment_startup_register or by wrapping an existing view, and use the default binding
 * component when none is given.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bn.R;

public abstract class FragmentStartupRegisterBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.TextView ErrorTextView;
  @NonNull
    public final android.widget.RelativeLayout LoginBoxRelativeLayout;
  @NonNull
    public final com.google.android.material.button.MaterialButton LoginButton;
  @NonNull
    public final android.widget.LinearLayout LoginLayout;
  @NonNull
    public final android.widget.TextView LoginLayoutEmailTextView;
  @NonNull
    public final android.widget.TextView LoginLayoutPasswordTextView;
  @NonNull
    public final android.widget.TextView LoginLayoutServerTextView;
  @NonNull
    public final android.widget.EditText NameEditText;
  @NonNull
    public final android.widget.EditText PasswordEditText;
  @NonNull
    public final android.widget.ProgressBar ProgressBar;
  @NonNull
    public final android.widget.RelativeLayout RootLayout;
  @NonNull
    public final android.widget.EditText ServerEditText;
  @NonNull
    public final android.widget.RelativeLayout TopBar;
  @NonNull
    public final android.widget.TextView urlTextView;
  /**
   * Returned by getViewmodel and written by the subclass's setViewmodel; it is null until a view
   * model is set, and getViewmodel then returns null.
   */
  @Bindable
  protected com.bn.activities.startup.ui.StartupViewModel mViewmodel;

  protected FragmentStartupRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView ErrorTextView
    , android.widget.RelativeLayout LoginBoxRelativeLayout
    , com.google.android.material.button.MaterialButton LoginButton
    , android.widget.LinearLayout LoginLayout
    , android.widget.TextView LoginLayoutEmailTextView
    , android.widget.TextView LoginLayoutPasswordTextView
    , android.widget.TextView LoginLayoutServerTextView
    , android.widget.EditText NameEditText
    , android.widget.EditText PasswordEditText
    , android.widget.ProgressBar ProgressBar
    , android.widget.RelativeLayout RootLayout
    , android.widget.EditText ServerEditText
    , android.widget.RelativeLayout TopBar
    , android.widget.TextView urlTextView
  ) {
    // _localFieldCount tells the base class how many observable slots the subclass registers; the
    // views are stored as passed, so callers must supply them in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ErrorTextView = ErrorTextView;
    this.LoginBoxRelativeLayout = LoginBoxRelativeLayout;
    this.LoginButton = LoginButton;
    this.LoginLayout = LoginLayout;
    this.LoginLayoutEmailTextView = LoginLayoutEmailTextView;
    this.LoginLayoutPasswordTextView = LoginLayoutPasswordTextView;
    this.LoginLayoutServerTextView = LoginLayoutServerTextView;
    this.NameEditText = NameEditText;
    this.PasswordEditText = PasswordEditText;
    this.ProgressBar = ProgressBar;
    this.RootLayout = RootLayout;
    this.ServerEditText = ServerEditText;
    this.TopBar = TopBar;
    this.urlTextView = urlTextView;
  }
  /**
   * Left to the concrete binding; only the getter is provided here.
   */
  public abstract void setViewmodel(@Nullable com.bn.activities.startup.ui.StartupViewModel Viewmodel);
  @Nullable
  public com.bn.activities.startup.ui.StartupViewModel getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static FragmentStartupRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStartupRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the register layout and returns its binding, typed by the explicit
    // type argument.
    return androidx.databinding.ViewDataBinding.<FragmentStartupRegisterBinding>inflateInternal(inflater, R.layout.fragment_startup_register, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentStartupRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStartupRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false for attaching gives a detached view that the caller must add
    // to a hierarchy itself.
    return androidx.databinding.ViewDataBinding.<FragmentStartupRegisterBinding>inflateInternal(inflater, R.layout.fragment_startup_register, null, false, component);
  }
  public static FragmentStartupRegisterBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentStartupRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_startup_register; that layout
    // id is passed so bind can resolve the matching binding.
    return (FragmentStartupRegisterBinding)bind(component, view, R.layout.fragment_startup_register);
  }
}

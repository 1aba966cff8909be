/*
 * Declares the view fields and static factory methods for the fragment_startup_login_menu layout,
 * leaving setViewmodel and the binding logic to a concrete subclass. The inflate overloads inflate
 * the layout and bind it in one step, while bind attaches to a view already inflated from that
 * layout. The overloads without a component use DataBindingUtil's default component. The current
 * StartupViewModel is held in the @Bindable field mViewmodel and read back through getViewmodel.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.startup.ui.StartupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentStartupLoginMenuBinding extends ViewDataBinding {
  public final TextView ErrorTextView;

  public final RelativeLayout LoginBoxRelativeLayout;

  public final MaterialButton LoginButton;

  public final MaterialButton LoginDemoButton;

  public final LinearLayout LoginLayout;

  public final ProgressBar ProgressBar;

  public final MaterialButton RegisterButton;

  public final RelativeLayout RootLayout;

  public final RelativeLayout TopBar;

  public final TextView urlTextView;

  @Bindable
  protected StartupViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass and are only stored here; _localFieldCount
   * tells the base class how many observed fields it tracks.
   */
  protected FragmentStartupLoginMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ErrorTextView, RelativeLayout LoginBoxRelativeLayout, MaterialButton LoginButton,
      MaterialButton LoginDemoButton, LinearLayout LoginLayout, ProgressBar ProgressBar,
      MaterialButton RegisterButton, RelativeLayout RootLayout, RelativeLayout TopBar,
      TextView urlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ErrorTextView = ErrorTextView;
    this.LoginBoxRelativeLayout = LoginBoxRelativeLayout;
    this.LoginButton = LoginButton;
    this.LoginDemoButton = LoginDemoButton;
    this.LoginLayout = LoginLayout;
    this.ProgressBar = ProgressBar;
    this.RegisterButton = RegisterButton;
    this.RootLayout = RootLayout;
    this.TopBar = TopBar;
    this.urlTextView = urlTextView;
  }

  public abstract void setViewmodel(@Nullable StartupViewModel viewmodel);

  @Nullable
  public StartupViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStartupLoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which is marked deprecated
    // for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupLoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartupLoginMenuBinding>inflateInternal(inflater, R.layout.fragment_startup_login_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartupLoginMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupLoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentStartupLoginMenuBinding>inflateInternal(inflater, R.layout.fragment_startup_login_menu, null, false, component);
  }

  @NonNull
  public static FragmentStartupLoginMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartupLoginMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_startup_login_menu; the layout id lets the
    // library pick the matching binding class.
    return (FragmentStartupLoginMenuBinding)bind(component, view, R.layout.fragment_startup_login_menu);
  }
}

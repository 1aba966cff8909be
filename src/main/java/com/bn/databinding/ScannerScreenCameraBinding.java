/*
 * Gives typed access to the seven views of the scanner_screen_camera layout, created by inflating
 * that layout or by binding a view already inflated from it. Every public factory without a
 * component argument forwards to a deprecated twin, passing DataBindingUtil's default component.
 * Those twins pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor only stores the views handed to it, and a subclass decides which inflated view fills
 * which field.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Base type for scanner_screen_camera: the camera preview, its animation icons and buttons.
 */
public abstract class ScannerScreenCameraBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton FlashlightButton;

  @NonNull
  public final android.widget.ImageView ImageViewPauseForAnimation;

  @NonNull
  public final android.widget.ImageView ImageViewPlayForAnimation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton ResizeButton;

  @NonNull
  public final android.widget.RelativeLayout RootLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton StartStopButton;

  @NonNull
  public final android.view.SurfaceView cameraSurfaceView;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the argument order,
   * not the layout order, decides which view lands in which field.
   */
  protected ScannerScreenCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton FlashlightButton,
      android.widget.ImageView ImageViewPauseForAnimation,
      android.widget.ImageView ImageViewPlayForAnimation,
      com.google.android.material.floatingactionbutton.FloatingActionButton ResizeButton,
      android.widget.RelativeLayout RootLayout,
      com.google.android.material.floatingactionbutton.FloatingActionButton StartStopButton,
      android.view.SurfaceView cameraSurfaceView) {
    // _localFieldCount sizes the base class's table of watched observables;
    // ScannerScreenCameraBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlashlightButton = FlashlightButton;
    this.ImageViewPauseForAnimation = ImageViewPauseForAnimation;
    this.ImageViewPlayForAnimation = ImageViewPlayForAnimation;
    this.ResizeButton = ResizeButton;
    this.RootLayout = RootLayout;
    this.StartStopButton = StartStopButton;
    this.cameraSurfaceView = cameraSurfaceView;
  }

  @NonNull
  public static ScannerScreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has called DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ScannerScreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; root only supplies layout parameters when attachToRoot is
    // false, and becomes the parent when it is true.
    return ViewDataBinding.<ScannerScreenCameraBinding>inflateInternal(inflater, R.layout.scanner_screen_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ScannerScreenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ScannerScreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_width and layout_height of the layout's root are dropped, and the
    // parent's defaults apply when the caller adds the view.
    return ViewDataBinding.<ScannerScreenCameraBinding>inflateInternal(inflater, R.layout.scanner_screen_camera, null, false, component);
  }

  public static ScannerScreenCameraBinding bind(@NonNull View view) {
    // No inflation happens here; the view has to come from scanner_screen_camera already.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ScannerScreenCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScannerScreenCameraBinding)bind(component, view, R.layout.scanner_screen_camera);
  }
}

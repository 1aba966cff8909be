/*
 * Binds the features page through three slots, the root and two text views, none of them found by
 * id. The constructor clears their tags, sets the root tag and calls invalidateAll. invalidateAll
 * sets dirty bit 0x1 and requests a rebind. The next executeBindings pass takes and clears the bit
 * under the lock, then sends both text views to BindingAdapters.localize with fixed strings. No
 * variable or observable field can set the bit again.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

/**
 * Concrete binding for fragment_wizard_02_features; it has no variables, and its only work is the localized labels.
 */
public class FragmentWizard02FeaturesBindingImpl extends FragmentWizard02FeaturesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, all three slots are filled without id lookup.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  private long mDirtyFlags = -1L;

  public FragmentWizard02FeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWizard02FeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives no views, so the text views are held here as private fields.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Tags are cleared on the views that executeBindings writes to.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set to 0x1 so the first pass writes both texts.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and the value ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step lets an invalidateAll that runs after the clear
    // schedule the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With dirtyFlags equal to 0 the pass changes no view.
    if ((dirtyFlags & 0x1L) != 0) {
      // Title first, then the body text, each passed as a fixed English string.
      BindingAdapters.localize(this.mboundView1, "Features");
      BindingAdapters.localize(this.mboundView2, "Choose the features you want to use.");
    }
  }
}

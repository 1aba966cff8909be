/*
 * Binds the custom-fields page through five slots: the root and two text views, filled without id
 * lookup, plus the ScrollView and FrameLayout, found by id. Only the last two reach the base
 * class. The constructor keeps the text views privately, clears their tags and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. The next executeBindings pass
 * takes and clears that bit under the lock, then sends both text views to BindingAdapters.localize
 * with fixed strings.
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
 * Concrete binding for fragment_wizard_03_custom_fields; it has no variables, and its only work is the localized labels.
 */
public class FragmentWizard03CustomFieldsBindingImpl extends FragmentWizard03CustomFieldsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 come by id; slots 0 to 2 are filled without an entry in this table.
    sViewsWithIds.put(R.id.ScrollView, 3);
    sViewsWithIds.put(R.id.FrameLayout, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  private long mDirtyFlags = -1L;

  public FragmentWizard03CustomFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, so slot 4 from the id table fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWizard03CustomFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The FrameLayout (slot 4) is passed before the ScrollView (slot 3) to match the base
    // constructor.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.ScrollView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Tags are cleared on the text views that executeBindings writes to.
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
      BindingAdapters.localize(this.mboundView1, "Item fields");
      BindingAdapters.localize(this.mboundView2, "Choose which fields your items have.");
    }
  }
}

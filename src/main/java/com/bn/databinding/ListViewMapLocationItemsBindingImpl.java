/*
 * Builds the map location binding by walking the inflated tree once into fourteen slots and
 * handing every one of them to the parent, including the root. Because the root is exposed as
 * MainLayout, the class keeps no private root field and clears the tag on MainLayout instead. No
 * variables or observable fields exist, so the only state is a one-bit dirty flag: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing any view.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ListViewMapLocationItemsBindingImpl extends ListViewMapLocationItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // MainLayout has no entry because it is the root and always fills slot 0; the thirteen ids
    // here take slots 1 to 13.
    sViewsWithIds.put(R.id.MainRelativeLayout, 1);
    sViewsWithIds.put(R.id.LocationTitleTextView, 2);
    sViewsWithIds.put(R.id.DistanceTextView, 3);
    sViewsWithIds.put(R.id.HeaderTextView, 4);
    sViewsWithIds.put(R.id.CountTextView, 5);
    sViewsWithIds.put(R.id.PricesTableLayout, 6);
    sViewsWithIds.put(R.id.TotalPriceTextView, 7);
    sViewsWithIds.put(R.id.TotalPriceWithTaxTextView, 8);
    sViewsWithIds.put(R.id.ExpandedLayout, 9);
    sViewsWithIds.put(R.id.AddressTextView, 10);
    sViewsWithIds.put(R.id.NavigateButton, 11);
    sViewsWithIds.put(R.id.ItemsTitleTextView, 12);
    sViewsWithIds.put(R.id.ItemsLinearLayout, 13);
  }

  public ListViewMapLocationItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots hold the root plus the thirteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ListViewMapLocationItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero means no observable fields; slot 10 goes first as AddressTextView, and slot 0, the
    // root, is passed as MainLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.TableLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // MainLayout is the root here, so its tag is cleared before setRootTag records this binding on
    // the root view.
    this.MainLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with one flag, so exactly one first pass is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is accepted and nothing is stored, since this binding keeps no variable fields.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No local field ids are registered, so no change ever asks for a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock ends the pending state that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}

/*
 * Creates the list_view_audit_item binding by resolving sixteen slots once, passing fifteen views
 * to the parent and keeping the root LinearLayout. It binds no expressions, variables or
 * observable fields, so its rebind cycle only sets and clears a one-bit dirty flag. invalidateAll
 * sets the bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ListViewAuditItemBindingImpl extends ListViewAuditItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 map the ids and slot 0 is the root, giving 16 slots.
    sViewsWithIds.put(R.id.MainLayout, 1);
    sViewsWithIds.put(R.id.LeftStrip, 2);
    sViewsWithIds.put(R.id.MainRelativeLayout, 3);
    sViewsWithIds.put(R.id.CheckBoxLinearLayout, 4);
    sViewsWithIds.put(R.id.ItemCheckBox, 5);
    sViewsWithIds.put(R.id.BasicInfoTableLayout, 6);
    sViewsWithIds.put(R.id.TitleTextView, 7);
    sViewsWithIds.put(R.id.MoreInfoTableLayout, 8);
    sViewsWithIds.put(R.id.StateTableRow, 9);
    sViewsWithIds.put(R.id.StateTitleTextView, 10);
    sViewsWithIds.put(R.id.StateValueTextView, 11);
    sViewsWithIds.put(R.id.FoldingImagesLinearLayout, 12);
    sViewsWithIds.put(R.id.CountTextView, 13);
    sViewsWithIds.put(R.id.RightArrowImageView, 14);
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ListViewAuditItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 must stay one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ListViewAuditItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so slot 13 (CountTextView) is passed third
    // and slot 15 (ownFieldsLinearLayout) is passed last.
    super(bindingComponent, root, 0
        , (TableLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[7]
        , (CheckBox) bindings[5]
        , (View) bindings[2]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TableLayout) bindings[8]
        , (ImageView) bindings[14]
        , (TableRow) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[15]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves exactly bit 0x1 set and requests the first pass, so a new binding reports pending
    // bindings until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This write and the clear in executeBindings both take the object's lock, so neither sees
      // the long flag half-updated by another thread.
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
    // Always true, because there is nothing to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work a rebind does, since no view has a bound expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

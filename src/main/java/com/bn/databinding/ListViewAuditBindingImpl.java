/*
 * Builds the list_view_audit binding by locating the layout's 24 views in one pass. It hands 23 of
 * them to the parent constructor and keeps the root LinearLayout privately. No expressions are
 * bound: executeBindings only clears the dirty flag, so this class never writes to the views and
 * callers fill them through the public fields. After construction, mDirtyFlags is the only state
 * the methods share, and it is read and written under the object's lock.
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

public class ListViewAuditBindingImpl extends ListViewAuditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 23 map each id to its slot; 0 is kept for the root view, giving 24 slots in
    // all.
    sViewsWithIds.put(R.id.MainLayout, 1);
    sViewsWithIds.put(R.id.LeftStrip, 2);
    sViewsWithIds.put(R.id.MainRelativeLayout, 3);
    sViewsWithIds.put(R.id.CheckBoxLinearLayout, 4);
    sViewsWithIds.put(R.id.ItemCheckBox, 5);
    sViewsWithIds.put(R.id.BasicInfoTableLayout, 6);
    sViewsWithIds.put(R.id.TitleTextView, 7);
    sViewsWithIds.put(R.id.MoreInfoTableLayout, 8);
    sViewsWithIds.put(R.id.LocationTableRow, 9);
    sViewsWithIds.put(R.id.LocationTitleTextView, 10);
    sViewsWithIds.put(R.id.LocationValueTextView, 11);
    sViewsWithIds.put(R.id.CategoryTableRow, 12);
    sViewsWithIds.put(R.id.CategoryTitleTextView, 13);
    sViewsWithIds.put(R.id.CategoryValueTextView, 14);
    sViewsWithIds.put(R.id.MissingOrExtraTitleTextView, 15);
    sViewsWithIds.put(R.id.MissingOrExtraValueTextView, 16);
    sViewsWithIds.put(R.id.StateTableRow, 17);
    sViewsWithIds.put(R.id.StateTitleTextView, 18);
    sViewsWithIds.put(R.id.StateValueTextView, 19);
    sViewsWithIds.put(R.id.FoldingImagesLinearLayout, 20);
    sViewsWithIds.put(R.id.RightArrowImageView, 21);
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 22);
    sViewsWithIds.put(R.id.CountTextView, 23);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ListViewAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 must equal the largest index in sViewsWithIds plus one, or mapBindings cannot place the
    // highest view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ListViewAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order. CategoryTableRow is the
    // second parameter but comes from slot 12, so any edit must keep both lists aligned.
    super(bindingComponent, root, 0
        , (TableLayout) bindings[6]
        , (TableRow) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[20]
        , (CheckBox) bindings[5]
        , (View) bindings[2]
        , (TableRow) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TableLayout) bindings[8]
        , (TextView) bindings[7]
        , (ImageView) bindings[21]
        , (TableRow) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[23]
        );
    // All bits are set until invalidateAll below narrows the flag to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Marks the layout dirty and schedules the first executeBindings, so hasPendingBindings is
    // true right after construction.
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
    // There are no variables to store, so any id is reported as set and nothing changes.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered in the constructor, so no field change can call for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind. It makes hasPendingBindings return false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the binding for the location dialog. The constructor collects seventeen views from the
 * tree into an array, assigns twelve of them to the parent's public fields and keeps four labels
 * private. It then clears the binding tags and marks the binding dirty. The first executeBindings
 * passes nine views to BindingAdapters.localize, each with a fixed string: five inputs and
 * buttons, and four labels. There are no variables or observed fields, so only invalidateAll can
 * start another pass.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

@SuppressWarnings("unchecked")
public class DialogAddEditLocationBindingImpl extends DialogAddEditLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 16 come after the ten tagged views: root 0, group label 1, address label 2,
        // address input 3, latitude label 4, latitude input 5, longitude label 6, longitude input
        // 7, Cancel 8, OK 9. That makes 17 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 10);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 11);
        sViewsWithIds.put(R.id.LocationGroupLinearLayout, 12);
        sViewsWithIds.put(R.id.ChooseLocationGroupToButton, 13);
        sViewsWithIds.put(R.id.AddressGpsLinearLayout, 14);
        sViewsWithIds.put(R.id.GPSButton, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The four labels have no public field. They are kept here so that executeBindings can pass
     * them to localize.
     */
    @NonNull
    private final android.widget.TextView locationGroupLabel;
    @NonNull
    private final android.widget.TextView addressLabel;
    @NonNull
    private final android.widget.TextView latitudeLabel;
    @NonNull
    private final android.widget.TextView longitudeLabel;

    public DialogAddEditLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not the slot numbers. For
     * example, AddressEditTextView comes from slot 3 and the next argument,
     * AddressGpsLinearLayout, comes from slot 14.
     */
    private DialogAddEditLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Tags are cleared only on the ten tagged views, slots 0 to 9. The seven views found by id
        // are left as they are.
        this.AddressEditTextView.setTag(null);
        this.CancelButton.setTag(null);
        this.LatitudeEditText.setTag(null);
        this.LongitudeEditText.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationGroupLabel = (android.widget.TextView) bindings[1];
        this.locationGroupLabel.setTag(null);
        this.addressLabel = (android.widget.TextView) bindings[2];
        this.addressLabel.setTag(null);
        this.latitudeLabel = (android.widget.TextView) bindings[4];
        this.latitudeLabel.setTag(null);
        this.longitudeLabel = (android.widget.TextView) bindings[6];
        this.longitudeLabel.setTag(null);
        setRootTag(root);
        // This call must follow every field assignment, because executeBindings reads all nine
        // localized views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every localize call. There is no way to refresh just one
                // view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means each invalidateAll triggers at most one pass
        // that sees its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x1, so all nine calls run once. An
        // executePendingBindings right after that sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // The address input and the address label both receive "Address". The latitude and
            // longitude labels use "Lat:" and "Lng:", while their inputs use the full words.
            BindingAdapters.localize(this.AddressEditTextView, "Address");
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.LatitudeEditText, "Latitude");
            BindingAdapters.localize(this.LongitudeEditText, "Longitude");
            BindingAdapters.localize(this.OkButton, "OK");
            BindingAdapters.localize(this.locationGroupLabel, "Location group");
            BindingAdapters.localize(this.addressLabel, "Address");
            BindingAdapters.localize(this.latitudeLabel, "Lat:");
            BindingAdapters.localize(this.longitudeLabel, "Lng:");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Sorts CustomField objects so identifier fields come first, and within the identifier and
 * non-identifier groups, fields whose type is 1 come before all other types.
 */
package bn.adapters;

import android.annotation.SuppressLint;

import bn.model.db_models.CustomField;

import java.util.Comparator;

class CustomFieldComparator implements Comparator<CustomField> {
    final RequestGroupItemsListViewAdapter adapter;

    CustomFieldComparator(RequestGroupItemsListViewAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressLint("NewApi")
    @Override
    public int compare(CustomField CustomField1, CustomField CustomField2) {
        // Operands are swapped so true sorts ahead of false; e.g. identifier against
        // non-identifier yields compare(false, true), which is negative.
        if (CustomField1.is_identifier == CustomField2.is_identifier)
            return Boolean.compare(CustomField2.type == 1, CustomField1.type == 1);
        else
            return Boolean.compare(CustomField2.is_identifier, CustomField1.is_identifier);
    }
}

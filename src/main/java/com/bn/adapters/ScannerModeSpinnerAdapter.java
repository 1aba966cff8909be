/*
 * Supplies a spinner with one text row per scanning mode, showing each item's name. The closed
 * spinner and its drop-down both build rows through createItemView, using the list held by the
 * constructor.
 */
package com.bn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bn.R;
import com.bn.model.ScanningModeItem;

import java.util.List;

public class ScannerModeSpinnerAdapter extends ArrayAdapter<ScanningModeItem> {
    private String LogTag = getClass().getName();
    private Context context;
    private LayoutInflater layoutInflater;
    private final List<ScanningModeItem> items;

    public ScannerModeSpinnerAdapter(Context context, List<ScanningModeItem> items) {
        super(context, 0, items);
        this.context = context;
        this.items=items;
        layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Inflates a new view on every call and ignores convertView, so a row is never reused;
     * position must be a valid index into items.
     */
    private View createItemView(final int position, View convertView, ViewGroup parent){
        View view = layoutInflater.inflate(R.layout.spinner_simple_item, parent, false);
        ScanningModeItem item = items.get(position);
        TextView textView = view.findViewById(R.id.Text);
        textView.setText(item.name);

        return view;
    }
}

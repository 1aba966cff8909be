/*
 * Builds the views of a spinner whose entries are scanning modes, showing each entry's name in a
 * single-text layout. The closed spinner and its drop-down list both go through createItemView,
 * which reads the list given to the constructor.
 */
package bn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bn.model.ScanningModeItem;

import com.belnovia.marduk.R;

import java.util.List;

public class ScannerModeSpinnerAdapter extends ArrayAdapter<ScanningModeItem> {
    private String LogTag = this.getClass().getName();
    private Context context;
    private final List<ScanningModeItem> items;
    private LayoutInflater layoutInflater;

    public ScannerModeSpinnerAdapter(Context context, List<ScanningModeItem> items) {
        // Resource id 0 is passed because createItemView inflates the layout itself instead of
        // letting ArrayAdapter do it.
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.layoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down entries use the same layout as the closed spinner.
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not reused.
        final View view = layoutInflater.inflate(R.layout.spinner_simple_item, parent, false);
        ScanningModeItem item = items.get(position);
        ((TextView) view.findViewById(R.id.Text)).setText(item.name);
        return view;
    }
}

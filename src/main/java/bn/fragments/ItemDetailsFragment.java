/*
 * Shows the selected item from GlobalVariables.SelectedItem as a table of label/value rows, with
 * image strips in a separate area, and lets users with edit permission open the add/edit screen.
 * onCreateView binds the views, wires the edit button and pull-to-refresh, and builds the rows. It
 * then calls Refresh, which reloads the item from the local database by its local and server ids,
 * rebuilds the rows and pushes the fresh item into the shared items list adapter. SetTableRows
 * clears both containers before adding, so each rebuild replaces the old rows. After a successful
 * edit, the listener set in ShowEditingActivity swaps the changed item into SelectedItem and
 * rebuilds the table.
 */
package bn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import bn.activities.AddEditItemActivity;
import bn.constants.Constants;
import bn.constants.Formats;
import bn.custom_controls.CustomFragment;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalAdapters;
import bn.helpers.GlobalVariables;
import bn.interfaces.IAddItemlWebResponseResultListener;
import bn.interfaces.IGeneralResponseResultListener;
import bn.model.GPS;
import bn.model.Images;
import bn.model.db_models.CustomField;
import bn.model.db_models.Item;
import bn.model.db_models.ItemCustomFieldImage;
import bn.model.db_models.User;
import bn.webservice.WebServiceImageDownloaderAsync;
import bn.webservice.WebServiceResponse;

import com.belnovia.marduk.R;
import com.melnykov.fab.FloatingActionButton;

import java.util.List;
import java.util.Locale;

public class ItemDetailsFragment extends CustomFragment {

	/**
	 * Static handle reassigned on every onCreateView, so it points at the most recently created
	 * view; other screens call Refresh through it.
	 */
	public static ItemDetailsFragment Instance;
	private View mainView;
	private String LogTag = getClass().getName();

	// ---------------------------- Views ---------------------------- //
	private LinearLayout RootLayout;
	private SwipeRefreshLayout swipeRefreshLayout;
	private TableLayout TableLayout1;
	private View BlackOverlay;
	private ProgressBar ProgressBar;
	private LinearLayout ImagesLayout;

	/**
	 * Looked up in the hosting activity's layout rather than this fragment's view, so the
	 * visibility and click handler set here act on a button the activity owns.
	 */
	private FloatingActionButton EditItemButtom;

	// ---------------------------- End Views ---------------------------- //

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Instance = ItemDetailsFragment.this;

		// Inflated with a null parent, so no container layout params are applied at this point.
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tab_item_detail, null);

		mainView = view;
		InitializeViewVariables();
		AddEventHandlers();
		// Must follow InitializeViewVariables because it writes into TableLayout1 and
		// ImagesLayout; Refresh runs it again when a database copy is found.
		SetTableRows();
		// The edit button is only shown when the current user has perm_items_edit.
		this.EditItemButtom.setVisibility(User.getUser().perm_items_edit ? View.VISIBLE : View.GONE);
		Refresh();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public void TabSelected() {
		super.TabSelected();

	}

	public void Refresh() {
		// Looks up by both the local and the server id of the current selection; if nothing is
		// found, the old selection and rows stay as they are.
		Item dbItem = Item.Database.getByIds(GlobalVariables.SelectedItem.local_id, GlobalVariables.SelectedItem.item_id);
		if (dbItem != null) {
			GlobalVariables.SelectedItem = dbItem;
			this.SetTableRows();

			// Keeps the shared items list showing the same data as this tab.
			GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).UpdateItem(dbItem);
		}

		// Runs whether or not the item was found, so a pull-to-refresh gesture always ends its
		// spinner.
		this.swipeRefreshLayout.setRefreshing(false);
	}

	private void SetTableRows() {
		// Both containers are emptied first; without this, each refresh would append a second copy
		// of every row and image strip.
		this.TableLayout1.removeAllViews();
		this.ImagesLayout.removeAllViews();

		this.AddFieldRows();

		// Categories, tags and states rows appear only when non-empty, while the locations and
		// count rows always appear.
		if (GlobalVariables.SelectedItem.categories != null && !GlobalVariables.SelectedItem.categories.isEmpty())
			this.AddStringTableRow(getString(R.string.activity_categories__categories__title), GlobalVariables.SelectedItem.categories, null);
		if (GlobalVariables.SelectedItem.tags != null && !GlobalVariables.SelectedItem.tags.isEmpty())
			this.AddStringTableRow(getString(R.string.activity_tags__tags__title), GlobalVariables.SelectedItem.tags, null);
		if (GlobalVariables.SelectedItem.states != null && !GlobalVariables.SelectedItem.states.isEmpty())
			this.AddStatesTableRow();
		this.AddStringTableRow(getString(R.string.activity_locations__locations__title), GlobalVariables.SelectedItem.getLocationNames(), null);
		// The empty-string prefix turns the formatted count into the String that AddStringTableRow
		// expects.
		this.AddStringTableRow(getString(R.string.tab_item_locations__count_title), "" + Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.getCount()), null);
	}

	// Adds the field rows grouped by field type, in a fixed type order
	private void AddFieldRows() {

		// Each loop below scans the full field list for one type, so fields of the same type keep
		// database order. The order is type 1, 5, 6, 2, MinimumAlertCount, 4, ExpiredDateTime,
		// Bit, GPS, Images. A field whose type matches none of these gets no row.
		List<CustomField> allFields = CustomField.Database.get();

		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == 1)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == 5)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == 6)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == 2)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == CustomField.CustomFieldTypes.MinimumAlertCount)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == 4)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == CustomField.CustomFieldTypes.ExpiredDateTime)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == CustomField.CustomFieldTypes.Bit)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == CustomField.CustomFieldTypes.GPS)
				this.AddFieldRow(field);
		}
		for (int i = 0; i < allFields.size(); i++) {
			CustomField field = allFields.get(i);
			if (field.type == CustomField.CustomFieldTypes.Images)
				this.AddFieldRow(field);
		}
	}

	private void AddFieldRow(CustomField field) {
		Item.GenerateItemFieldKey(field.index);
		String label = field.getName();
		// Values are read from SelectedItem by field.index; any type without its own case falls
		// through to a plain text row.
		switch (field.type) {
			case CustomField.CustomFieldTypes.GPS: {
				String value = GlobalVariables.SelectedItem.getStringValue(field.index);
				this.AddGPSTableRow(label, value, field);
				break;
			}

			case CustomField.CustomFieldTypes.Bit: {
				Boolean value = GlobalVariables.SelectedItem.getBoolValue(field.index);
				this.AddBitTableRow(label, value, field);
				break;
			}

			case CustomField.CustomFieldTypes.Images: {
				String value = GlobalVariables.SelectedItem.getStringValue(field.index);
				this.AddImagesTableRow(label, value, field);
				break;
			}

			case CustomField.CustomFieldTypes.MinimumAlertCount: {
				// The numeric threshold is used for the comparison, and the stored string is what
				// gets displayed.
				Float value = GlobalVariables.SelectedItem.getMinimumAlertCountValue(field.index);
				String stringValue = GlobalVariables.SelectedItem.getStringValue(field.index);
				this.AddMinimumAlertCountTableRow(label, value, stringValue, field);
				break;
			}
			case CustomField.CustomFieldTypes.ExpiredDateTime: {
				String value = GlobalVariables.SelectedItem.getStringValue(field.index);
				this.AddExpiredDateTimeTableRow(label, value, field);
				break;
			}
			default: {
				String value = GlobalVariables.SelectedItem.getStringValue(field.index);
				this.AddStringTableRow(label, value, field);
				break;
			}
		}
	}

	private void AddBitTableRow(String label, Boolean value, CustomField field) {
		TableRow item = (TableRow) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail_bit, null);
		TextView labelTextView = (TextView) item.findViewById(R.id.CustomField1TitleTextView);
		CheckBox CheckBox1 = (CheckBox) item.findViewById(R.id.CheckBox);

		// A null flag shows as unchecked.
		CheckBox1.setChecked(value == null ? false : value);
		labelTextView.setText(label);

		TableLayout1.addView(item);
		TableLayout1.requestLayout();
	}

	private void AddStringTableRow(String label, String value, CustomField field) {
		// Each call inflates a fresh row and appends it to the end of TableLayout1, so rows appear
		// in the order the methods are called.
		TableRow item = (TableRow) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null);
		TextView labelTextView = (TextView) item.findViewById(R.id.CustomField1TitleTextView);
		TextView valueTextView = (TextView) item.findViewById(R.id.CustomField1TextView);

		labelTextView.setText(label);
		valueTextView.setText(value);

		TableLayout1.addView(item);
		TableLayout1.requestLayout();
	}

	private void AddMinimumAlertCountTableRow(String label, Float value, String stringValue, CustomField field) {
		TableRow item = (TableRow) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null);
		TextView labelTextView = (TextView) item.findViewById(R.id.CustomField1TitleTextView);
		TextView valueTextView = (TextView) item.findViewById(R.id.CustomField1TextView);

		// Paints the row red when the item's count is below the threshold. With a threshold of 5,
		// a count of 3 is highlighted and a count of 5 is not. A null threshold never highlights.
		if (value != null && GlobalVariables.SelectedItem.getCount() < value) {
			int color = GetActivityContext().getResources().getColor(R.color.flat_red_2);
			labelTextView.setTextColor(color);
			valueTextView.setTextColor(color);

			labelTextView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.md_red50));
			valueTextView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.md_red50));
		}

		labelTextView.setText(label);
		valueTextView.setText(stringValue);

		TableLayout1.addView(item);
		TableLayout1.requestLayout();
	}

	private void AddExpiredDateTimeTableRow(String label, String stringValue, CustomField field) {
		TableRow item = (TableRow) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null);
		TextView labelTextView = (TextView) item.findViewById(R.id.CustomField1TitleTextView);
		TextView valueTextView = (TextView) item.findViewById(R.id.CustomField1TextView);

		// Item.isExpiredDateTime decides whether the date counts as expired; this method only
		// applies the same red styling as the minimum-count row.
		boolean isExpiredDateTimeField = GlobalVariables.SelectedItem.isExpiredDateTime(field);
		if (isExpiredDateTimeField) {
			int color = GetActivityContext().getResources().getColor(R.color.flat_red_2);
			labelTextView.setTextColor(color);
			valueTextView.setTextColor(color);

			labelTextView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.md_red50));
			valueTextView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.md_red50));
		}

		labelTextView.setText(label);
		valueTextView.setText(stringValue);

		TableLayout1.addView(item);
		TableLayout1.requestLayout();
	}

	private void AddStatesTableRow() {
		TableRow item = (TableRow) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail_states, null);
		TextView view = (TextView) item.findViewById(R.id.CustomField1TitleTextView);
		TextView valueTextView = (TextView) item.findViewById(R.id.StatesTextView);
		LinearLayout StatesRectangleColorsLinearLayout = (LinearLayout) item.findViewById(R.id.StatesRectangleColorsLinearLayout);

		// Converts 20dp squares and 1dp side margins to pixels. Density 2.0 gives 40px squares
		// with 2px margins; the int cast truncates, so density 1.5 gives 30px and 1px.
		float dpScale = GetActivityContext().getResources().getDisplayMetrics().density;
		int dpWidthInPx = (int) (20 * dpScale);
		int dpHeightInPx = (int) (20 * dpScale);

		valueTextView.setText(GlobalVariables.SelectedItem.states);

		// Adds one coloured square per comma-separated entry in state_colors, inserted at index i
		// so the squares keep the list order.
		String[] colors = GlobalVariables.SelectedItem.state_colors.split(",");
		for (int i = 0; i < colors.length; i++) {
			View newView = new View(GetActivityContext());
			// Opaque black is kept when Color.parseColor throws on an entry.
			int color = 0xff000000;
			try {
				color = Color.parseColor(colors[i]);
			} catch (Exception e) {
				// unparsable colors stay black
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpWidthInPx, dpHeightInPx);
			layoutParams.gravity = Gravity.CENTER;
			layoutParams.rightMargin = (int) (1 * dpScale);
			layoutParams.leftMargin = (int) (1 * dpScale);
			newView.setLayoutParams(layoutParams);
			newView.setBackgroundColor(color);

			StatesRectangleColorsLinearLayout.addView(newView, i);
		}

		TableLayout1.addView(item);
		TableLayout1.requestLayout();
	}

	private void AddGPSTableRow(String label, String value, final CustomField field) {
		TableRow item = (TableRow) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null);
		TextView labelTextView = (TextView) item.findViewById(R.id.CustomField1TitleTextView);
		TextView valueTextView = (TextView) item.findViewById(R.id.CustomField1TextView);

		labelTextView.setText(label);
		// Underlined to mark the value as tappable; the listener is attached only when a field is
		// given.
		valueTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		valueTextView.setText(value);

		TableLayout1.addView(item);
		TableLayout1.requestLayout();

		if (field != null) valueTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Item.GenerateItemFieldKey(field.index);
				// On tap, the GPS value is read from the current SelectedItem rather than parsed
				// from the displayed text.
				GPS gps = GlobalVariables.SelectedItem.getGpsValue(field.index);
				if (gps != null) {
					// Locale.ENGLISH keeps '.' as the decimal separator, so 48.5 and 2.25 give
					// "geo:48.500000,2.250000"; a comma-decimal locale would break the URI.
					String uri = String.format(Locale.ENGLISH, "geo:%f,%f", gps.Latitude, gps.Longitude);
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
					GetActivityContext().startActivity(intent);
				}
			}
		});
	}

	private void AddImagesTableRow(String label, String value, CustomField field) {
		LinearLayout LinearLayout = (LinearLayout) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail_images, null);
		LinearLayout LinearLayout2 = (LinearLayout) LinearLayout.findViewById(R.id.LinearLayout);
		TextView labelTextView = (TextView) LinearLayout.findViewById(R.id.CustomField1TitleTextView);

		labelTextView.setText(label);

		// The strip lists images downloaded by id first, then images stored locally for this item
		// and field; the whole strip goes to ImagesLayout, not the table.
		Images images = GlobalVariables.SelectedItem.getImageFieldValue(field.index);
		if (images != null && images.Ids != null && images.Ids.length > 0)
			for (int i = 0; i < images.Ids.length; i++) {
				LinearLayout ImageLinearLayout = (LinearLayout) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_images_image_part, null);
				final ProgressBar ProgressBar = (ProgressBar) ImageLinearLayout.findViewById(R.id.ProgressBar);
				final ImageView ImageView = (ImageView) ImageLinearLayout.findViewById(R.id.ImageView);

				// The spinner shows until the download succeeds; OnUnsuccessfulFinish does
				// nothing, so a failed download keeps its spinner.
				ProgressBar.setVisibility(View.VISIBLE);
				ImageView.setVisibility(View.GONE);

				WebServiceImageDownloaderAsync downloader = new WebServiceImageDownloaderAsync();
				// The callback captures this iteration's final ProgressBar and ImageView, so each
				// download fills its own slot even when downloads finish out of order.
				downloader.DownloadImage(Constants.GetImageUrl(images.Ids[i]), new IGeneralResponseResultListener<Bitmap>() {
					@Override
					public void OnFinish() {

					}

					@Override
					public void OnSuccessfulFinish(Bitmap resultItem) {
						ImageView.setVisibility(View.VISIBLE);
						ProgressBar.setVisibility(View.GONE);
						ImageView.setImageBitmap(resultItem);
					}

					@Override
					public void OnUnsuccessfulFinish(WebServiceResponse response) {

					}
				});

				LinearLayout.addView(ImageLinearLayout);
			}

		// Locally stored images already have bitmaps, so they are shown at once with the spinner
		// hidden.
		List<ItemCustomFieldImage> dbImages = ItemCustomFieldImage.Database.get(GlobalVariables.SelectedItem, field);
		for (ItemCustomFieldImage dbImage : dbImages) {
			LinearLayout ImageLinearLayout = (LinearLayout) LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_images_image_part, null);
			final ProgressBar ProgressBar = (ProgressBar) ImageLinearLayout.findViewById(R.id.ProgressBar);
			final ImageView ImageView = (ImageView) ImageLinearLayout.findViewById(R.id.ImageView);

			ProgressBar.setVisibility(View.GONE);
			ImageView.setVisibility(View.VISIBLE);

			Bitmap btm = dbImage.getBitmap();
			ImageView.setImageBitmap(btm);

			LinearLayout.addView(ImageLinearLayout);
		}

		ImagesLayout.addView(LinearLayout);
	}

	private void ShowEditingActivity() {
		// The item and the result listener are handed over through static fields rather than
		// intent extras, so both are set before the activity is started.
		GlobalVariables.ActivityAddEditItem_EditedItem = GlobalVariables.SelectedItem;
		GlobalVariables.ActivityAddEditItem_Listener = new IAddItemlWebResponseResultListener<Item>() {

			@Override
			public void OnFinish() {

			}

			@Override
			public void OnSuccessfulFinish(List<Item> changedItem, boolean transactionCreated) {
				// Only the first changed item is used; a null or empty list leaves everything
				// unchanged.
				if (changedItem == null || changedItem.size() <= 0) return;
				List<Item> dbItems = Item.Database.get();
				for (int i = 0; i < dbItems.size(); i++) {
					// Matches on the server id when it is positive, or on the local id. The first
					// match replaces the entry in the list from Item.Database.get, becomes the
					// selection and reapplies the items filter.
					if ((dbItems.get(i).item_id > 0 && dbItems.get(i).item_id == changedItem.get(0).item_id) ||
							(dbItems.get(i).local_id == changedItem.get(0).local_id)) {

						dbItems.set(i, changedItem.get(0));
						GlobalVariables.SelectedItem = changedItem.get(0); // Update Selected Item
						GlobalVariables.ItemsFilter.ApplyFiltering(GetActivityContext());
						break;
					}
				}

				// Runs even when no entry matched, so the table is rebuilt from whatever
				// SelectedItem now holds.
				SetTableRows();
			}

			@Override
			public void OnUnsuccessfulFinish(WebServiceResponse result) {

			}
		};
		BaseFunctions.StartActivityWithTransition(GetActivityContext(), AddEditItemActivity.class, EditItemButtom, "AddEditItemActivityTransition_NOT_TRANSITION");
	}

	// ---------------------------- Local Supplementary Functions ---------------------------- //
	private void InitializeViewVariables() {
		this.RootLayout = (LinearLayout) mainView.findViewById(R.id.RootLayout);
		this.swipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.swipeRefreshLayout);
		this.TableLayout1 = (TableLayout) mainView.findViewById(R.id.TableLayout1);
		this.BlackOverlay = (View) mainView.findViewById(R.id.BlackOverlay);
		this.ProgressBar = (ProgressBar) mainView.findViewById(R.id.ProgressBar);
		this.EditItemButtom = (FloatingActionButton) getActivity().findViewById(R.id.EditItemButtom);
		this.ImagesLayout = (LinearLayout) mainView.findViewById(R.id.ImagesLayout);
	}

	private void AddEventHandlers() {
		this.EditItemButtom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowEditingActivity();
			}
		});
		this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Refresh();
			}
		});
	}

	private Activity GetActivityContext() {
		// getActivity() returns null while the fragment is detached, and every caller here
		// dereferences the result.
		return this.getActivity();
	}

	// ---------------------------- Logging Functions ---------------------------- //
	private void Log(String text) {
		// Logs at error level under the class name tag.
		Log.e(LogTag, text);
	}

// ---------------------------- End Logging Functions ---------------------------- //
}

/*
 * Shows a list of Item records as RecyclerView rows: up to five custom field values, a count that
 * can be filtered by location, location, category, tag and state rows, colored state markers and
 * an optional image. onBindViewHolder sets a recycled ViewHolder's texts, visibilities and colors
 * from one Item, using helper methods for fields, image and states. It then applies the fold state
 * and a red highlight for items below a minimum alert count or past their expiry date. The
 * ViewHolder installs its click listeners once and finds its Item through the row position stored
 * in view tags at bind time. Checkbox changes reach onItemClickGeneralChangeListener only when the
 * shared isBindingCheckBox flag is off, and a downloaded image is applied only while the ImageView
 * still carries the same photo tag.
 */
package bn.activities.items.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bn.business.ImageDetector
import bn.business.Lng
import bn.business.sorter.SortItem
import bn.constants.AccountSettingKeyEnum
import bn.constants.Constants
import bn.constants.Formats
import bn.databaseModels.AccountSetting
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.helpers.BaseFunctions
import bn.helpers.GlobalFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.interfaces.IGeneralResponseResultListener
import bn.storage.StorageHelper
import bn.webservice.old.WebServiceImageDownloaderAsync
import com.belnovia.marduk.R

class AdapterListItems(private val context: Context, items: MutableList<Item> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    val items: MutableList<Item>
    private var layoutInflater: LayoutInflater? = null

    var onItemClickGeneralChangeListener: IGeneralItemClickListener<Item>? = null
    var onItemCheckedGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Holds every cached ItemField, with fields flagged onSummaryScreen first and then ascending
     * sortOrder. SetCustomFieldNames maps its first five entries onto the five value slots of a
     * row.
     */
    private lateinit var itemFields: ArrayList<ItemField>

    private var isCheckBoxVisible = true
    /**
     * Shared between onBindViewHolder and the checkbox listener in ViewHolder: while true,
     * checked-state changes are made by binding and are not reported as clicks.
     */
    private var isBindingCheckBox = false
    /**
     * Read once when the adapter is constructed, so a later change to the setting shows only in a
     * new adapter.
     */
    private var singleItemInstanceMode = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)

    /**
     * Each localized label is fetched once here and reused by every ViewHolder init. The !! throws
     * at construction if Lng.localize returns null.
     */
    val translatedLocation = Lng.localize("LOCATION:")!!;
    val translatedCategories = Lng.localize("CATEGORIES:")!!;
    val translatedTags = Lng.localize("TAGS:")!!;
    val translatedStates = Lng.localize("STATES:")!!;

    private var lastSortItem: SortItem? =
        StorageHelper.ItemsLastUsedSortItem[null];

    init {
        this.items = items
        loadItemFields();
    }

    /**
     * Sorting example: A(summary, order 2), B(not summary, order 0), C(summary, order 1) gives C,
     * A, B, because the descending Boolean key puts true first. Calling this again does not rebind
     * rows that are already shown; they keep the old layout until notified.
     */
    public fun loadItemFields(){
        val list = ItemField.Database.getCache().get();
        val comparator = compareByDescending<ItemField> { f -> f.onSummaryScreen };
        itemFields = ArrayList<ItemField>(list.sortedWith(comparator.thenBy { o -> o.sortOrder; })); // then by sort order ASC
    }

    fun getItem(position: Int): Item {
        return items[position]
    }

    /**
     * Clears and refills the same list object rather than replacing it. If the argument is this
     * adapter's own items list, clear() empties it before addAll, leaving no rows.
     */
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns the checked items in list order. The result is a new list, and it is empty when
     * nothing is checked.
     */
    fun getSelectedItems(): List<Item> {
        val selectedItems = ArrayList<Item>()
        for (i in items.indices) {
            val item = items[i]
            if (item.isChecked) selectedItems.add(item)
        }
        return selectedItems
    }

    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }


    /**
     * Handler() is bound to the calling thread's Looper, so notifyDataSetChanged runs in a later
     * pass of that thread's message loop rather than inside this call. The calling thread must
     * have a Looper.
     */
    fun NotifyDataChanged() {
        Handler().post{
            notifyDataSetChanged();
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is
        // passed so the layout params are resolved.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_view_item, parent, false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position);
        // Every holder comes from onCreateViewHolder, which creates only this adapter's ViewHolder
        // type.
        var holder = holder as ViewHolder;

        if (holder.viewRow == null) {
            holder.viewRow = layoutInflater!!.inflate(R.layout.list_view_item, null);
            holder = ViewHolder(holder.viewRow);
            holder.viewRow.tag = holder;
        }

        // Store the row position on the views so their listeners can find the item
        holder.viewRow.tag = position;
        // The checkbox listener reads this tag to find the item, and before the first bind the tag
        // is null, which the listener's Int check ignores.
        holder.ItemCheckBox.tag = position;

        holder.UnfoldImageView.tag = position;
        holder.FoldImageView.tag = position;
        holder.ItemCheckBox.tag = position;

        // The checked-change listener ignores changes made here while binding.
        isBindingCheckBox = true;
        holder.ItemCheckBox.isChecked = item.isChecked;
        // Cleared right after the single assignment, so later user taps on the checkbox are
        // reported again.
        isBindingCheckBox = false;

        holder.StatesTextView.text = item.states;
        SetCustomFieldNames(holder, item);
        SetImageView(holder, item);
        SetStatesVies(holder, item);
        holder.CategoriesTextView.text = item.categories;
        // Each optional row's visibility is set in both directions, because a recycled holder
        // would otherwise keep the previous item's visibility. An empty or null string hides the
        // row.
        holder.CategoriesTableRow.visibility = if (item.categories != "" && item.categories != null) View.VISIBLE else View.GONE;

        holder.TagsTextView.text = item.tags;
        holder.TagsTableRow.visibility = if (item.tags != "" && item.tags != null) View.VISIBLE else View.GONE;
        holder.LocationTextView.text = item.locationNames;
        holder.LocationsTableRow.visibility = if (item.locationNames != "" && item.locationNames != null ) View.VISIBLE else View.GONE;


        // Runs on every bind, so a change to the location filter shows after the next rebind.
        holder.CountTextView.text = this.getFilteredCount(item);
        holder.MainLayout.setBackgroundResource(
            if (position % 2 == 1) {
                R.drawable.default_list_rectangle_selector_even;
            } else {
                R.drawable.default_list_rectangle_selector;
            }
        );
        // In single-item-instance mode the count and the right arrow are hidden for every row.
        holder.CountTextView.visibility =
            if (singleItemInstanceMode) {
                View.GONE;
            } else {
                View.VISIBLE;
            };
        holder.RightArrowImageView.visibility =
            if (singleItemInstanceMode) {
                View.GONE;
            } else {
                View.VISIBLE;
            };

        // Fold and Unfold also write item.IsUnfolded, so the state survives holder recycling.
        // While the default-unfolded setting is on, Unfold runs and marks the item unfolded, so
        // the item stays unfolded even after the setting is turned off.
        if (!item.IsUnfolded &&
            !StorageHelper.ItemDefaultUnfoldedState[true]){ // rows are not unfolded by default
            this.Fold(holder, item);
        }else{
            this.Unfold(holder, item);
        }

        // With rows unfolded by default, both toggle icons are hidden, so the user cannot fold a
        // row.
        if (StorageHelper.ItemDefaultUnfoldedState[true]){
            holder.FoldImageView.visibility = View.GONE;
            holder.UnfoldImageView.visibility = View.GONE;
        }


        // The selected state and the left strip both follow isChecked. INVISIBLE keeps the strip's
        // space so row content does not shift when the item is checked.
        holder.viewRow.isSelected = item.isChecked;

        if (item.isChecked) {
            holder.leftStripView.visibility = View.VISIBLE;
        } else {
            holder.leftStripView.visibility = View.INVISIBLE;
        }

        // If items count less than alert count or the item has expired
        var isCountLessThanMinimum = IsCountLessThanMinimumAlertCount(item);
        var isExpired = item.isExpiredDateTime;

        if (isCountLessThanMinimum || isExpired) {
            SetTextColor(holder, RedColor);
            holder.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_red);
        }
        else {
            SetTextColor(holder, Color.BLACK);
        }

        holder.ItemCheckBox.visibility = if(isCheckBoxVisible) View.VISIBLE else View.GONE;

    }

    /**
     * Without a location filter this is the item's total count. With a filter, the count for that
     * location comes from GlobalFunctions, keyed by both server and local ids of the item and the
     * location. Both results are formatted with the shared decimal formatter.
     */
    private fun getFilteredCount(item: Item): String{
        var locationFilterSelected = GlobalVariables.ItemsFilter.getLocation();
        if(locationFilterSelected == null){
            return "" + Formats.DecimalNumberFormatter.format(item.count);
        }
        var localLocationId = locationFilterSelected?.localId;
        var locationId = locationFilterSelected?.locationId;

        var filteredCount = GlobalFunctions.GetItemCountInLocation(item.itemId,item.localId, locationId,localLocationId);
        return "" + Formats.DecimalNumberFormatter.format(filteredCount);
    }
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Colors all five custom value views and the four detail texts plus the count. Title labels
     * keep their own color.
     */
    private fun SetTextColor(viewHolder: ViewHolder, color: Int) {

        for (i in 0 until viewHolder.ArrayCustomFieldTextViews().size) {
            viewHolder.ArrayCustomFieldTextViews()[i].setTextColor(color);
        }

        viewHolder.LocationTextView.setTextColor(color);
        viewHolder.CategoriesTextView.setTextColor(color);
        viewHolder.TagsTextView.setTextColor(color);
        viewHolder.StatesTextView.setTextColor(color);

        viewHolder.CountTextView.setTextColor(color);
    }


    /**
     * Checks every cached field whose type is 9 and returns true at the first one where the item's
     * count is below that field's minimum alert value. Example: count 3 with minimum 5 returns
     * true, while count 5 with minimum 5 does not. With no such field the result is false.
     */
    private fun IsCountLessThanMinimumAlertCount(item: Item): Boolean{
        val allItemFields = ItemField.Database.cache.get();
        for( itemField in allItemFields){
            if (itemField.type != 9)
                continue;
            val itemFieldValue = item.getCount();
            val minimumAlertValue = item.getMinimumAlertCountValue(itemField.index);
            if (itemFieldValue < minimumAlertValue) {
                return true;
            }
        }
        return false;
    }

    /**
     * All five markers are hidden first so a recycled holder does not keep markers from its
     * previous item. At most five colors are shown.
     */
    private fun SetStatesVies(viewHolder: ViewHolder, item: Item){
        val stateRectangles = arrayOf(viewHolder.StateRectangleView1, viewHolder.StateRectangleView2, viewHolder.StateRectangleView3, viewHolder.StateRectangleView4, viewHolder.StateRectangleView5);

        for(stateRectangle in stateRectangles) {
            stateRectangle.visibility = View.GONE;
        }

        viewHolder.StatesTableRow.visibility = if (item.states != "" && item.states != null) View.VISIBLE else View.GONE;

        if (item.stateColors != null && item.stateColors != "") {
            // Example: "#FF0000,bogus,#00FF00," splits into four parts, and the trailing empty
            // part is dropped, leaving three. Marker 1 becomes red, marker 2 black because parsing
            // fails, and marker 3 green, while markers 4 and 5 stay hidden. An empty part in the
            // middle is kept and also shows black.
            val colorsArray = item.stateColors!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();
            for (i in 0..(Math.min(colorsArray.size, 5) - 1)) {
                val colorValue = colorsArray[i];
                var color = Color.BLACK;
                try {
                    color = Color.parseColor(colorValue);
                }
                catch(e: Exception){
                }
                stateRectangles[i].setBackgroundColor(color);
                stateRectangles[i].visibility = View.VISIBLE;
            }
        }
    }

    /**
     * Value slot i shows field i of itemFields, or "" once the fields run out. Slot 0 has no title
     * and its row is never hidden here. For slots 1 to 4, the title and row arrays are indexed
     * i-1. Example with three fields: slots 0-2 get values, slots 1-2 get titles and are hidden
     * when empty, and the rows for slots 3 and 4 are hidden.
     */
    private fun SetCustomFieldNames(viewHolder: ViewHolder, item: Item) {
        for (i in 0 until viewHolder.ArrayCustomFieldTextViews().size) {

            var stringValue:String? = null

            if (i < itemFields.size) {
                stringValue = item.getStringValue(itemFields[i].index);
            } else {
                stringValue = "";
            }
            val customFieldTextView = viewHolder.ArrayCustomFieldTextViews()[i];

            customFieldTextView.text = stringValue
            if(i > 0) { //First is always shown, the remaining rows may need to be hidden (1,n) => (0,n-1)

                if (i < itemFields.size) {
                    val customFieldTitleTextView = viewHolder.ArrayCustomFieldTitlesTextViewsStartingFrom2()[i-1];
                    customFieldTitleTextView.text = itemFields[i].name;

                    val customFieldTableRow = viewHolder.ArrayCustomFieldTableRowsStartingFrom2()[i-1];
                    customFieldTableRow.visibility = if (stringValue == null || stringValue.length == 0) View.GONE else View.VISIBLE
                }
                else{
                    viewHolder.ArrayCustomFieldTableRowsStartingFrom2()[i-1].visibility = View.GONE;
                }

            }
        }
    }
    /**
     * Starts hidden with the tag cleared, so a pending download for the holder's previous photo no
     * longer matches and is dropped. Only fields whose type is 8 and that are marked isIdentifier
     * are checked. The break leaves only the inner loop, so each qualifying field can set the
     * image in turn. A document id above 0 is downloaded, and any other id is read from a local
     * file.
     */
    private fun SetImageView(viewHolder:ViewHolder, item:Item){
        viewHolder.ImageTableLayout.visibility = View.GONE;
        viewHolder.ImageView.tag = null;
        for(itemField in ArrayList(ItemField.Database.getCache().get())){
            if(itemField.type != 8 || !itemField.isIdentifier)
                continue;
            val availablePictures = ItemDocument.Database.cache.getByItemAndField(item, itemField);
            if(availablePictures == null || availablePictures.size <= 0){
                continue;
            }
            for(photo in availablePictures){
                val fileName = photo.extension;
                if (ImageDetector.isImage(fileName)){
                    if(photo.itemDocumentId > 0){
                        addRemoteImage(viewHolder, photo);
                    }else{
                        addLocalImage(viewHolder, photo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * The image is decoded from the file synchronously during binding. The tag stays null from
     * SetImageView, so no earlier download can overwrite this bitmap.
     */
    private fun addLocalImage(viewHolder: ViewHolder, photo: ItemDocument)
    {


        viewHolder.ImageTableLayout.visibility = View.VISIBLE;
        val bitmap = BaseFunctions.getBitmapFromFile(photo.androidPhotoFileName);
        viewHolder.ImageView.setImageBitmap(bitmap);
        viewHolder.ImageProgressBar.visibility = View.GONE;
        viewHolder.ImageView.visibility = View.VISIBLE;

    }

    private fun addRemoteImage(viewHolder: ViewHolder, photo: ItemDocument){
        // The listener captures the holder it was started for. If that holder is rebound before
        // the download finishes, the result is dropped.
        fun addRemoteImageResultListener(viewHolder: ViewHolder): IGeneralResponseResultListener {
            return object : IGeneralResponseResultListener {
                override fun callback(param: Any?) {

                    if (param == null || viewHolder.ImageView.tag !== photo) {
                        return;
                    }

                    var bitmap: Bitmap?;
                    if (param is Bitmap) {
                        bitmap = (param as Bitmap);
                    } else if (param is ByteArray) {
                        var bytes = (param as ByteArray);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size);
                        // If the bytes cannot be decoded, the callback returns early, so the
                        // progress bar stays visible and the image stays hidden.
                        if (bitmap == null) {
                            return;
                        }
                    } else {
                        return;
                    }

                    (viewHolder.ImageView as ImageView).setImageBitmap(bitmap);
                    viewHolder.ImageProgressBar.visibility = View.GONE;
                    viewHolder.ImageView.visibility = View.VISIBLE;
                }
            }
        };

        // The progress bar is shown in place of the image until the callback succeeds.
        viewHolder.ImageTableLayout.visibility = View.VISIBLE;
        viewHolder.ImageProgressBar.visibility = View.VISIBLE;
        viewHolder.ImageView.visibility = View.GONE;
        // The tag must be set before the download starts, because the callback accepts only a
        // result whose photo matches this tag.
        viewHolder.ImageView.tag = photo;


        var webServiceImageDownloader = WebServiceImageDownloaderAsync();
        webServiceImageDownloader.download(Constants.getItemDocumentUrl(photo), addRemoteImageResultListener(viewHolder));
    }

    private val dpScale = context.resources.displayMetrics.density;
    private val ListViewEvenBckColor = context.resources.getColor(R.color.ListViewEvenBckColor);
    private val ListViewOddBckColor = context.resources.getColor(R.color.ListViewOddBckColor);
    private val ListViewSelectedBckColor = context.resources.getColor(R.color.ListViewSelectedBckColor);
    /**
     * Resolved from the context during construction and used by onBindViewHolder for highlighted
     * rows.
     */
    private val RedColor = context.resources.getColor(R.color.flat_red_2)

    private fun Fold(viewHolder: ViewHolder, item: Item) {
        viewHolder.MoreInfoTableLayout.visibility = View.GONE;
        viewHolder.FoldImageView.visibility = View.GONE;
        viewHolder.UnfoldImageView.visibility = View.VISIBLE;

        item.IsUnfolded = false;
    }

    private fun Unfold(viewHolder: ViewHolder, item: Item) {

        viewHolder.MoreInfoTableLayout.visibility = View.VISIBLE;
        viewHolder.FoldImageView.visibility = View.VISIBLE;
        viewHolder.UnfoldImageView.visibility = View.GONE;

        item.IsUnfolded = true;
    }


    /**
     * Inner so its listeners can reach getItem, Fold, Unfold, the listener field and
     * isBindingCheckBox. Listeners are set once per holder and resolve the item from the position
     * tag at click time, so they follow recycling without being reinstalled.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var viewRow: View;
        val ItemCheckBox: CheckBox;
        val BasicInfoTableLayout: TableLayout;
        val MoreInfoTableLayout: TableLayout;

        val UnfoldImageView: ImageView;
        val FoldImageView: ImageView;

        val CategoriesTextView: TextView;
        val TagsTextView: TextView;
        val LocationTextView: TextView;
        val CountTextView: TextView;

        val CustomField1TextView: TextView;
        val CustomField2TitleTextView: TextView;
        val CustomField2TextView: TextView;
        val CustomField3TitleTextView: TextView;
        val CustomField3TextView: TextView;
        val CustomField4TitleTextView: TextView;
        val CustomField4TextView: TextView;
        val CustomField5TitleTextView: TextView;
        val CustomField5TextView: TextView;


        val CustomField2TableRow: TableRow;
        val CustomField3TableRow: TableRow;
        val CustomField4TableRow: TableRow;
        val CustomField5TableRow: TableRow;

        val LocationsTableRow: TableRow;
        val CategoriesTableRow: TableRow;
        val StatesTableRow: TableRow;
        val TagsTableRow: TableRow;

        val MainLayout: View
        val leftStripView: View;

        val ImageTableLayout: TableLayout;
        val ImageView: ImageView;
        val ImageProgressBar: ProgressBar;

        val StatesTextView: TextView;

        val StatesRectangleColorsLinearLayout: LinearLayout;
        val StateRectangleView1: View;
        val StateRectangleView2: View;
        val StateRectangleView3: View;
        val StateRectangleView4: View;
        val StateRectangleView5: View;

        val LocationTitleTextView: TextView;
        val CategoriesTitleTextView: TextView;
        val TagsTitleTextView: TextView;
        val StatesTitleTextView: TextView;

        val RightArrowImageView: ImageView;


        init {
            this.viewRow = view;
            this.ItemCheckBox = view.findViewById(R.id.ItemCheckBox);
            this.BasicInfoTableLayout = view.findViewById(R.id.BasicInfoTableLayout);
            this.MoreInfoTableLayout = view.findViewById(R.id.MoreInfoTableLayout);

            this.UnfoldImageView = view.findViewById(R.id.UnfoldImageView);
            this.FoldImageView = view.findViewById(R.id.FoldImageView);

            this.CategoriesTextView = view.findViewById(R.id.CategoriesTextView);
            this.TagsTextView = view.findViewById(R.id.TagsTextView);
            this.LocationTextView = view.findViewById(R.id.LocationTextView);
            this.CountTextView = view.findViewById(R.id.CountTextView);

            this.CustomField1TextView = view.findViewById(R.id.CustomField1TextView); //always shown
            this.CustomField2TitleTextView = view.findViewById(R.id.CustomField2TitleTextView);
            this.CustomField2TextView = view.findViewById(R.id.CustomField2TextView);
            this.CustomField3TitleTextView = view.findViewById(R.id.CustomField3TitleTextView);
            this.CustomField3TextView = view.findViewById(R.id.CustomField3TextView);
            this.CustomField4TitleTextView = view.findViewById(R.id.CustomField4TitleTextView);
            this.CustomField4TextView = view.findViewById(R.id.CustomField4TextView);
            this.CustomField5TitleTextView = view.findViewById(R.id.CustomField5TitleTextView);
            this.CustomField5TextView = view.findViewById(R.id.CustomField5TextView);

            this.CustomField2TableRow = view.findViewById(R.id.CustomField2TableRow); //title and data row
            this.CustomField3TableRow = view.findViewById(R.id.CustomField3TableRow);
            this.CustomField4TableRow = view.findViewById(R.id.CustomField4TableRow);
            this.CustomField5TableRow = view.findViewById(R.id.CustomField5TableRow);

            this.LocationsTableRow = view.findViewById(R.id.LocationsTableRow);
            this.CategoriesTableRow = view.findViewById(R.id.CategoriesTableRow);
            this.StatesTableRow = view.findViewById(R.id.StatesTableRow);
            this.TagsTableRow = view.findViewById(R.id.TagsTableRow);

            this.MainLayout = view.findViewById(R.id.MainLayout)
            this.leftStripView = view.findViewById(R.id.LeftStrip);

            this.ImageTableLayout = view.findViewById(R.id.ImageTableLayout);
            this.ImageView = view.findViewById(R.id.ImageView);
            this.ImageProgressBar = view.findViewById(R.id.ImageProgressBar);

            this.StatesTextView = view.findViewById(R.id.StatesTextView);

            this.StatesRectangleColorsLinearLayout = view.findViewById(R.id.StatesRectangleColorsLinearLayout);
            this.StateRectangleView1 = view.findViewById(R.id.StateRectangleView1);
            this.StateRectangleView2 = view.findViewById(R.id.StateRectangleView2);
            this.StateRectangleView3 = view.findViewById(R.id.StateRectangleView3);
            this.StateRectangleView4 = view.findViewById(R.id.StateRectangleView4);
            this.StateRectangleView5 = view.findViewById(R.id.StateRectangleView5);

            this.LocationTitleTextView = view.findViewById(R.id.LocationTitleTextView);
            this.CategoriesTitleTextView = view.findViewById(R.id.CategoriesTitleTextView);
            this.TagsTitleTextView = view.findViewById(R.id.TagsTitleTextView);
            this.StatesTitleTextView = view.findViewById(R.id.StatesTitleTextView);

            this.RightArrowImageView = view.findViewById(R.id.RightArrowImageView);

            // Titles for the fixed rows are set once per holder. Custom field titles change per
            // item in SetCustomFieldNames.
            LocationTitleTextView.text = translatedLocation;
            CategoriesTitleTextView.text = translatedCategories;
            TagsTitleTextView.text = translatedTags;
            StatesTitleTextView.text = translatedStates;

            // The tag holds the position written by the last bind, so the toggle acts on the item
            // currently shown and updates its IsUnfolded.
            UnfoldImageView.setOnClickListener { clickedView -> Unfold(this, getItem(clickedView.tag as Int)) }
            FoldImageView.setOnClickListener { clickedView -> Fold(this, getItem(clickedView.tag as Int)) }
            ItemCheckBox.setOnCheckedChangeListener { buttonView, _ ->
                var position = buttonView.tag;

                // The tag check skips changes before the first bind, and the binding flag skips
                // changes made by onBindViewHolder. The click listener gets the item twice, the
                // second time paired with the checkbox view. This listener does not update
                // item.isChecked itself.
                if (onItemClickGeneralChangeListener != null && position is Int && !isBindingCheckBox)
                {
                    (onItemClickGeneralChangeListener as IGeneralItemClickListener<Item>).clicked(getItem(position), Pair(buttonView, getItem(position)));
                }
            }
            // A row tap flips the checkbox, so it goes through the same checked-change listener as
            // a direct checkbox tap.
            this.viewRow.setOnClickListener {
                ItemCheckBox.isChecked = !ItemCheckBox.isChecked
            }

        }
        var arrayCustomFieldTitlesTextViewsStartingFrom2: Array<TextView>? = null;
        /**
         * Built on first call and reused afterwards. Entry i-1 is the title for value slot i, so
         * entry 0 belongs to the second custom field.
         */
        public fun ArrayCustomFieldTitlesTextViewsStartingFrom2(): Array<TextView>{
            if(arrayCustomFieldTitlesTextViewsStartingFrom2 == null) {
                arrayCustomFieldTitlesTextViewsStartingFrom2 = arrayOf<TextView>(CustomField2TitleTextView, CustomField3TitleTextView, CustomField4TitleTextView, CustomField5TitleTextView);
            }
            return arrayCustomFieldTitlesTextViewsStartingFrom2!!;
        }

        var arrayCustomFieldTextViews: Array<TextView>? = null;
        /**
         * Lazily built array of the five value views in slot order, where index 0 is the field
         * that has no title row.
         */
        public fun ArrayCustomFieldTextViews(): Array<TextView>{
            if(arrayCustomFieldTextViews == null) {
                arrayCustomFieldTextViews = arrayOf<TextView>(CustomField1TextView, CustomField2TextView, CustomField3TextView, CustomField4TextView, CustomField5TextView);
            }
            return arrayCustomFieldTextViews!!;
        }

        var arrayCustomFieldTableRowsStartingFrom2:  Array<TableRow>? = null;
        //Table rows from the second field on, which may need to be hidden
        public fun ArrayCustomFieldTableRowsStartingFrom2(): Array<TableRow>{
            if(arrayCustomFieldTableRowsStartingFrom2 == null) {
                arrayCustomFieldTableRowsStartingFrom2 = arrayOf<TableRow>(CustomField2TableRow, CustomField3TableRow, CustomField4TableRow, CustomField5TableRow);
            }
            return arrayCustomFieldTableRowsStartingFrom2!!
        }
    }

}

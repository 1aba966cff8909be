/*
 * Shows a mutable list of Item records as RecyclerView rows. Each row gets up to five custom field
 * values, ordered by the cached ItemField list, plus states, categories, tags, locations, a count,
 * an optional thumbnail, a fold state and a check state. Check and fold state are stored on the
 * Item objects themselves, so rebinding a recycled holder restores them. The ViewHolder click
 * listeners find their item through the adapter position that onBindViewHolder writes into view
 * tags. Inserting, adding and deleting re-run sort() with the last SortItem before notifying, and
 * check changes are reported through iGeneralChangeListener.
 */
package bn.adapters

import android.content.Context
import android.graphics.Bitmap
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
import bn.business.sorter.ItemsSorter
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

/**
 * The list is kept by reference and is sorted and changed in place, so the caller's own list is
 * reordered and grows or shrinks along with the adapter.
 */
class ItemsListViewAdapter(
    private val context: Context,
    private val items: MutableList<Item>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag: String = javaClass.name
    /**
     * Called with the bound item when the whole row view is clicked; it is set through
     * SetOnItemClickListener.
     */
    internal var onItemClickGeneralChangeListener: IGeneralItemClickListener<Item>? =null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Told after every check change, whether it comes from a row checkbox, SetAllItemSelected or
     * InvertSelectedItems.
     */
    internal var iGeneralChangeListener: IGeneralChangeListener? = null
    /**
     * Read at every bind, so a change shows only on rows that are bound again.
     */
    private var isCheckBoxVisible: Boolean = true
    private val dpScale: Float
    private val ListViewEvenBckColor: Int
    private val ListViewOddBckColor: Int
    private val ListViewSelectedBckColor: Int
    /**
     * Text color for rows whose count is below a minimum alert value or whose item is expired.
     */
    private val RedColor: Int

    /**
     * Loaded from storage in init and replaced by sort(sortItem); sort() reuses it so later
     * inserts and deletes keep the same order.
     */
    private var lastSortItem: SortItem? = null
    /**
     * Read once when the adapter is created; when on, every row hides its count and right arrow.
     */
    private var singleItemInstanceMode: Boolean = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)
    /**
     * Must be loaded before the first bind, because SetCustomFieldNames reads it; init calls
     * loadItemFields for that.
     */
    private lateinit var itemFields: ArrayList<ItemField>

    /**
     * The items are sorted by the stored order before any row is bound, and the field order is
     * loaded last.
     */
    init {
        lastSortItem = StorageHelper.ItemsLastUsedSortItem.get(null)
        sort()

        val res = context.resources
        dpScale = res.displayMetrics.density
        ListViewEvenBckColor = context.resources.getColor(R.color.ListViewEvenBckColor)
        ListViewOddBckColor = context.resources.getColor(R.color.ListViewOddBckColor)
        ListViewSelectedBckColor = context.resources.getColor(R.color.ListViewSelectedBckColor)
        RedColor = context.resources.getColor(R.color.flat_red_2)


        loadItemFields()

    }

    /**
     * Public so callers can reload the order after field definitions change and then notify.
     * compareByDescending on a Boolean puts true first, so identifier fields come first, then
     * ascending index. For example, A(index 2), B(index 5, identifier) and C(index 1) become B, C,
     * A.
     */
    fun loadItemFields() {
        val itemFieldsList = ItemField.Database.getCache().get()
        val sortedFields = itemFieldsList.sortedWith(compareByDescending<ItemField> { f -> f.isIdentifier }.thenBy { f -> f.index })
        itemFields = ArrayList(sortedFields)
    }

    /**
     * The item is added at position 0, but the following sort() may move it, so its final place
     * depends on ItemsSorter and lastSortItem.
     */
    fun InsertOnTop(item: Item) {
        items.add(0, item)
        sort()
        notifyDataSetChanged()
    }

    /**
     * Passing callNotify false lets a caller add several batches and notify once; the list is
     * sorted either way.
     */
    fun AddRange(items: List<Item>, callNotify: Boolean) {
        for (item in items)
            this.items.add(item)
        sort()
        if (callNotify) notifyDataSetChanged()
    }

    /**
     * Walks every position and returns a new list, which is empty if nothing is checked. An
     * exception for one position is swallowed, so that position is skipped instead of ending the
     * walk.
     */
    fun GetSelectedItems(): List<Item> {
        val selected = ArrayList<Item>()
        for (i in 0 until itemCount) {
            try {
                val item = getItem(i)
                if (item != null)
                    if (item.isChecked)
                        selected.add(item)
            } catch (e: Exception) {
            }
        }

        return selected
    }


    /**
     * A position outside 0 until itemCount makes the list lookup throw IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Item? {
        return items.get(position)
    }

    /**
     * remove matches by equals and drops only the first match. If the item is absent, the list
     * stays the same but is still sorted and notified.
     */
    fun DeleteItem(item: Item) {
        items.remove(item)
        sort()
        notifyDataSetChanged()
    }

    /**
     * Each entry removes at most one matching element, and sorting and notifying happen once after
     * the whole loop.
     */
    fun DeleteItems(items: List<Item>) {
        for (item in items)
            this.items.remove(item)
        sort()
        notifyDataSetChanged()
    }

    /**
     * The change listener is told here, as it is in InvertSelectedItems.
     */
    fun SetAllItemSelected(check: Boolean) {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            item!!.isChecked = check
        }
        // The flags live on the items, so rows bound later pick them up too; the notify makes rows
        // already on screen rebind.
        notifyDataSetChanged()
        if (iGeneralChangeListener != null)
            iGeneralChangeListener!!.Changed()
    }

    /**
     * Flips every item: with a checked and b, c unchecked, the result is b, c checked and a
     * unchecked.
     */
    fun InvertSelectedItems() {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            item!!.isChecked = !item.isChecked
        }
        notifyDataSetChanged()
        if (iGeneralChangeListener != null)
            iGeneralChangeListener!!.Changed()
    }

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    fun SetOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<Item>) {
        onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * The method does not notify, so the caller must notify for the change to reach rows already
     * shown.
     */
    fun SetCheckBoxVisible(visible: Boolean) {
        this.isCheckBoxVisible = visible
    }

    /**
     * Text slot i shows the value of itemFields[i]. Only slots 1 to 4 have a title and a row, at
     * index i - 1, and a row is hidden when its value is null or empty or when there is no field
     * for that slot. With three fields, slots 0 to 2 are filled and the rows for fields 4 and 5
     * are hidden. Fields past the fifth are never shown.
     */
    private fun SetCustomFieldNames(viewHolder: ViewHolder, item: Item) {
        val length = viewHolder.ArrayCustomFieldTextViews().size
        for (i in 0 until length) {
            var fieldText: String? = ""
            if (i < itemFields.size) {
                fieldText = item.getStringValue(itemFields[i].index)
            }
            viewHolder.ArrayCustomFieldTextViews()[i].text = fieldText
            if (i > 0) {// the title and row arrays start from custom field 2
                if (i < itemFields.size) {
                    val nameArrayIndex = i - 1
                    viewHolder.ArrayCustomFieldTitlesTextViewsStartingFrom2()[nameArrayIndex].text = itemFields[i].getName()
                    viewHolder.ArrayCustomFieldTableRowsStartingFrom2()[nameArrayIndex].visibility = if (fieldText != null && fieldText.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    viewHolder.ArrayCustomFieldTableRowsStartingFrom2()[i - 1].visibility = View.GONE
                }
            }
        }
    }


    /**
     * First hides the image and clears the tag, so a recycled holder drops the previous item's
     * picture and ignores that item's pending download. Only cached fields with type 8 that are
     * identifiers are searched. The break leaves just the inner loop, so a later matching field
     * can replace the image.
     */
    private fun SetImageView(viewHolder: ViewHolder, item: Item) {
        viewHolder.imageTableLayout.visibility = View.GONE
        viewHolder.imageView.tag = null
        val fields = ItemField.Database.getCache().get()
        for (field in ArrayList(fields)) {
            if (field.type != 8)
                continue
            if (!field.isIdentifier)
                continue
            var docs = ItemDocument.Database.getCache().getByItemAndField(item, field)
            if (docs == null || docs.size <= 0) continue
            for (doc in docs) {
                if (!ImageDetector.isImage(doc.extension))
                    continue
                // A positive itemDocumentId is downloaded through its document URL; otherwise the
                // picture is read from the local photo file.
                if (doc.itemDocumentId > 0) {
                    addRemoteImage(viewHolder, doc)
                } else {
                    addLocalImage(viewHolder, doc)
                }
                break
            }
        }
    }

    /**
     * The bitmap is read from the file synchronously while the row is being bound.
     */
    private fun addLocalImage(viewHolder: ViewHolder, doc:ItemDocument){
        viewHolder.imageTableLayout.visibility = View.VISIBLE
        val bitmap = BaseFunctions.getBitmapFromFile(doc.androidPhotoFileName)
        viewHolder.imageView.setImageBitmap(bitmap)
        viewHolder.imageProgressBar.visibility = View.GONE
        viewHolder.imageView.visibility = View.VISIBLE
    }

    /**
     * The progress bar stays visible instead of the image until the download callback runs.
     */
    private fun addRemoteImage(viewHolder: ViewHolder, doc:ItemDocument){
        viewHolder.imageTableLayout.visibility = View.VISIBLE
        viewHolder.imageProgressBar.visibility = View.VISIBLE
        viewHolder.imageView.visibility = View.GONE
        // The result arrives later, so it is only applied if the holder still expects this URL.
        val url = Constants.getItemDocumentUrl(doc)
        viewHolder.imageView.tag = url
        WebServiceImageDownloaderAsync().download(
            url, object : IGeneralResponseResultListener<Bitmap?> {
                override fun Result(result: Bitmap?) {
                    if (viewHolder.imageView.tag != url) return
                    viewHolder.imageView.setImageBitmap(result)
                    viewHolder.imageProgressBar.visibility = View.GONE
                    viewHolder.imageView.visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * Writing IsUnfolded onto the item lets the next bind restore the same state; the two toggle
     * icons always show opposite visibility.
     */
    internal fun Fold(viewHolder: ViewHolder, item: Item) {
        viewHolder.moreInfoTableLayout.visibility = View.GONE
        viewHolder.foldImageView.visibility = View.GONE
        viewHolder.unfoldImageView.visibility = View.VISIBLE
        item.IsUnfolded = false
    }

    /**
     * Shows the extra-info table and swaps the toggle icons, marking the item unfolded for later
     * binds.
     */
    internal fun Unfold(viewHolder: ViewHolder, item: Item) {
        viewHolder.moreInfoTableLayout.visibility = View.VISIBLE
        viewHolder.foldImageView.visibility = View.VISIBLE
        viewHolder.unfoldImageView.visibility = View.GONE
        item.IsUnfolded = true
    }


    /**
     * Handler() attaches to the calling thread's Looper, so this needs a thread that has one. The
     * notify runs on a later pass of that loop, not inside the current call.
     */
    internal fun NotifyDataChanged() {
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Writes at error level, tagged with the class name.
     */
    protected fun Log(s: String) {
        android.util.Log.e(LogTag, s)
    }


    /**
     * No sort is needed for an empty list; callNotify false leaves rows on screen until the caller
     * notifies.
     */
    fun clear(callNotify: Boolean) {
        items.clear()
        if (callNotify) notifyDataSetChanged()
    }

    /**
     * Colors the five field values and the location, category, tag, state and count texts; title
     * labels keep their own color.
     */
    private fun SetTextColor(viewHolder: ViewHolder, color: Int) {
        val length = viewHolder.ArrayCustomFieldTextViews().size
        for (i in 0 until length) {
            viewHolder.ArrayCustomFieldTextViews()[i].setTextColor(color)
        }
        viewHolder.locationTextView.setTextColor(color)
        viewHolder.categoriesTextView.setTextColor(color)
        viewHolder.tagsTextView.setTextColor(color)
        viewHolder.statesTextView.setTextColor(color)
        viewHolder.countTextView.setTextColor(color)
    }


    /**
     * For each cached field of type 9, compares the item's count with its minimum alert value for
     * that field index and returns true at the first one below it. A count of 3 with a minimum of
     * 5 gives true; 5 with 5 gives false.
     */
    private fun IsCountLessThanMinimumAlertCount(item: Item): Boolean {
        val fields = ItemField.Database.getCache().get()
        for (field in fields) {
            if (field.type == 9) {
                val count = item.getCount()
                val minAlertCount = item.getMinimumAlertCountValue(field.index)
                if (count < minAlertCount) return true
            }
        }
        return false
    }

    // Shows up to five colored rectangles from the item's comma separated state colors
    private fun SetStatesVies(viewHolder: ViewHolder, item: Item) {
        // All five rectangles are hidden first, so a recycled holder does not keep colors from its
        // previous item.
        val arrayViews = arrayOf(
            viewHolder.stateRectangleView1,
            viewHolder.stateRectangleView2,
            viewHolder.stateRectangleView3,
            viewHolder.stateRectangleView4,
            viewHolder.stateRectangleView5
        )
        for (i in 0..4)
            arrayViews[i].visibility = View.GONE

        // The row depends on the states text, not on stateColors, so it can show with no
        // rectangles.
        viewHolder.statesTableRow.visibility = if (item.states == "" || item.states == null) View.GONE else View.VISIBLE

        if (item.stateColors == null || item.stateColors == "" ) return

        // "#FF0000,#00FF00," splits to three parts, and dropLastWhile removes the trailing empty
        // one, giving two. Empty parts inside the string stay and become black.
        val stateColors = item.stateColors.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var color: Int
        for ((i, colorString) in stateColors.withIndex()) {
            // Entries past the fifth are ignored because there are only five rectangles.
            if (i >= 5) break
            color = Color.BLACK
            try {
                // parseColor throws IllegalArgumentException for text it cannot read, and then
                // black is kept.
                color = Color.parseColor(colorString)
            } catch (ex: Exception) {
            }

            arrayViews[i].setBackgroundColor(color)
            arrayViews[i].visibility = View.VISIBLE
        }
    }

    /**
     * There is one view type. Inflating with the parent but without attaching gives the row its
     * layout params, as RecyclerView expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_view_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ViewHolder
        val item = getItem(position)

        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater!!.inflate(R.layout.list_view_item, null)
            viewHolder = ViewHolder(viewHolder.viewRow)
            viewHolder.viewRow.tag = viewHolder
        }

        // The click listeners in ViewHolder read these positions. Every list change must be
        // followed by a notify that rebinds rows, as the mutating methods do, so the tags keep
        // pointing at the right items.
        viewHolder.viewRow.tag = position
        viewHolder.itemCheckBox.tag = position
        viewHolder.unfoldImageView.tag = position
        viewHolder.foldImageView.tag = position
        viewHolder.itemCheckBox.tag = position

        // setChecked fires the checkbox listener. The tag set above makes it find this item, and
        // because isChecked already matches, the listener does nothing.
        viewHolder.itemCheckBox.setChecked(item!!.isChecked)
        viewHolder.statesTextView.text = item.states
        SetCustomFieldNames(viewHolder, item)
        SetImageView(viewHolder, item)
        SetStatesVies(viewHolder, item)

        viewHolder.categoriesTextView.text = item.categories
        viewHolder.categoriesTableRow.visibility = if (item.categories == "" || item.categories == null) View.GONE else View.VISIBLE

        viewHolder.tagsTextView.text = item.tags
        viewHolder.tagsTableRow.visibility = if (item.tags == "" || item.tags == null) View.GONE else View.VISIBLE

        viewHolder.locationTextView.text = item.locationNames
        viewHolder.locationsTableRow.visibility = if (item.locationNames == "" || item.locationNames == null) View.GONE else View.VISIBLE

        viewHolder.countTextView.text = getFilteredCount(item)

        // Odd positions get the even selector and even positions get the default one; the red
        // check below may override both.
        viewHolder.mainLayout.setBackgroundResource(
            if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even
            else R.drawable.default_list_rectangle_selector
        )

        viewHolder.countTextView.visibility = if (singleItemInstanceMode) View.GONE else View.VISIBLE
        viewHolder.rightArrowImageView.visibility = if (singleItemInstanceMode) View.GONE else View.VISIBLE

        // When the default-unfolded setting is on, every row unfolds and both toggle icons are
        // hidden below, so rows cannot be folded by hand.
        if (item.IsUnfolded || StorageHelper.ItemDefaultUnfoldedState.get(true)) Unfold(viewHolder, item)
        else Fold(viewHolder, item)

        if (StorageHelper.ItemDefaultUnfoldedState.get(true)) {
            viewHolder.foldImageView.visibility = View.GONE
            viewHolder.unfoldImageView.visibility = View.GONE
        }

        // The selected state and the left strip mirror the check flag; the checkbox listener also
        // updates them directly without a rebind.
        viewHolder.viewRow.isSelected = item.isChecked
        if (item.isChecked)
            viewHolder.leftStripView.visibility = View.VISIBLE
        else
            viewHolder.leftStripView.visibility = View.INVISIBLE

        // Red text and a red background mark low stock or expiry. The black branch resets text
        // colors that a recycled holder may still have from a red row.
        val isCountLessThanMinimum = IsCountLessThanMinimumAlertCount(item)
        val isExpired = item.isExpiredDateTime
        if (isCountLessThanMinimum || isExpired) {
            SetTextColor(viewHolder, RedColor)
            viewHolder.mainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_red)
        }
        else
            SetTextColor(viewHolder, Color.BLACK)

        viewHolder.itemCheckBox.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE
    }

    /**
     * With no location filter, the item's total count is shown. Otherwise the count in the filter
     * location is looked up by both the item's server and local ids and the location's server and
     * local ids. Both cases are formatted with DecimalNumberFormatter.
     */
    private fun getFilteredCount(item: Item): String {
        if (GlobalVariables.ItemsFilter.getLocation() == null)
            return "" + Formats.DecimalNumberFormatter.format(item.getCount())
        else
            return "" + Formats.DecimalNumberFormatter.format(
                GlobalFunctions.GetItemCountInLocation(
                    item.itemId,
                    item.localId,
                    GlobalVariables.ItemsFilter.getLocation().getLocationId(),
                    GlobalVariables.ItemsFilter.getLocation().localId
                )
            )
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Looks up all row views once when the holder is created. It is an inner class so its
     * listeners can reach getItem, Fold, Unfold and the adapter's listeners.
     */
    inner class ViewHolder(
        var viewRow: View
    ) : RecyclerView.ViewHolder(viewRow) {
        val itemCheckBox = viewRow.findViewById<CheckBox>(R.id.ItemCheckBox)
        val basicInfoTableLayout = viewRow.findViewById<TableLayout>(R.id.BasicInfoTableLayout)
        val moreInfoTableLayout = viewRow.findViewById<TableLayout>(R.id.MoreInfoTableLayout)
        val unfoldImageView = viewRow.findViewById<ImageView>(R.id.UnfoldImageView)
        val foldImageView = viewRow.findViewById<ImageView>(R.id.FoldImageView)
        val categoriesTextView = viewRow.findViewById<TextView>(R.id.CategoriesTextView)
        val tagsTextView = viewRow.findViewById<TextView>(R.id.TagsTextView)
        val locationTextView = viewRow.findViewById<TextView>(R.id.LocationTextView)
        val countTextView = viewRow.findViewById<TextView>(R.id.CountTextView)
        val customField1TextView = viewRow.findViewById<TextView>(R.id.CustomField1TextView)
        val customField2TitleTextView = viewRow.findViewById<TextView>(R.id.CustomField2TitleTextView)
        val customField2TextView = viewRow.findViewById<TextView>(R.id.CustomField2TextView)
        val customField3TitleTextView = viewRow.findViewById<TextView>(R.id.CustomField3TitleTextView)
        val customField3TextView = viewRow.findViewById<TextView>(R.id.CustomField3TextView)
        val customField4TitleTextView = viewRow.findViewById<TextView>(R.id.CustomField4TitleTextView)
        val customField4TextView = viewRow.findViewById<TextView>(R.id.CustomField4TextView)
        val customField5TitleTextView = viewRow.findViewById<TextView>(R.id.CustomField5TitleTextView)
        val customField5TextView = viewRow.findViewById<TextView>(R.id.CustomField5TextView)
        val customField2TableRow = viewRow.findViewById<TableRow>(R.id.CustomField2TableRow)
        val customField3TableRow = viewRow.findViewById<TableRow>(R.id.CustomField3TableRow)
        val customField4TableRow = viewRow.findViewById<TableRow>(R.id.CustomField4TableRow)
        val customField5TableRow = viewRow.findViewById<TableRow>(R.id.CustomField5TableRow)
        val locationsTableRow = viewRow.findViewById<TableRow>(R.id.LocationsTableRow)
        val categoriesTableRow = viewRow.findViewById<TableRow>(R.id.CategoriesTableRow)
        val statesTableRow = viewRow.findViewById<TableRow>(R.id.StatesTableRow)
        val tagsTableRow = viewRow.findViewById<TableRow>(R.id.TagsTableRow)
        val mainLayout = viewRow.findViewById<View>(R.id.MainLayout)
        val leftStripView = viewRow.findViewById<View>(R.id.LeftStrip)
        val imageTableLayout = viewRow.findViewById<TableLayout>(R.id.ImageTableLayout)
        val imageView = viewRow.findViewById<ImageView>(R.id.ImageView)
        val imageProgressBar = viewRow.findViewById<ProgressBar>(R.id.ImageProgressBar)

        val statesTextView = viewRow.findViewById<TextView>(R.id.StatesTextView)
        val statesRectangleColorsLinearLayout = viewRow.findViewById<LinearLayout>(R.id.StatesRectangleColorsLinearLayout)
        val stateRectangleView1 = viewRow.findViewById<View>(R.id.StateRectangleView1)
        val stateRectangleView2 = viewRow.findViewById<View>(R.id.StateRectangleView2)
        val stateRectangleView3 = viewRow.findViewById<View>(R.id.StateRectangleView3)
        val stateRectangleView4 = viewRow.findViewById<View>(R.id.StateRectangleView4)
        val stateRectangleView5 = viewRow.findViewById<View>(R.id.StateRectangleView5)

        val locationTitleTextView = viewRow.findViewById<TextView>(R.id.LocationTitleTextView)
        val categoriesTitleTextView = viewRow.findViewById<TextView>(R.id.CategoriesTitleTextView)
        val tagsTitleTextView = viewRow.findViewById<TextView>(R.id.TagsTitleTextView)
        val statesTitleTextView = viewRow.findViewById<TextView>(R.id.StatesTitleTextView)

        val rightArrowImageView = viewRow.findViewById<ImageView>(R.id.RightArrowImageView)

        /**
         * Filled on the first call of the matching accessor and reused after that.
         */
        var arrayCustomFieldTableRowsStartingFrom2: Array<TableRow>? = null
        var arrayCustomFieldTitlesTextViewsStartingFrom2: Array<TextView>? = null
        var arrayCustomFieldTextViews: Array<TextView>? = null


        init {
            // the tags of these views hold the adapter position set in onBindViewHolder
            unfoldImageView.setOnClickListener { view ->
                val item = getItem(view.tag as Int)
                if (item != null) Unfold(this, item)
            }
            foldImageView.setOnClickListener { view ->
                val item = getItem(view.tag as Int)
                if (item != null) Fold(this, item)
            }
            itemCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                val item = getItem(buttonView.tag as Int)
                // The comparison keeps binds that restore the same value from reporting a change,
                // so only real toggles update the row and tell the listener.
                if (item != null && item.isChecked != isChecked) {
                    item.isChecked = isChecked
                    viewRow.isSelected = isChecked
                    leftStripView.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
                    iGeneralChangeListener?.Changed()
                }
            }
            // Row clicks go to the item click listener only if one is set.
            viewRow.setOnClickListener { view ->
                val item = getItem(view.tag as Int)
                if (item != null) onItemClickGeneralChangeListener?.Clicked(item)
            }
            localize()
        }

        /**
         * Titles are set once per holder, so a language change reaches only holders created after
         * it.
         */
        fun localize() {
            tagsTitleTextView.text = Lng.localize("Tags")
            statesTitleTextView.text = Lng.localize("States")
            categoriesTitleTextView.text = Lng.localize("Categories")
            locationTitleTextView.text = Lng.localize("Locations")
        }

        /**
         * Starts at custom field 2, so index i - 1 here belongs to slot i of
         * ArrayCustomFieldTextViews.
         */
        fun ArrayCustomFieldTitlesTextViewsStartingFrom2(): Array<TextView> {
            if (arrayCustomFieldTitlesTextViewsStartingFrom2 == null)
                arrayCustomFieldTitlesTextViewsStartingFrom2 = arrayOf(
                    customField2TitleTextView,
                    customField3TitleTextView,
                    customField4TitleTextView,
                    customField5TitleTextView
                )
            return arrayCustomFieldTitlesTextViewsStartingFrom2!!
        }

        /**
         * Holds five views, one more than the title and row arrays; SetCustomFieldNames relies on
         * that offset.
         */
        fun ArrayCustomFieldTextViews(): Array<TextView> {
            if (arrayCustomFieldTextViews == null)
                arrayCustomFieldTextViews = arrayOf(
                    customField1TextView,
                    customField2TextView,
                    customField3TextView,
                    customField4TextView,
                    customField5TextView
                )
            return arrayCustomFieldTextViews!!
        }

        /**
         * Holds the four rows for fields 2 to 5, in the same order as the title array.
         */
        fun ArrayCustomFieldTableRowsStartingFrom2(): Array<TableRow> {
            if (arrayCustomFieldTableRowsStartingFrom2 == null)
                arrayCustomFieldTableRowsStartingFrom2 = arrayOf(
                    customField2TableRow,
                    customField3TableRow,
                    customField4TableRow,
                    customField5TableRow
                )
            return arrayCustomFieldTableRowsStartingFrom2!!
        }

    }

    /**
     * Replaces the first item with the same localId and posts a notify. There is no re-sort, so a
     * changed sort key does not move the item, and if nothing matches there is no notify.
     */
    fun UpdateItem(dbItem: Item) {
        for (i in 0 until items.size) {
            val item = items[i]
            if (item.localId == dbItem.localId) {
                items[i] = dbItem
                NotifyDataChanged()
                break
            }
        }

    }

    /**
     * Sorts the list in place and remembers the order for sort(); it does not notify, so the
     * caller has to.
     */
    fun sort(sortItem: SortItem?) {
        this.lastSortItem = sortItem
        ItemsSorter.sort(sortItem, items)
    }

    /**
     * Reapplies the last order; with a null lastSortItem, null is passed to ItemsSorter as it is.
     */
    fun sort() {
        sort(lastSortItem)
    }

}

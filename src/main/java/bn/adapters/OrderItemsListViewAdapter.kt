/*
 * Binds a mutable list of OrderItem rows into a RecyclerView. Each row shows its item's first
 * custom field, a picture, the order location or a from/to pair, completed versus required counts
 * and an item count. Titles and colours are resolved once when the adapter is built, and each
 * ViewHolder sets its static titles once and forwards clicks to the item-click listener.
 * onBindViewHolder does the per-row work through SetCustomFieldNames, SetImageView and
 * SetRequestsTextViewsVies. Remote pictures are fetched asynchronously and matched back to their
 * row by the ImageView tag, while AddRange, DeleteItems and clear edit the caller's list in place
 * and then refresh every row.
 */
package bn.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bn.business.ImageDetector
import bn.business.Lng
import bn.constants.Constants
import bn.constants.Formats
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.databaseModels.OrderItem
import bn.helpers.BaseFunctions
import bn.helpers.GlobalFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.interfaces.IGeneralResponseResultListener
import bn.webservice.old.WebServiceImageDownloaderAsync
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewOrderItemBinding

import java.util.Collections

/**
 * The list is stored by reference, not copied, so AddRange, DeleteItems and clear change the
 * caller's list too.
 */
class OrderItemsListViewAdapter(private val context: Context, private val items: MutableList<OrderItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val LogTag = javaClass.name
    private val dpScale: Float
    private var isCheckBoxVisible = true
    private var iGeneralChangeListener: IGeneralChangeListener? = null

    /**
     * Localized once per adapter, so each new ViewHolder only assigns these strings instead of
     * calling Lng.localize again.
     */
    val translatedLocation: String
    val translatedOrderLocation: String
    val translatedOrderLocationFrom: String
    val translatedOrderLocationTo: String
    val translatedRequestedCount: String
    val translatedRequestedStatus: String
    val translatedCategories: String
    val translatedTags: String
    val translatedStates: String

    private val ListViewEvenBckColor: Int
    private val ListViewOddBckColor: Int
    private val ListViewSelectedBckColor: Int
    private val RedColor: Int
    /**
     * Read by the ViewHolder only at click time, so a listener set after holders already exist
     * still takes effect.
     */
    internal var onItemClickGeneralChangeListener: IGeneralItemClickListener<OrderItem>? = null

    private var layoutInflater: LayoutInflater? = null

    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row; all binding code works through the holder's own binding instead.
     */
    lateinit var binding: ListViewOrderItemBinding

    init {
        val resources = context.resources
        dpScale = resources.displayMetrics.density

        ListViewEvenBckColor = context.resources.getColor(R.color.ListViewEvenBckColor)
        ListViewOddBckColor = context.resources.getColor(R.color.ListViewOddBckColor)
        ListViewSelectedBckColor = context.resources.getColor(R.color.ListViewSelectedBckColor)

        RedColor = context.resources.getColor(R.color.flat_red_2)

        translatedLocation = Lng.localize("Location")
        translatedOrderLocation = Lng.localize("Order location")
        translatedOrderLocationFrom = Lng.localize("Order location from")
        translatedOrderLocationTo = Lng.localize("Order location to")
        translatedRequestedCount = Lng.localize("Requested count")
        translatedRequestedStatus = Lng.localize("Request status")
        translatedCategories = Lng.localize("Categories")
        translatedTags = Lng.localize("Tags")
        translatedStates = Lng.localize("States")
    }

    /**
     * Wraps one inflated row; its init fills the static titles and installs the click handler once
     * per holder rather than on every bind.
     */
    internal inner class ViewHolder(val binding: ListViewOrderItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private var arrayCustomFieldTextViews: Array<TextView>? = null
        private var arrayCustomFieldTitlesTextViews: Array<TextView>? = null
        /**
         * Filled lazily by ArrayCustomFieldTableRows with the five custom field rows, in the same
         * order as the title and value arrays, so index i means the same field slot in all three.
         */
        var arrayCustomFieldTableRowsStartingFrom2: Array<TableRow>? = null
        private var CheckBoxLinearLayout: View? = null
        private var MainRelativeLayout: View? = null

        /**
         * Builds the array on the first call and returns the cached one afterwards; the holder's
         * binding never changes, so the cached views stay valid for the holder's whole life.
         */
        fun ArrayCustomFieldTitlesTextViews(): Array<TextView>? {
            if (arrayCustomFieldTitlesTextViews != null) return arrayCustomFieldTitlesTextViews!!
            arrayCustomFieldTitlesTextViews = arrayOf(this.binding.CustomField1TitleTextView, this.binding.CustomField2TitleTextView, this.binding.CustomField3TitleTextView, this.binding.CustomField4TitleTextView, this.binding.CustomField5TitleTextView)
            return arrayCustomFieldTitlesTextViews as Array<TextView>
        }

        fun ArrayCustomFieldTextViews(): Array<TextView>? {
            if (arrayCustomFieldTextViews != null) return arrayCustomFieldTextViews!!
            arrayCustomFieldTextViews = arrayOf(this.binding.CustomField1TextView, this.binding.CustomField2TextView, this.binding.CustomField3TextView, this.binding.CustomField4TextView, this.binding.CustomField5TextView)
            return arrayCustomFieldTextViews as Array<TextView>
        }

        fun ArrayCustomFieldTableRows(): Array<TableRow>? {
            if (arrayCustomFieldTableRowsStartingFrom2 != null) return arrayCustomFieldTableRowsStartingFrom2!!
            arrayCustomFieldTableRowsStartingFrom2 = arrayOf(this.binding.CustomField1TableRow, this.binding.CustomField2TableRow, this.binding.CustomField3TableRow, this.binding.CustomField4TableRow, this.binding.CustomField5TableRow)
            return arrayCustomFieldTableRowsStartingFrom2 as Array<TableRow>
        }

        init {
            binding.LocationTitleTextView.setText(translatedLocation)
            binding.OrderLocationTitleTextView.setText(translatedOrderLocation)
            binding.OrderLocationFromTitleTextView.setText(translatedOrderLocationFrom)
            binding.OrderLocationToTitleTextView.setText(translatedOrderLocationTo)

            binding.RequestedCountTitleTextView.setText(translatedRequestedCount)
            binding.RequestedStatusTitleTextView.setText(translatedRequestedStatus)

            binding.CategoriesTitleTextView.setText(translatedCategories)
            binding.TagsTitleTextView.setText(translatedTags)
            binding.StatesTitleTextView.setText(translatedStates)

            binding.root.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while the item is being removed. The click
                // is then ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem reads the list at click time, so the listener receives whatever item is
                // now at that position rather than the one bound earlier.
                val selectedItem = getItem(position)
                if (onItemClickGeneralChangeListener != null)
                    onItemClickGeneralChangeListener!!.OnClick(selectedItem)

            }
        }
    }

    /**
     * Appends in the given order after the existing items, keeps duplicates, and then refreshes
     * the whole list.
     */
    fun AddRange(items: List<OrderItem>) {
        for (item in items) {
            this.items.add(item)
        }
        notifyDataSetChanged()
    }

    /**
     * Walks positions 0 until itemCount and keeps the rows whose OrderItem isChecked is set,
     * preserving list order; returns an empty list when none is checked.
     */
    fun GetSelectedItems(): List<OrderItem> {
        val list = ArrayList<OrderItem>()
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.isChecked)
                list.add(item)
        }
        return list
    }

    /**
     * A position outside 0 until itemCount throws from the list lookup.
     */
    fun getItem(position: Int): OrderItem {
        return items[position]
    }

    /**
     * remove drops the first element equal to each entry, so an entry not in the list is skipped
     * without error; one full refresh follows all removals.
     */
    fun DeleteItems(items: List<OrderItem>) {
        for (item in items)
            this.items.remove(item)
        notifyDataSetChanged()
    }

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener?) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    /**
     * Only one click listener is held; a later call replaces it, and passing null turns click
     * forwarding off because the handler checks for null.
     */
    fun SetOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<OrderItem>?) {
        this.onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    fun SetCheckBoxVisible(visible: Boolean) {
        this.isCheckBoxVisible = visible
    }

    /**
     * Fills the five field slots from the sorted field list. For example, with three fields whose
     * values are "A", "" and "C", the loop shows slots 0 and 2, hides slot 1 and slots 3 and 4;
     * the second loop then hides every slot from 1 on, leaving only "A".
     */
    private fun SetCustomFieldNames(holder: ViewHolder, item: Item) {
        // Copies the cached fields into a new list so that the sort below does not reorder the
        // cache itself.
        val listCustomFields = ArrayList<ItemField>(ItemField.Database.cache.get())
        // ItemFieldComparator puts identifier fields first, so slot 0 receives an identifier field
        // whenever one exists.
        Collections.sort(listCustomFields, ItemFieldComparator)
        val arrayCustomFieldTitlesTextViews = holder.ArrayCustomFieldTitlesTextViews()!!
        val arrayCustomFieldTextViews = holder.ArrayCustomFieldTextViews()!!
        val arrayCustomFieldTableRows = holder.ArrayCustomFieldTableRows()!!
        val lengthCustomFieldTableRows = arrayCustomFieldTableRows.size
        val lengthArrayCustomFieldTextViews = arrayCustomFieldTextViews.size
        // Slots past the number of fields get an empty value and a hidden row, so having fewer
        // than five fields is safe.
        for (i in 0 until lengthArrayCustomFieldTextViews) {
            var fieldValue: String? = ""
            if (i < listCustomFields.size) {
                val field = listCustomFields[i]
                fieldValue = item.getStringValue(field.index)
            }
            arrayCustomFieldTextViews[i].text = fieldValue
            if (i < listCustomFields.size) {
                val field = listCustomFields[i]
                arrayCustomFieldTitlesTextViews[i].text = field.name
                // A field whose value is null or empty hides its row even though its title has
                // been set.
                arrayCustomFieldTableRows[i].visibility = if (fieldValue == null || fieldValue.isEmpty()) View.GONE else View.VISIBLE
            } else {
                arrayCustomFieldTableRows[i].visibility = View.GONE
            }
        }

        // Only the first custom field row is kept
        for (i in 1 until lengthCustomFieldTableRows) {
            arrayCustomFieldTableRows[i].visibility = View.GONE
        }
    }

    /**
     * Checks every field with type 8 that is an identifier. For each one, the first document whose
     * extension ImageDetector accepts is shown; break only leaves the document loop, so with
     * several such fields a later one overwrites the earlier picture.
     */
    private fun SetImageView(holder: ViewHolder, item: Item?) {
        // The image block starts hidden. The remote and local paths turn it back on.
        holder.binding.ImageTableLayout.visibility = View.GONE
        // Clearing the tag makes a download still pending for a document bound earlier drop its
        // result.
        holder.binding.ImageView.tag = null
        val listCustomFields = ArrayList<ItemField>(ItemField.Database.cache.get())
        for (field in listCustomFields) {
            if (field.type == 8 && field.isIdentifier) {
                val documents = ItemDocument.Database.cache.getByItemAndField(item, field)
                if (documents != null && documents.size > 0)
                    for (image in documents) {
                        val extension = image.extension
                        if (ImageDetector.isImage(extension)) {
                            // A positive itemDocumentId sends the document to the download path;
                            // zero or negative ids load from the local photo file.
                            if (image.itemDocumentId > 0)
                                addRemoteImage(holder, image)
                            else
                                addLocalImage(holder, image)
                            break
                        }
                    }
            }
        }
    }

    /**
     * Decodes the file during binding, so the picture appears at once and the progress bar is
     * hidden straight away.
     */
    private fun addLocalImage(holder: ViewHolder, image: ItemDocument) {
        holder.binding.ImageTableLayout.visibility = View.VISIBLE
        val bitmap = BaseFunctions.getBitmapFromFile(image.androidPhotoFileName)
        holder.binding.ImageView.setImageBitmap(bitmap)
        holder.binding.ImageProgressBar.visibility = View.GONE
        holder.binding.ImageView.visibility = View.VISIBLE
    }

    /**
     * Shows the progress bar and hides the image until the bitmap arrives; the tag set here is
     * what the callback compares against.
     */
    private fun addRemoteImage(holder: ViewHolder, image: ItemDocument) {
        holder.binding.ImageTableLayout.visibility = View.VISIBLE
        holder.binding.ImageProgressBar.visibility = View.VISIBLE
        holder.binding.ImageView.visibility = View.GONE
        holder.binding.ImageView.tag = image
        val webServiceCall = WebServiceImageDownloaderAsync()
        // The callback writes into the holder only if it still shows the same document. Failures
        // are ignored, so the progress bar stays visible on error.
        webServiceCall.download(Constants.getItemDocumentUrl(image), object : IGeneralResponseResultListener<Bitmap> {
            override fun OnSuccessfulFinish(bitmap: Bitmap?) {
                // Identity check: a holder recycled for another row carries a different tag or
                // null, so a late bitmap from an earlier bind is discarded.
                if (holder.binding.ImageView.tag !== image) return
                holder.binding.ImageView.setImageBitmap(bitmap)
                holder.binding.ImageProgressBar.visibility = View.GONE
                holder.binding.ImageView.visibility = View.VISIBLE
            }

            override fun OnFinish() {

            }

            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {

            }
        })
    }

    private fun NotifyDataChanged() {
        Handler().post(object : Runnable {
            override fun run() {
                notifyDataSetChanged()
            }
        })
    }

    protected fun Log(text: String) {
        android.util.Log.e(LogTag, text)
    }

    /**
     * Empties the caller's list as well, since the list is held by reference.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    private fun SetTextColor(holder: ViewHolder, color: Int) {
        for (i in holder.ArrayCustomFieldTextViews()!!.indices) {
            holder.ArrayCustomFieldTextViews()!![i].setTextColor(color)
        }
        holder.binding.LocationTextView.setTextColor(color)
        holder.binding.CategoriesTextView.setTextColor(color)
        holder.binding.TagsTextView.setTextColor(color)
        holder.binding.StatesTextView.setTextColor(color)
        holder.binding.CountTextView.setTextColor(color)

    }

    private fun SetStatesVies(holder: ViewHolder, requestItem: Item) {
        val arrayStatesViews = arrayOf(holder.binding.StateRectangleView1, holder.binding.StateRectangleView2, holder.binding.StateRectangleView3, holder.binding.StateRectangleView4, holder.binding.StateRectangleView5)
        for (stateView in arrayStatesViews) {
            stateView.visibility = View.GONE
        }

        holder.binding.StatesTableRow.visibility = if (requestItem.states != "" && requestItem.states != null) View.VISIBLE else View.GONE

        if (requestItem.stateColors != null && requestItem.stateColors != "") {
            val arrayStateColors = requestItem.stateColors.split(",").toTypedArray()
            for (i in arrayStateColors.indices) {
                if (i >= 5) break
                val stateColor = arrayStateColors[i]
                var colorValue = Color.BLACK
                try {
                    colorValue = Color.parseColor(stateColor)
                } catch (ex: Exception) {
                }

                arrayStatesViews[i].setBackgroundColor(colorValue)
                arrayStatesViews[i].visibility = View.VISIBLE
            }
        }
    }

    /**
     * Formats completed, required and their difference. For example, required 10 and completed 7
     * give a difference of 3 drawn in red, and equal counts give 0 drawn in the green hex colour.
     */
    private fun SetRequestsTextViewsVies(holder: ViewHolder, requestGroupItem: OrderItem) {
        val countReceivedText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(requestGroupItem.completedCount)
        val countRequestedText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(requestGroupItem.requiredCount)
        val countDiffText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(requestGroupItem.requiredCount - requestGroupItem.completedCount)

        // Uses exact double equality, so any non-zero difference, however small, selects red.
        val colorDiff = if (requestGroupItem.requiredCount - requestGroupItem.completedCount == 0.0) "#88C734" else "red"

        // Any translation of this template must keep the four %s placeholders in this order:
        // completed, required, colour, difference.
        val requestedCountString = Lng.localize("%s completed/%s required <font color='%s'> %s</font>")
        val requestedCountText = String.format(requestedCountString, countReceivedText, countRequestedText, colorDiff, countDiffText)

        val locationName = requestGroupItem.orderLocationName
        val locationFromName = requestGroupItem.orderLocationFromName

        holder.binding.OrderLocationTextView.text = locationName
        holder.binding.OrderLocationToTextView.text = locationName
        holder.binding.OrderLocationFromTextView.text = locationFromName

        // A null from-name means a single-location order, so only the plain order location row
        // shows. Otherwise the from and to rows show, and the to row displays orderLocationName.
        holder.binding.OrderLocationFromTableRow.visibility = if (locationFromName == null) View.GONE else View.VISIBLE
        holder.binding.OrderLocationToTableRow.visibility = if (locationFromName == null) View.GONE else View.VISIBLE
        holder.binding.OrderLocationTableRow.visibility = if (locationFromName == null) View.VISIBLE else View.GONE

        // Html.fromHtml renders the font tag, so only the difference is coloured.
        holder.binding.RequestedCountTextView.text = Html.fromHtml(requestedCountText)
        holder.binding.RequestedPercentageTextView.text = requestGroupItem.getPercentage().toString() + "%"
        // The counts are doubles cut toward zero by toInt, so required 2.5 and completed 1.9 give
        // a max of 2 and a progress of 1.
        holder.binding.RequestProgressBar.setMax(requestGroupItem.requiredCount.toInt())
        holder.binding.RequestProgressBar.setProgress(requestGroupItem.completedCount.toInt())
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ListViewOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * When requestGroupItem.item is null nothing below runs, so the views keep whatever this
     * holder last displayed.
     */
    override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {
        val holder: ViewHolder = holderBase as ViewHolder
        val requestGroupItem = getItem(position)
        // The tag holds the position at bind time and only changes on rebind, unlike the
        // adapterPosition used by the click handler.
        holder.binding.root.tag = position

        val item = requestGroupItem.item
        if (item != null) {
            holder.binding.StatesTextView.text = item.states

            SetCustomFieldNames(holder, item)
            SetImageView(holder, item)
            SetRequestsTextViewsVies(holder, requestGroupItem)

            holder.binding.LocationTextView.setText(item.getLocationNames())
            // The location row is hidden when the location names are empty or null.
            holder.binding.LocationsTableRow.setVisibility(if (item.getLocationNames() != "" && item.getLocationNames() != null) View.VISIBLE else View.GONE)

            holder.binding.CountTextView.setText(getFilteredCount(item))

            // Change alternate row color
            holder.binding.MainLayout.setBackgroundResource(if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even else R.drawable.default_list_rectangle_selector)
            // Marks the row selected when the underlying Item is checked, letting the selector
            // background set above react to that state.
            holder.binding.root.setSelected(item.isChecked)

            // Accent colour only when completed exactly equals required; red otherwise, including
            // when completed exceeds required. Both branches set visibility, so a recycled row
            // never keeps a hidden strip.
            if (requestGroupItem.requiredCount == requestGroupItem.completedCount) {
                holder.binding.LeftStrip.setVisibility(View.VISIBLE)
                holder.binding.LeftStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                // setProgressTintList exists only from API 21, so older devices keep the default
                // bar colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val c = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
                    holder.binding.RequestProgressBar.setProgressTintList(c)
                }
            } else {
                holder.binding.LeftStrip.setVisibility(View.VISIBLE)
                holder.binding.LeftStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val c = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
                    holder.binding.RequestProgressBar.setProgressTintList(c)
                }
            }

            // These three rows are always hidden here, after the states text above has been set,
            // so that text is not shown.
            holder.binding.CategoriesTableRow.visibility = View.GONE
            holder.binding.TagsTableRow.visibility = View.GONE
            holder.binding.StatesTableRow.visibility = View.GONE
        }
    }

    /**
     * With no location filter, shows the item's total count. Otherwise it asks
     * GlobalFunctions.GetItemCountInLocation for the count in the filtered location, passing the
     * itemId and localId of both the item and the location. Both branches format through
     * Formats.DecimalNumberFormatter.
     */
    private fun getFilteredCount(item: Item): String {
        val result: String
        if (GlobalVariables.ItemsFilter.location == null)
            result = "" + Formats.DecimalNumberFormatter.format(item.getCount())
        else
            result = ("" + Formats.DecimalNumberFormatter.format(GlobalFunctions.GetItemCountInLocation(item.itemId, item.localId, GlobalVariables.ItemsFilter.location.locationId, GlobalVariables.ItemsFilter.location.localId)))
        return result
    }

    /**
     * Reads the live list size, so direct changes to the shared list only show after a notify
     * call.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}

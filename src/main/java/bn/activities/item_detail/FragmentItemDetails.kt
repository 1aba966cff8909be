/*
 * Shows the currently selected item as a table of rows built in code. It adds one row per
 * configured item field, then optional categories, tags and states rows, then locations and count,
 * and, when prices are enabled, price and total rows. Document fields instead add a block of
 * thumbnails and file names to a second layout. Each resume and each reload event from the shared
 * view model calls Refresh. Refresh re-reads the item into GlobalVariables.SelectedItem and
 * rebuilds both layouts from scratch, so every row builder reads the item from that global rather
 * than from parameters. Remote images download as soon as their row is built, while remote
 * documents download only on a long press, which also saves them for the user.
 */
package bn.activities.item_detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import bn.activities.item_detail.ui.SharedViewModelItemDetail
import bn.business.ImageDetector
import bn.business.Lng
import bn.constants.Constants
import bn.constants.Formats
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.databaseModels.ItemLocation
import bn.helpers.BaseFunctions
import bn.helpers.GUIHelper
import bn.helpers.GlobalFunctions
import bn.helpers.GlobalVariables
import bn.helpers.PriceCalculator
import bn.interfaces.IGeneralResponseResultListener
import bn.ui.Event
import bn.webservice.old.WebServiceDocumentDownloaderAsync
import bn.webservice.old.WebServiceImageDownloaderAsync
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.TabItemDetailBinding

import java.util.Locale
import java.util.UUID

/**
 * Fragment for the item detail tab; it keeps no item state of its own, since the item lives in
 * GlobalVariables.SelectedItem and the rows live in the binding's two layouts.
 */
class FragmentItemDetails : Fragment() {
    /**
     * Assigned in onCreateView; any access before that, including by Refresh, throws because the
     * property is lateinit.
     */
    lateinit var binding: TabItemDetailBinding

    /**
     * Tag used by the private Log helper, taken from the runtime class name.
     */
    private val LogTag = javaClass.name

    // Shared with the activity when attached, otherwise scoped to this fragment
    private val viewModel : SharedViewModelItemDetail by lazy { activity?.run {
        // With the activity as owner, every fragment of that activity gets the same view model
        // instance, so a reload event posted by one tab reaches this one.
        ViewModelProvider(this).get(SharedViewModelItemDetail::class.java)
    } ?: ViewModelProvider(this).get(SharedViewModelItemDetail::class.java)

    }

    /**
     * Inflates the layout, ties data binding to the view lifecycle, registers the reload observer
     * and hands the view model to the layout; the rows themselves are added later by Refresh.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.tab_item_detail, null, true)
        // With the view lifecycle owner, bound observable values stop updating once this view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Subscribing here ties the observer to the current view, so a recreated view registers a
        // fresh observer and the old one is dropped with the old view.
        subscribe()
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }


    fun subscribe() {

        // The event's payload is ignored; any emission leads to a complete rebuild of the rows.
        viewModel.detailViewModel.reloadEvent.observe(viewLifecycleOwner, object : Observer<Event<Boolean>> {
            override fun onChanged(it: Event<Boolean>?) {
                this@FragmentItemDetails.Refresh()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Refresh()

    }

    /**
     * Rebuilds the whole display from the stored item; the lookup uses both the local id and the
     * server id of the item currently selected.
     */
    fun Refresh() {
        val dbItem = Item.Database.getByIds(GlobalVariables.SelectedItem.localId, GlobalVariables.SelectedItem.itemId);
        // If the lookup finds nothing, the global keeps its previous value and the rows already on
        // screen stay as they were.
        dbItem?.let {
            GlobalVariables.SelectedItem = dbItem
            this.SetTableRows()
        }
    }

    //region Inner Methods

    private fun SetTableRows() {
        // Both layouts are emptied first because every row builder appends; without this, each
        // resume or reload would stack a second copy of all rows.
        binding.TableLayout1!!.removeAllViews()
        binding.ImagesLayout!!.removeAllViews()

        // Field rows come first, so the fixed rows below always appear after all configured
        // fields.
        AddFieldRows()

        // Categories, tags and states each need their setting switched on and a non-empty value;
        // an empty string hides the row just as null does.
        if (GUIHelper.showCategories() && GlobalVariables.SelectedItem.categories != null && GlobalVariables.SelectedItem.categories != "") {
            AddStringTableRow(Lng.localize("Categories"), GlobalVariables.SelectedItem.categories, null)
        }
        if (GUIHelper.showTags() && GlobalVariables.SelectedItem.tags != null && GlobalVariables.SelectedItem.tags != "") {
            AddStringTableRow(Lng.localize("Tags"), GlobalVariables.SelectedItem.tags, null)
        }
        if (GUIHelper.showStates() && GlobalVariables.SelectedItem.states != null && GlobalVariables.SelectedItem.states != "") {
            AddStatesTableRow()
        }
        // Locations and count are always shown; a null location list leaves the value cell blank.
        AddStringTableRow(Lng.localize("Locations"), GlobalVariables.SelectedItem.locationNames, null)
        AddStringTableRow(Lng.localize("Count"), "" + Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.count), null)
        if (GUIHelper.showItemPrices()) {
            val unitPriceText = Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.unitPrice)
            // The unit price with tax comes from PriceCalculator from the unit price and the tax
            // percentage; the unit price itself is formatted unchanged.
            val unitTaxPriceText = Formats.DecimalNumberFormatter.format(PriceCalculator.getPriceWithTax_FromPriceAndTax(GlobalVariables.SelectedItem.unitPrice, GlobalVariables.SelectedItem.tax))

            // Tax amount per unit is the taxed price minus the plain price, for example a taxed
            // price of 12 from a unit price of 10 gives 2.
            val taxPrice = PriceCalculator.getPriceWithTax_FromPriceAndTax(GlobalVariables.SelectedItem.unitPrice, GlobalVariables.SelectedItem.tax) - GlobalVariables.SelectedItem.unitPrice


            AddStringTableRow(Lng.localize("Unit price"), unitPriceText + " ", null)
            AddStringTableRow(Lng.localize("Unit tax price"), unitTaxPriceText, null)

            AddStringTableRow(Lng.localize("Tax"), Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.tax) + "% (" + taxPrice + ") ", null)

            // Totals are summed over the item's locations rather than computed from count times
            // unit price, so they follow each location's own totals.
            val locations: List<ItemLocation> = GlobalFunctions.GetItemLocations(GlobalVariables.SelectedItem)
            // With no locations, sumOf returns zero and the total rows show a formatted zero.
            val totalUnitPrice = Formats.DecimalNumberFormatter.format(locations.sumOf { it.totalPrice })
            val totalUnitTaxPrice = Formats.DecimalNumberFormatter.format(locations.sumOf { it.totalPriceWithTax })

            AddStringTableRow(Lng.localize("Total price"), totalUnitPrice + " ", null)
            AddStringTableRow(Lng.localize("Total tax price"), totalUnitTaxPrice, null)
        }
    }

    /**
     * Adds one row per configured item field, in ascending order of each field's order value.
     */
    private fun AddFieldRows() {
        val itemFields = ItemField.Database.get();
        // Lists of zero or one field are already in order, so sorting is skipped for them; sortBy
        // sorts the fetched list in place.
        if (itemFields.size > 1) {
            itemFields.sortBy { it.order };
        }
        for (itemField in itemFields) {
            AddFieldRow(itemField)
        }
    }

    /**
     * Chooses the row builder by field type and reads the matching value from the selected item at
     * the field's index.
     */
    private fun AddFieldRow(field: ItemField) {

        Item.GenerateItemFieldKey(field.index)

        val title = field.name;

        // Field type codes: 3 bit, 7 GPS, 8 document, 9 minimum alert count, 10 expiry date/time
        when (field.type) {
            3 -> {
                val value = GlobalVariables.SelectedItem.getBoolValue(field.index);
                AddBitTableRow(title, value, field)
            }
            7 -> {
                val value = GlobalVariables.SelectedItem.getStringValue(field.index);
                AddGPSTableRow(title, value, field)
            }
            8 -> {
                val value = GlobalVariables.SelectedItem.getStringValue(field.index);
                addDocumentsTableRow(title, value, field)
            }
            9 -> {
                // The minimum alert count field passes both forms: the number for the threshold
                // check and the stored string for display.
                val value = GlobalVariables.SelectedItem.getMinimumAlertCountValue(field.index);
                val stringValue = GlobalVariables.SelectedItem.getStringValue(field.index);
                AddMinimumAlertCountTableRow(title, value, stringValue, field)
            }
            10 -> {
                val value = GlobalVariables.SelectedItem.getStringValue(field.index);
                AddExpiredDateTimeTableRow(title, value, field)
            }
            else -> {
                // Any type not listed above is shown as plain text.
                val value = GlobalVariables.SelectedItem.getStringValue(field.index);
                AddStringTableRow(title, value, field)
            }
        }
    }

    /**
     * Builds a row with a checkbox; a missing boolean value shows as unchecked.
     */
    private fun AddBitTableRow(title: String, value: Boolean?, field: ItemField) {
        val tableRow = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail_bit, null) as TableRow;
        val titleTextView = tableRow.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val checkBox = tableRow.findViewById<View>(R.id.CheckBox) as CheckBox

        checkBox.setChecked(value ?: false)
        titleTextView.text = title;

        binding.TableLayout1!!.addView(tableRow);
        binding.TableLayout1!!.requestLayout();
    }

    /**
     * Builds the generic two-column row used by the fixed rows and by plain fields; a null value
     * leaves the value cell empty.
     */
    private fun AddStringTableRow(title: String, value: String?, field: ItemField?) {
        val tableRow = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null) as TableRow;
        val titleTextView = tableRow.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val valueTextView = tableRow.findViewById<View>(R.id.CustomField1TextView) as TextView

        titleTextView.text = title;
        valueTextView.text = value

        binding.TableLayout1!!.addView(tableRow);
        binding.TableLayout1!!.requestLayout();
    }

    private fun AddMinimumAlertCountTableRow(title: String, value: Float?, stringValue: String?, field: ItemField) {
        val tableRow = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null) as TableRow;
        val titleTextView = tableRow.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val valueTextView = tableRow.findViewById<View>(R.id.CustomField1TextView) as TextView

        // The row turns red only when the count is strictly below the threshold, for example
        // threshold 5 with count 3 is highlighted but count 5 is not; a missing threshold never
        // highlights.
        if (value != null && GlobalVariables.SelectedItem.count < value) {
            val raising_color = GetActivityContext()!!.getResources().getColor(R.color.flat_red_2)
            titleTextView.setTextColor(raising_color)
            valueTextView.setTextColor(raising_color)
            titleTextView.setBackgroundColor(ContextCompat.getColor(this.activity!!, R.color.md_red50))
            valueTextView.setBackgroundColor(ContextCompat.getColor(this.activity!!, R.color.md_red50))
        }

        titleTextView.text = title;
        valueTextView.text = stringValue

        binding.TableLayout1!!.addView(tableRow);
        binding.TableLayout1!!.requestLayout();
    }

    private fun AddExpiredDateTimeTableRow(title: String, stringValue: String?, field: ItemField) {

        val tableRow = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null) as TableRow;
        val titleTextView = tableRow.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val valueTextView = tableRow.findViewById<View>(R.id.CustomField1TextView) as TextView

        // Whether the date has passed is decided by the item; the value text is shown exactly as
        // stored either way.
        if (GlobalVariables.SelectedItem.isExpiredDateTime(field)) {
            val raising_color = GetActivityContext()!!.getResources().getColor(R.color.flat_red_2)
            titleTextView.setTextColor(raising_color)
            valueTextView.setTextColor(raising_color)
            titleTextView.setBackgroundColor(ContextCompat.getColor(this.activity!!, R.color.md_red50))
            valueTextView.setBackgroundColor(ContextCompat.getColor(this.activity!!, R.color.md_red50))
        }

        titleTextView.text = title;
        valueTextView.text = stringValue

        binding.TableLayout1!!.addView(tableRow);
        binding.TableLayout1!!.requestLayout();

    }

    /**
     * Shows the states text next to a row of small colored squares, one per entry in the item's
     * state colors list, in list order.
     */
    private fun AddStatesTableRow() {
        val tableRow = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail_states, null) as TableRow;
        val titleTextView = tableRow.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val valueTextView = tableRow.findViewById<View>(R.id.StatesTextView) as TextView
        val statesRectangleColorsLinearLayout = tableRow.findViewById<View>(R.id.StatesRectangleColorsLinearLayout) as LinearLayout

        val scale = GetActivityContext()!!.getResources().displayMetrics.density
        // Twenty density-independent pixels converted to real pixels, for example density 2.0
        // gives 40 px squares.
        val dpAsPixels = (20 * scale).toInt()


        valueTextView.text = GlobalVariables.SelectedItem.states

        // Splits on commas and drops trailing empty entries, so "#FF0000,#00FF00," gives two
        // squares; empty entries in the middle stay and fall back to black.
        val colors: Array<String> = GlobalVariables.SelectedItem.stateColors.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();
        for (counter in colors.indices) {
            val view_ = View(GetActivityContext());
            var color_ = Color.BLACK;

            try {
                // Color.parseColor throws for text it cannot read, which leaves the square black
                // instead of stopping the row.
                color_ = Color.parseColor(colors[counter]);
            } catch (ex: Exception) {

            }

            val params = LinearLayout.LayoutParams(dpAsPixels, dpAsPixels);
            params.gravity = Gravity.CENTER
            // One pixel of density-scaled margin on each side keeps neighbouring squares apart.
            val marginsPixels = (1 * scale).toInt()
            params.rightMargin = marginsPixels
            params.leftMargin = marginsPixels
            view_.layoutParams = params;
            view_.setBackgroundColor(color_);
            // Inserting at the loop index keeps the squares in the same order as the color list.
            statesRectangleColorsLinearLayout.addView(view_, counter);
        }

        binding.TableLayout1!!.addView(tableRow);
        binding.TableLayout1!!.requestLayout();
    }

    /**
     * Builds a text row whose value is underlined to mark it as clickable; tapping opens the
     * stored coordinates in a maps app.
     */
    private fun AddGPSTableRow(title: String, value: String?, field: ItemField?) {

        val tableRow = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail, null) as TableRow;
        val titleTextView = tableRow.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val valueTextView = tableRow.findViewById<View>(R.id.CustomField1TextView) as TextView

        titleTextView.text = title;
        valueTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        valueTextView.text = value

        binding.TableLayout1!!.addView(tableRow);
        binding.TableLayout1!!.requestLayout();

        // The click handler needs the field's index to read coordinates, so a row without a field
        // gets none.
        if (field != null) {
            valueTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Item.GenerateItemFieldKey(field.index)
                    // Coordinates are read again at click time from the global item, so they
                    // reflect the item as it is when tapped.
                    val gpsValue = GlobalVariables.SelectedItem.getGpsValue(field.index)

                    if (gpsValue != null) {
                        val uri =
                            java.lang.String.format(Locale.ENGLISH, "geo:%f,%f", gpsValue.Latitude, gpsValue.Longitude)

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        GetActivityContext()!!.startActivity(intent)
                    }
                }
            })

        }
    }

    /**
     * Builds one block per document field, with a title and one part per attached document; the
     * block goes into ImagesLayout rather than the field table.
     */
    private fun addDocumentsTableRow(title: String, value: String?, field: ItemField) {
        // Get View
        val table_row = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_detail_images, null) as LinearLayout;
        val linearLayout = table_row.findViewById<View>(R.id.LinearLayout) as LinearLayout;
        val titleTextView = table_row.findViewById<View>(R.id.CustomField1TitleTextView) as TextView;

        //Set the title
        titleTextView.text = title;

        //Add the existing documents
        val itemDocuments = ItemDocument.Database.cache.getByItemAndField(GlobalVariables.SelectedItem, field);
        // A positive document id means the file is on the server and is fetched by URL; any other
        // id means it exists only as a local file. If the lookup returns null, no parts are added
        // but the titled block still is.
        itemDocuments?.forEach { currentDocument ->
            if (currentDocument.itemDocumentId > 0) {
                if (ImageDetector.isImage(currentDocument.extension)) {
                    AddRemoteImageTableRow(table_row, currentDocument)
                } else {
                    AddRemoteDocumentTableRow(table_row, currentDocument)
                }
            } else {
                if (ImageDetector.isImage(currentDocument.extension)) {
                    AddLocalImageTableRow(table_row, currentDocument)
                } else {
                    AddLocalDocumentTableRow(table_row, currentDocument)
                }
            }
        }

        //add to the main view
        binding.ImagesLayout!!.addView(table_row);
    }

    /**
     * Local images are decoded from their file straight away, so the progress bar is hidden at
     * once and the image shown.
     */
    private fun AddLocalImageTableRow(row: LinearLayout, document: ItemDocument) {
        // Get View
        val table_row = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_images_image_part, null) as LinearLayout;
        val progressBar = table_row.findViewById<View>(R.id.ProgressBar) as ProgressBar;
        val imageView = table_row.findViewById<View>(R.id.ImageView) as ImageView;

        val saveAction = object : View.OnLongClickListener {
            override fun onLongClick(imageView: View?): Boolean {
                // A long press saves the local file for the user; a short tap only shows a hint
                // asking for a long touch.
                BaseFunctions.saveLocalDocumentIntoFileForUser(this@FragmentItemDetails.activity, document);
                return true;
            }

        }

        val viewAction = object : View.OnClickListener {
            override fun onClick(imageView: View?) {
                BaseFunctions.ShowGeneralShortToast(this@FragmentItemDetails.activity, Lng.localize("Long touch to download"))
            }

        }

        imageView.setOnLongClickListener(saveAction)
        imageView.setOnClickListener(viewAction)

        progressBar.visibility = View.GONE;
        imageView.visibility = View.VISIBLE;
        val bitmap = BaseFunctions.getBitmapFromFile(document.androidPhotoFileName);
        imageView.setImageBitmap(bitmap);

        row.addView(table_row);
    }

    /**
     * Starts downloading the image as soon as its row is built and shows a progress bar until the
     * download ends.
     */
    private fun AddRemoteImageTableRow(row: LinearLayout, document: ItemDocument) {
        // Get View
        val table_row = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_images_image_part, null) as LinearLayout;
        val progressBar = table_row.findViewById<View>(R.id.ProgressBar) as ProgressBar;
        val imageView = table_row.findViewById<View>(R.id.ImageView) as ImageView;

        val businessLayerAsync = WebServiceImageDownloaderAsync();
        // Holds the downloaded picture once the download succeeds
        val bitmap = arrayOf<Bitmap?>(null);

        progressBar.visibility = View.VISIBLE;
        imageView.visibility = View.GONE;

        businessLayerAsync.download(Constants.getItemDocumentUrl(document),
            object : IGeneralResponseResultListener<Bitmap> {
                // Called whether the download worked or not; after a failure the image view is
                // shown but stays empty.
                override fun OnFinish() {
                    imageView.visibility = View.VISIBLE;
                    progressBar.visibility = View.GONE;
                }

                override fun OnSuccessfulFinish(bmp: Bitmap?) {
                    bmp?.let {
                        imageView.setImageBitmap(bmp);
                        bitmap[0] = bmp;
                    }
                }

                override fun OnUnsuccessfulFinish(response: WebServiceResponse) {

                }

            });

        val saveOption = object : View.OnLongClickListener {
            override fun onLongClick(imageView: View?): Boolean {
                // Until the download succeeds, a long press saves nothing but still returns true,
                // consuming the event.
                if (bitmap[0] != null) {
                    val array = BaseFunctions.BitmapToByteArray(bitmap[0])
                    var fileName = document.originalFileName
                    // Without an original file name, a random UUID plus the stored extension is
                    // used, for example a random name ending in .png for extension png.
                    if (fileName == null || fileName.length == 0) {
                        fileName = "${UUID.randomUUID()}.${document.extension}"
                    }
                    BaseFunctions.saveDocumentIntoFileForUser(this@FragmentItemDetails.activity, fileName, array)
                }

                return true;
            }

        }

        val viewAction = object : View.OnClickListener {
            override fun onClick(imageView: View?) {
                BaseFunctions.ShowGeneralShortToast(this@FragmentItemDetails.activity, Lng.localize("Long touch to download"))
            }

        }

        imageView.setOnLongClickListener(saveOption)
        imageView.setOnClickListener(viewAction)

        row.addView(table_row);
    }

    /**
     * Shows a local document by name; a long press on the name or the icon saves the local file,
     * and a tap on the icon shows the long-touch hint.
     */
    private fun AddLocalDocumentTableRow(row: LinearLayout, document: ItemDocument) {
        // Get View
        val table_row = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_document_part, null) as LinearLayout;
        val progressBar = table_row.findViewById<ProgressBar>(R.id.ProgressBar);
        val DocumentNameTextView = table_row.findViewById<TextView>(R.id.DocumentNameTextView)
        val imageView = table_row.findViewById<View>(R.id.ImageView) as ImageView

        progressBar.visibility = View.GONE;
        DocumentNameTextView.text = document.originalFileName

        val saveAction = object : View.OnLongClickListener {
            override fun onLongClick(imageView: View?): Boolean {
                BaseFunctions.saveLocalDocumentIntoFileForUser(this@FragmentItemDetails.activity, document);
                return true;
            }

        }

        val viewAction = object : View.OnClickListener {
            override fun onClick(imageView: View?) {
                BaseFunctions.ShowGeneralShortToast(this@FragmentItemDetails.activity, Lng.localize("Long touch to download"))
            }

        }

        DocumentNameTextView.setOnLongClickListener(saveAction)
        imageView.setOnLongClickListener(saveAction)
        imageView.setOnClickListener(viewAction)

        row.addView(table_row);
    }

    /**
     * Shows a remote document by name without downloading it; only a long press fetches the file
     * and saves it for the user.
     */
    private fun AddRemoteDocumentTableRow(row: LinearLayout, document: ItemDocument) {
        // Get View
        val table_row = LayoutInflater.from(GetActivityContext()).inflate(R.layout.table_row_item_document_part, null) as LinearLayout;
        val progressBar = table_row.findViewById<ProgressBar>(R.id.ProgressBar);
        val DocumentNameTextView = table_row.findViewById<TextView>(R.id.DocumentNameTextView)
        val imageView = table_row.findViewById<View>(R.id.ImageView) as ImageView

        progressBar.visibility = View.GONE;
        DocumentNameTextView.text = document.originalFileName

        val saveAction = object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // Name and icon are hidden while the download runs, and OnFinish shows them again
                // whatever the outcome.
                imageView.visibility = View.GONE;
                DocumentNameTextView.visibility = View.GONE;
                progressBar.visibility = View.VISIBLE;

                // Each long press starts a new download with a new client, so repeated presses
                // download and save the file again.
                val client = WebServiceDocumentDownloaderAsync();
                client.download(Constants.getItemDocumentUrl(document),
                    object : IGeneralResponseResultListener<ByteArray> {
                        override fun OnFinish() {
                            imageView.visibility = View.VISIBLE;
                            progressBar.visibility = View.GONE;
                            DocumentNameTextView.visibility = View.VISIBLE;
                        }

                        // The downloaded bytes are saved under the original name, or under a
                        // random UUID plus extension when no name is stored, matching the remote
                        // image case.
                        override fun OnSuccessfulFinish(array: ByteArray) {
                            var fileName = document.originalFileName
                            if (fileName == null || fileName.length == 0) {
                                fileName = "${UUID.randomUUID()}.${document.extension}"
                            }
                            BaseFunctions.saveDocumentIntoFileForUser(this@FragmentItemDetails.activity, fileName, array)
                        }

                        override fun OnUnsuccessfulFinish(response: WebServiceResponse) {

                        }

                    })

                return true;
            }

        }

        val viewAction = object : View.OnClickListener {
            override fun onClick(imageView: View?) {
                BaseFunctions.ShowGeneralShortToast(this@FragmentItemDetails.activity, Lng.localize("Long touch to download"))
            }

        }

        DocumentNameTextView.setOnLongClickListener(saveAction)
        imageView.setOnLongClickListener(saveAction)
        DocumentNameTextView.setOnClickListener(viewAction)
        imageView.setOnClickListener(viewAction)

        row.addView(table_row);
    }

    /**
     * Returns the host activity, or null while the fragment is not attached to one.
     */
    private fun GetActivityContext(): Activity? {
        return this.activity as Activity?;
    }

    /**
     * Writes the text at error level under this class's name tag.
     */
    private fun Log(text: String) {
        Log.e(LogTag, text)
    }

    //endregion Inner Methods
}

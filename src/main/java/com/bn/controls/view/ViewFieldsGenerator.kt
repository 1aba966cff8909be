/*
 * Builds read-only Android views that show the custom fields of an item, a parent item or a
 * location inside a host ViewGroup. Each inner control class inflates a data-binding layout and
 * fills it in its init block. By default it then appends itself to whichever container is active
 * at that moment, and most control classes also record themselves in that container's control
 * list. The render methods walk a list of OwnField and pick a control by valueTypeId, usually
 * leaving document fields (type 8) for the end. createNewCardContainer switches the active
 * container to a fresh card, so controls created afterwards land in that card.
 * insertHorizontalLines later walks every recorded list to set the separators, and images and
 * files are fetched on a background dispatcher and saved on long click.
 */
package com.bn.controls.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.ImageDetector
import com.bn.business.Lng
import com.bn.constants.Constants
import com.bn.controls.addRipple
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databinding.ControlViewCardContainerBinding
import com.bn.databinding.ControlViewCheckboxBinding
import com.bn.databinding.ControlViewCheckboxSlimBinding
import com.bn.databinding.ControlViewHeaderBinding
import com.bn.databinding.ControlViewImagesBinding
import com.bn.databinding.ControlViewProgressBinding
import com.bn.databinding.ControlViewProgressSlimBinding
import com.bn.databinding.ControlViewStateBinding
import com.bn.databinding.ControlViewStateSlimBinding
import com.bn.databinding.ControlViewStatisticTextBinding
import com.bn.databinding.ControlViewTextBinding
import com.bn.databinding.ControlViewTextSlimBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.BaseFunctionsKt
import com.bn.helpers.StringParser
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the host container plus the changing "active" container that every control's addToContainer
 * writes into. Controls are constructed, not returned, so a caller selects the target by calling
 * createNewCardContainer before rendering; everything created afterwards goes into that card until
 * the next card is created.
 */
class ViewFieldsGenerator(val activity: Context, val viewContainter: ViewGroup) {

    /**
     * Pixel size of one dp on this device, used as a multiplier for card margins, so margins keep
     * the same physical size across screen densities.
     */
    val oneDp: Int = BaseFunctionsKt.dpToPixel(activity, 1f)

    /**
     * Controls added to the active container, in insertion order. A new list replaces it whenever
     * a card is created, while the old list stays reachable through addedContainerControls.
     */
    var activeContainerControls = ArrayList<MyViewControl>()
    /**
     * One control list per container that has ever been active, starting with the host's own list;
     * insertHorizontalLines walks all of them, so this must hold the same list object that
     * activeContainerControls points to.
     */
    var addedContainerControls: ArrayList<ArrayList<MyViewControl>> = arrayListOf(activeContainerControls)

    /**
     * Target of every addToContainer call; it starts as the host and is moved into each new card's
     * inner layout.
     */
    var activeContainer: ViewGroup = viewContainter
    /**
     * Every container that has been active, host first, kept in the same order as
     * addedContainerControls.
     */
    val addedContainers: ArrayList<ViewGroup> = arrayListOf(viewContainter)

    init {
        // Runs after the property initializers above, so activeContainer is already the host here;
        // the host is emptied before any control is added to it.
        clear()
    }

    /**
     * Empties only the active container and its control list. After a card has been created this
     * clears that card's inner layout, not the host, and lists of earlier containers stay in
     * addedContainerControls.
     */
    fun clear() {
        activeContainer.removeAllViews()
        activeContainerControls.clear()
    }

    fun createNewCardContainer(marginTop: Int? = null): ControlViewCardContainerBinding {
        // Inflated without a parent (attachToRoot false), so the card gets no layout params from a
        // parent; they are built below when a top margin is requested.
        val containerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_card_container,
            null,
            false
        ) as ControlViewCardContainerBinding

        // Full width, height sized to content, matching a vertical list of cards.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Margins are applied only when marginTop is given; for marginTop = 8 the card gets 8 dp
        // on top and 10 dp on each side, all scaled through oneDp. With null the card view's
        // params are left as the inflated layout set them.
        if(marginTop != null){
            layoutParams.rightMargin = oneDp * 10
            layoutParams.leftMargin = oneDp * 10
            layoutParams.topMargin = oneDp * marginTop
            containerBinding.mainCardView.layoutParams = layoutParams
        }

        // The inner layout becomes the active container before any control is built, so controls
        // created after this call are added to the card rather than to the host.
        activeContainer = containerBinding.ownFieldsLinearLayout
        addedContainers.add(activeContainer)
        // A fresh list is registered at the same time so that insertHorizontalLines treats this
        // card's controls as a separate group, with the last control of each card losing its line.
        activeContainerControls = ArrayList()
        addedContainerControls.add(activeContainerControls)

        // Removes any child views the card layout itself declares, so the card starts empty.
        containerBinding.ownFieldsLinearLayout.removeAllViews()

        activeContainer = containerBinding.ownFieldsLinearLayout

        // The card is always appended to the host, never to the previously active container, so
        // cards are siblings and never nest.
        viewContainter.addView(containerBinding.root)
        viewContainter.requestLayout()

        return containerBinding
    }

    // forceRenderVerticalBorder = not used for now
    fun renderItemFieldsSlim(
        context: Context,
        item: Item,
        fields: List<OwnField>,
        forceRenderVerticalBorder: Boolean = false,
        forceRenderHorizontalBorder: Boolean = false,
        renderDocumentsLast: Boolean = true,
        renderAlsoEmptyValues: Boolean = false
    ) {
        // With renderDocumentsLast true, document fields (type 8) are dropped here and appended
        // after the loop; with false every field stays and documents render in place. For field
        // types [4, 8, 3] and the default, the order on screen is text, checkbox, documents.
        val itemsWithoutDocuments =
            fields.filter { !renderDocumentsLast || (renderDocumentsLast && it.valueTypeId != 8) }

        val noItems = itemsWithoutDocuments.count()
        // Builds a documents control for one field. Construction alone adds it to the active
        // container, because autoAddToContainer defaults to true. The header is hidden, and this
        // path does not go through shouldRenderField.
        val onDocumentControl: (OwnField) -> MyItemDocumentsViewControl = { field: OwnField ->
            MyItemDocumentsViewControl(
                field,
                SlimItemDocuments(item),
                { document: IDocument -> BaseFunctions.getDocumentUrl(document) },
                showHeader = false
            )
        }

        // Decides whether a field of the item is rendered
        val shouldRenderField: (OwnField) -> Boolean = { field: OwnField ->
            if (renderAlsoEmptyValues)
                renderAlsoEmptyValues
            else
                if (field.valueTypeId == 9) {
                    StringParser.getMinimumAlertCountValue(item.getStringValue(field.index)) != 0f
                } else (!StringParser.isNullOrEmptyOrNullValue(item.getStringValue(field.index)))
        }

        // Each branch constructs a control whose init adds it to the active container, so the
        // value of the when expression is discarded. A bottom line is requested for every field
        // except the last in the filtered list: with three fields, indices 0 and 1 get one and
        // index 2 does not, unless forceRenderHorizontalBorder is set. The index also counts
        // fields skipped by shouldRenderField, and insertHorizontalLines can recompute the lines
        // afterwards.
        itemsWithoutDocuments.forEachIndexed { index, ownField ->
            val hasAtLeastTwoOwnFields =
                index + 1 < itemsWithoutDocuments.size || forceRenderHorizontalBorder

            // Branches on the field's value type code; any code not listed falls through to a
            // plain text row.
            when (ownField.valueTypeId) {
                // The bool is read straight from the item, and no showBottomLine is passed, so the
                // checkbox row keeps its default line.
                3 -> if(shouldRenderField(ownField)) MySlimCheckBoxViewControl(
                    ownField.name ?: "",
                    item.getBoolValue(ownField.index)
                )

                4 -> if(shouldRenderField(ownField)) MySlimTextViewControl(
                    ownField.name ?: "",
                    item.getStringValue(ownField.index),
                    showBottomLine = hasAtLeastTwoOwnFields
                )

                // The value is wrapped in bold and underline HTML, which MySlimTextViewControl
                // renders in place of plain text; tapping it shows a short toast with the field
                // name.
                7 -> if(shouldRenderField(ownField)) {
                    val onValueClickHandler: () -> Unit = {
                        BaseFunctions.showToastShort(context, ownField.name ?: "")
                    }
                    MySlimTextViewControl(ownField.name
                        ?: "",
                    htmlValue = "<b><u>" + item.getStringValue(ownField.index) + "</b></u>",
                    function = onValueClickHandler,
                    showBottomLine = hasAtLeastTwoOwnFields)
                }

                // Reached only when renderDocumentsLast is false, because otherwise type 8 fields
                // were filtered out above.
                8 -> {
                    onDocumentControl(ownField)
                }

                // Minimum alert count
                9 -> if(shouldRenderField(ownField)) {

                    // Red is applied to both title and value when the item reports its minimum
                    // count as expired; otherwise null keeps the layout's colors.
                    val minimumAlertCountColor = if (item.isExpiredMinCount(ownField)) Constants.RED_COLOR else null
                    MySlimTextViewControl(
                        ownField.name ?: "",
                        item.getStringValue(ownField.index),
                        valueColor = minimumAlertCountColor,
                        titleColor = minimumAlertCountColor)

                }

                // Date and time with alert
                10 -> if(shouldRenderField(ownField)) {
                    // Same coloring rule, driven by the item's expired date-time check.
                    val dateTimeWithAlertColor = if (item.isExpiredDateTime(ownField)) Constants.RED_COLOR else null
                    MySlimTextViewControl(
                        ownField.name ?: "",
                        item.getStringValue(ownField.index),
                        valueColor = dateTimeWithAlertColor,
                        titleColor = dateTimeWithAlertColor)
                }

                else -> if(shouldRenderField(ownField)) MySlimTextViewControl(ownField.name
                    ?: "", item.getStringValue(ownField.index), showBottomLine = hasAtLeastTwoOwnFields)
            }
        }

        // Document fields are appended after all other rows, in their original order within
        // fields.
        if (renderDocumentsLast) {
            val listDocuments = fields.filter { it.valueTypeId == 8 }
            if (listDocuments.count() > 0) {
                listDocuments.forEachIndexed { _, ownField ->
                    onDocumentControl(ownField)
                }
            }
        }
    }

    /**
     * Renders an Item through the general, non-slim path: values come from the item by field index
     * and documents from GeneralItemDocuments. Unlike the slim variant, empty values are shown by
     * default.
     */
    fun renderItemFieldsGeneral(
        context: Context,
        item: Item,
        fields: List<OwnField>,
        forceRenderVerticalBorder: Boolean = false,
        forceRenderHorizontalBorder: Boolean = false,
        renderDocumentsLast: Boolean = true,
        renderAlsoEmptyValues: Boolean = true
    ) {
        // Arguments after the document source are positional: null for getValueColor, then the two
        // border flags, renderDocumentsLast and renderAlsoEmptyValues, in that order.
        renderOwnFieldsGeneral(
            fields,
            { field: OwnField -> item.getStringValue(field.index) },
            { document: IDocument -> BaseFunctions.getDocumentUrl(document) },
            GeneralItemDocuments(item),
            null, forceRenderVerticalBorder, forceRenderHorizontalBorder, renderDocumentsLast, renderAlsoEmptyValues)
    }

    /**
     * The same general rendering for a ParentItem, with its documents supplied per field through
     * ParentItemDocumentsByField.
     */
    fun renderParentFieldsGeneral(
        context: Context,
        item: ParentItem,
        fields: List<OwnField>,
        forceRenderVerticalBorder: Boolean = false,
        forceRenderHorizontalBorder: Boolean = false,
        renderDocumentsLast: Boolean = true,
        renderAlsoEmptyValues: Boolean = true
    ) {

        renderOwnFieldsGeneral(
            fields,
            { field: OwnField -> item.getStringValue(field.index) },
            { document: IDocument -> BaseFunctions.getDocumentUrl(document) },
            ParentItemDocumentsByField(item),
            null, forceRenderVerticalBorder, forceRenderHorizontalBorder, renderDocumentsLast, renderAlsoEmptyValues)
    }

    /**
     * The slim renderer driven by callbacks instead of an Item, so any record type can be shown.
     * The optional count is compared with the minimum alert value of type 9 fields, and
     * getValueColor colors only the fallback text rows.
     */
    fun renderOwnFieldsSlim(
        context: Context,
        fields: List<OwnField>,
        getFieldValue: (OwnField) -> String?,
        getDocumentUrl: (IDocument) -> String,
        getDocuments: (OwnField) -> List<IDocument>?,
        getValueColor: ((OwnField) -> Int?)? = null,
        forceRenderVerticalBorder: Boolean = false,
        forceRenderHorizontalBorder: Boolean = false,
        renderDocumentsLast: Boolean = true,
        renderAlsoEmptyValues: Boolean = false,
        count: Double? = null
    ) {
        // Same document filtering as renderItemFieldsSlim: type 8 fields are held back for the end
        // when renderDocumentsLast is true.
        val itemsWithoutDocuments =
            fields.filter { !renderDocumentsLast || (renderDocumentsLast && it.valueTypeId != 8) }

        val noItems = itemsWithoutDocuments.count()

        // Passing renderAlsoEmptyValues on means a document field with no documents is built but
        // never attached when empty values are hidden.
        val onDocumentControl: (OwnField) -> MyCustomDocumentsViewControl = { field: OwnField ->
            MyCustomDocumentsViewControl(
                field,
                { ownField: OwnField -> getDocuments(ownField) },
                { document: IDocument -> getDocumentUrl(document) },
                showHeader = false,
                renderAlsoEmptyValues = renderAlsoEmptyValues
            )
        }

        // The same rule as in renderItemFieldsSlim, reading values through getFieldValue, so the
        // callback may run twice per field: once here and once below.
        val shouldRenderField: (OwnField) -> Boolean = { field: OwnField ->
            if (renderAlsoEmptyValues)
                renderAlsoEmptyValues
            else
                if (field.valueTypeId == 9) {
                    StringParser.getMinimumAlertCountValue(getFieldValue(field)) != 0f
                } else (!StringParser.isNullOrEmptyOrNullValue(getFieldValue(field)))
        }

        itemsWithoutDocuments.forEachIndexed { index, ownField ->

            val hasAtLeastTwoOwnFields =
                index + 1 < itemsWithoutDocuments.size || forceRenderHorizontalBorder
            // The value is read once per field and reused by the typed branches; only the fallback
            // branch calls getFieldValue again.
            val stringValue = getFieldValue(ownField)
            when (ownField.valueTypeId) {

                // The stored string is turned into the checked state by StringParser.getBool.
                3 -> if(shouldRenderField(ownField)) MySlimCheckBoxViewControl(ownField.name ?: "", StringParser.getBool(stringValue))

                4 -> if(shouldRenderField(ownField)) MySlimTextViewControl(
                    ownField.name ?: "",
                    stringValue,
                    showBottomLine = hasAtLeastTwoOwnFields
                )

                7 -> if(shouldRenderField(ownField)) {
                    val onValueClickHandler: () -> Unit = {
                        BaseFunctions.showToastShort(context, ownField.name ?: "")
                    }
                    MySlimTextViewControl(
                        ownField.name ?: "",
                        htmlValue = "<b><u>$stringValue</b></u>",
                        function = onValueClickHandler,
                        showBottomLine = hasAtLeastTwoOwnFields
                    )
                }

                8 -> {
                    onDocumentControl(ownField)
                }

                // Minimum alert count
                9 -> if(shouldRenderField(ownField)) {
                    // The row turns red only when a count was supplied and is below the parsed
                    // minimum: count 2.0 with minimum 5 is red, count 7.0 is not, and a null count
                    // never colors.
                    val minCountValue = StringParser.getMinimumAlertCountValue(stringValue)
                    val minCountColor = if (count != null && count < minCountValue) Constants.RED_COLOR else null

                    MySlimTextViewControl(ownField.name ?: "",
                    stringValue,
                    valueColor = minCountColor,
                    titleColor = minCountColor)
                }

                // Date and time with alert
                10 -> if(shouldRenderField(ownField)) {
                    // Expiry is decided from the raw string by StringParser, since no item object
                    // is available on this path.
                    val dateTimeExpiredColor =  if(StringParser.isExpiredDateTime(stringValue)) Constants.RED_COLOR else null
                    MySlimTextViewControl(ownField.name ?: "",
                        stringValue,
                        valueColor = dateTimeExpiredColor,
                        titleColor = dateTimeExpiredColor)
                }
                else -> if(shouldRenderField(ownField)) {

                    // Only this fallback branch applies getValueColor, and when the callback is
                    // absent the layout's color is kept. The label comes from name_ here, while
                    // the typed branches use name.
                    MySlimTextViewControl(
                        ownField.name_ ?: "",
                        getFieldValue(ownField),
                        valueColor = if (getValueColor == null) null else getValueColor(
                            ownField
                        ),
                        showBottomLine = hasAtLeastTwoOwnFields
                    )
                }
            }
        }

        // Deferred document fields are rendered after everything else, in their original order.
        if (renderDocumentsLast) {
            val listDocuments = fields.filter { it.valueTypeId == 8 }
            if (listDocuments.count() > 0) {
                listDocuments.forEachIndexed { _, ownField ->
                    onDocumentControl(ownField)
                }
            }
        }
    }

    /**
     * The general renderer: every non-document field becomes a MyTextViewControl showing its raw
     * string, whatever its value type, so checkboxes, alert counts and dates are not treated
     * specially here. Document controls keep their header. Empty values are shown by default.
     */
    fun renderOwnFieldsGeneral(
        fields: List<OwnField>,
        getFieldValue: (OwnField) -> String?,
        getDocumentUrl: (IDocument) -> String,
        getDocuments: (OwnField) -> List<IDocument>?,
        getValueColor: ((OwnField) -> Int?)? = null,
        forceRenderVerticalBorder: Boolean = false,
        forceRenderHorizontalBorder: Boolean = false,
        renderDocumentsLast: Boolean = true,
        renderAlsoEmptyValues: Boolean = true
    ) {
        // Type 8 fields are removed when renderDocumentsLast is true; only then does the branch
        // below never see them.
        val itemsWithoutDocuments =
            fields.filter { !renderDocumentsLast || (renderDocumentsLast && it.valueTypeId != 8) }

        val noItems = itemsWithoutDocuments.count()

        // showHeader is not passed, so general document blocks display the field name as a title.
        val onDocumentControl: (OwnField) -> MyCustomDocumentsViewControl = { field: OwnField ->
            MyCustomDocumentsViewControl(
                field,
                { ownField: OwnField -> getDocuments(ownField) },
                { document: IDocument -> getDocumentUrl(document) },
                renderAlsoEmptyValues = renderAlsoEmptyValues
            )
        }

        val shouldRenderField: (OwnField) -> Boolean = { field: OwnField ->
            if (renderAlsoEmptyValues)
                renderAlsoEmptyValues
            else
                if (field.valueTypeId == 9) {
                    StringParser.getMinimumAlertCountValue(getFieldValue(field)) != 0f
                } else (!StringParser.isNullOrEmptyOrNullValue(getFieldValue(field)))
        }

        // Fields are rendered in list order; the document branch fires only when
        // renderDocumentsLast is false.
        itemsWithoutDocuments.forEachIndexed { index, ownField ->
            if (ownField.valueTypeId == 8) {
                onDocumentControl(ownField)
            } else if(shouldRenderField(ownField)) {
                // No bottom line flag is passed, so every row starts with a line;
                // insertHorizontalLines can hide the last one per container.
                MyTextViewControl(
                    ownField.name_ ?: "",
                    getFieldValue(ownField)
                )
            }
        }

        if (renderDocumentsLast) {
            val listDocuments = fields.filter { it.valueTypeId == 8 }
            if (listDocuments.count() > 0) {
                listDocuments.forEachIndexed { _, ownField ->
                    onDocumentControl(ownField)
                }
            }
        }
    }

    /**
     * Renders a Location's fields as slim text rows. Values come from location.getNameValue by
     * field index, and there is no per-type handling and no document handling.
     */
    fun renderLocationFieldsSlim(
        context: Context,
        location: Location,
        fields: List<OwnField>,
        forceRenderVerticalBorder: Boolean = false,
        forceRenderHorizontalBorder: Boolean = false,
        renderDocumentsLast: Boolean = true,
        renderAlsoEmptyValues: Boolean = false
    ) {
        // Shows a field when empty values are requested or when its value is not null, empty or a
        // null marker.
        val shouldRenderField: (OwnField) -> Boolean = { field: OwnField ->
            renderAlsoEmptyValues || !StringParser.isNullOrEmptyOrNullValue(location.getNameValue(field.index))
        }
        // Bottom lines are decided by position in the full list, so skipped fields still count:
        // with three fields the third never gets a line unless forceRenderHorizontalBorder is set.
        fields.forEachIndexed { index, ownField ->

            val hasAtLeastTwoOwnFields = index + 1 < fields.size || forceRenderHorizontalBorder
            if(shouldRenderField(ownField))
                MySlimTextViewControl(
                    ownField.name ?: "",
                    location.getNameValue(ownField.index),
                    showBottomLine = hasAtLeastTwoOwnFields
                )
        }
    }

    /**
     * Recomputes separators across the host and every card, so that within each container every
     * recorded control except the last shows its bottom line. For three controls, lines show on
     * the first two only. Controls that are not MyViewControl never enter these lists and are not
     * touched.
     */
    fun insertHorizontalLines(){
       for (currentControls in addedContainerControls) {
           // hide all borders, then show them for every control except the last one
            for (control in currentControls)
                control.showHideBottomBorder(false)

            // For an empty list the range 0 until -1 is empty, and for a single control it is also
            // empty, so a lone control shows no line.
            for(counter in 0 until currentControls.count() - 1 )
                currentControls[counter].showHideBottomBorder(true)
        }

    }

    // Add an image dynamically to a LinearLayout
    private fun addLocalImageTableRow(row: LinearLayout, document: IDocument) {

        // The image part is inflated with no parent and attached to the given row at the end.
        val layout =
            LayoutInflater.from(activity).inflate(
                R.layout.control_view_images_image_part,
                null
            ) as LinearLayout

        // The same part layout is used for remote images; for a local file the spinner is hidden
        // at once, because the bitmap is read synchronously below.
        val progressBar = layout.findViewById<View>(R.id.ProgressBar) as ProgressBar
        val imageView = layout.findViewById<View>(R.id.ImageView) as ImageView

        // Returning true consumes the long press, so the short click toast below does not also
        // fire.
        imageView.setOnLongClickListener { v: View ->
            BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
            true
        }

        // A short click only hints that a long touch downloads the document
        imageView.setOnClickListener { view: View ->
            BaseFunctions.ShowToastLong(activity, Lng.localize("Long touch to download"))
        }

        progressBar.visibility = View.GONE
        imageView.visibility = View.VISIBLE

        // The bitmap is decoded from the stored file path on the calling thread.
        imageView.setImageBitmap(BaseFunctions.getBitmapFromFile(document.androidPhotoFileName))

        row.addView(layout)
    }

    /**
     * Adds an image fetched from a URL: a spinner shows until the bitmap arrives, then the image
     * replaces it, and a long press saves the downloaded bitmap to a user file.
     */
    private fun addRemoteImageTableRow(
        row: LinearLayout,
        document: IDocument,
        getDocumentUrl: (IDocument) -> String
    ) {
        val layout = LayoutInflater.from(activity).inflate(
            R.layout.control_view_images_image_part,
            null
        ) as LinearLayout

        val progressBar = layout.findViewById<View>(R.id.ProgressBar) as ProgressBar
        val imageView = layout.findViewById<View>(R.id.ImageView) as ImageView

        // Start state: spinner visible and image hidden until the download finishes.
        progressBar.visibility = View.VISIBLE

        imageView.visibility = View.GONE

        // A one-element array lets the long click listener see the bitmap once the coroutine
        // stores it; until then the slot is null and a long press does nothing.
        val documentBitmap: Array<Bitmap?> = arrayOfNulls(1)

        // The network read runs on the IO dispatcher, and the result is applied back on the main
        // dispatcher, where the views may be touched.
        CoroutineScope(Dispatchers.Main).launch {
            val bitmap = withContext(Dispatchers.IO) {
                BaseFunctions.getBitmapFromUrl(getDocumentUrl(document))
            }
            // Stored before the image becomes visible, so by the time the user can see the image a
            // long press can already save it.
            documentBitmap[0] = bitmap
            imageView.setImageBitmap(bitmap)
            progressBar.visibility = View.GONE
            imageView.visibility = View.VISIBLE
        }

        imageView.setOnLongClickListener { _ ->
            if (documentBitmap[0] != null) {
                // The decoded bitmap is converted back to bytes for saving, rather than being
                // downloaded a second time.
                val byteArray = BaseFunctions.BitmapToByteArray(documentBitmap[0])

                // Uses the original file name when it is non-empty; otherwise a random UUID plus
                // the document's extension, such as "<uuid>.jpg" for extension "jpg".
                val originalFileName =
                    if (
                        document.originalFileName != null
                        && !document.originalFileName.isNullOrEmpty()
                    )
                        document.originalFileName
                    else
                        UUID.randomUUID().toString() + "." + document.extension

                BaseFunctions.saveDocumentIntoFileForUser(activity, originalFileName, byteArray)
            }
            true
        }

        // A short click only hints that a long touch downloads the image
        imageView.setOnClickListener { view: View ->
            BaseFunctions.showToastShort(activity, Lng.localize("Long touch to download"))
        }
        row.addView(layout)
    }

    /**
     * Adds a row for a non-image file stored on the device. It shows the original file name, saves
     * the file on a long press of the name or icon, and shows a toast on a short click.
     */
    private fun addLocalDocumentTableRow(row: LinearLayout, document: IDocument) {
        // Inflate a row for the document
        val layout = LayoutInflater.from(activity).inflate(
            R.layout.control_view_document_part,
            null
        ) as LinearLayout
        val progressBar = layout.findViewById<ProgressBar>(R.id.ProgressBar)
        val documentNameTextView = layout.findViewById<TextView>(R.id.DocumentNameTextView)

        val imageView = layout.findViewById<View>(R.id.ImageView) as ImageView

        // Nothing is loaded for a local file, so the spinner is hidden from the start.
        progressBar.visibility = View.GONE

        documentNameTextView.text = document.originalFileName

        // One long click listener is shared by the name and the icon so that both trigger the same
        // save.
        val documentClickListener = View.OnLongClickListener { v ->
            BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
            true
        }

        documentNameTextView.setOnLongClickListener (documentClickListener)
        imageView.setOnLongClickListener (documentClickListener)
        imageView.setOnClickListener { view: View ->
            BaseFunctions.showToastShort(activity, Lng.localize("Long touch to download"))
        }

        documentNameTextView.setOnClickListener { view: View ->
            BaseFunctions.showToastShort(activity, Lng.localize("Long touch to download"))
        }

        row.addView(layout)
    }

    /**
     * Adds a row for a non-image file on the server. Nothing is fetched until the user
     * long-presses the name or icon; the bytes are then downloaded and saved under the original
     * file name.
     */
    private fun addRemoteDocumentTableRow(
        row: LinearLayout, document: IDocument,
        getDocumentUrl: (IDocument) -> String
    ) {
        // Inflate a row for the document
        val layout = LayoutInflater.from(activity).inflate(
            R.layout.control_view_document_part,
            null
        ) as LinearLayout
        val progressBar = layout.findViewById<ProgressBar>(R.id.ProgressBar)
        val documentNameTextView = layout.findViewById<TextView>(R.id.DocumentNameTextView)

        val imageView = layout.findViewById<View>(R.id.ImageView) as ImageView

        // Hidden at first because no download starts until a long press.
        progressBar.visibility = View.GONE

        documentNameTextView.text = document.originalFileName

        // A long click downloads the document while the progress bar is shown
        val documentClickListener = View.OnLongClickListener { v ->
            imageView.visibility = View.GONE
            // Hiding both clickable views during the download also prevents a second long press
            // from starting another download until they are shown again.
            documentNameTextView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE

            // Bytes are fetched on the IO dispatcher; saving and restoring the views happen back
            // on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                val bytes = withContext(Dispatchers.IO) {
                    BaseFunctions.getBytesFromUrl(getDocumentUrl(document))
                }
                // Saved under originalFileName directly, without the UUID fallback used for remote
                // images.
                BaseFunctions.saveDocumentIntoFileForUser(activity, document.originalFileName, bytes)
                progressBar.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                documentNameTextView.visibility = View.VISIBLE
            }
            true
        }

        documentNameTextView.setOnLongClickListener(documentClickListener)
        imageView.setOnLongClickListener(documentClickListener)

        // The short click only hints at the long press, on both the name and the icon.
        val documentClickListener2 = View.OnClickListener { view: View  ->
            BaseFunctions.showToastShort(activity, Lng.localize("Long touch to download"))
        }

        documentNameTextView.setOnClickListener(documentClickListener2)
        imageView.setOnClickListener(documentClickListener2)
        row.addView(layout)
    }

        /**
         * A slim read-only row with a label and a checkbox. Like the other controls, it adds
         * itself to the active container during construction unless autoAddToContainer is false.
         */
        inner class MySlimCheckBoxViewControl(
            label: String,
            value: Boolean? = null,
            showBottomLine: Boolean = true,
            autoAddToContainer: Boolean = true
        ): MyViewControl {

            /**
             * Inflated without a parent; the view gets its parent only in addToContainer.
             */
            val lBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.control_view_checkbox_slim,
                null,
                false
            ) as ControlViewCheckboxSlimBinding

            init {

                lBinding.TitleTextView.text = label
                // A null value shows as unchecked.
                lBinding.ValueCheckBox.isChecked = value ?: false
                showHideBottomBorder(showBottomLine)

                // With autoAddToContainer false the view stays detached and unrecorded until the
                // caller invokes addToContainer, which then uses whatever container is active at
                // that later moment.
                if(autoAddToContainer)
                    addToContainer()

                // Disabled so the user cannot toggle it; this row only displays a value.
                lBinding.ValueCheckBox.isEnabled = false // read-only checkbox
            }

            /**
             * Appends to the container active at call time and records this control in that
             * container's list, which insertHorizontalLines reads. Android rejects adding a view
             * that already has a parent, so this must run at most once.
             */
            fun addToContainer(){
                activeContainer.addView(lBinding.root)
                activeContainerControls.add(this)
                activeContainer.requestLayout()
            }

            /**
             * GONE rather than INVISIBLE, so a hidden line takes no vertical space.
             */
            override fun showHideBottomBorder(show: Boolean){
                lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
            }
        }

        /**
         * A slim label and value row. It supports plain or HTML values, optional title and value
         * colors and an optional tap action on the value.
         */
        inner class MySlimTextViewControl(
            label: String,
            value: String? = null,
            htmlValue: String? = null,
            valueColor: Int? = null,
            titleColor: Int? = null,
            function: (() -> Unit)? = null,
            showBottomLine: Boolean = true,
            autoAddToContainer: Boolean = true
        ): MyViewControl {

            val lBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.control_view_text_slim,
                null,
                false
            ) as ControlViewTextSlimBinding

            init {

                lBinding.TitleTextView.text = label
                // The plain value is set first and may be replaced by htmlValue below.
                lBinding.ValueTextView.text = value

                // Colors are applied only when given, so null keeps the layout's colors.
                if (valueColor != null)
                    lBinding.ValueTextView.setTextColor(valueColor)

                if (titleColor != null)
                    lBinding.TitleTextView.setTextColor(titleColor)

                // htmlValue wins over value when both are passed, because it is assigned
                // afterwards; the type 7 rows pass only htmlValue.
                if(htmlValue != null){
                    lBinding.ValueTextView.text = HtmlCompat.fromHtml(htmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                // The tap action is attached to the value text only, not to the whole row.
                if(function != null)
                    lBinding.ValueTextView.setOnClickListener {
                        function()
                    }

                // The border is set before the view is attached, so it appears in its final state.
                showHideBottomBorder(showBottomLine)

                if(autoAddToContainer)
                    addToContainer()
            }

            fun addToContainer(){
                activeContainer.addView(lBinding.root)
                activeContainerControls.add(this)
                activeContainer.requestLayout()
            }

            override fun showHideBottomBorder(show: Boolean){
                lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
            }
        }

    // Displays the documents and images of a field
    inner class MyCustomDocumentsViewControl(
        field: OwnField,
        getDocuments: (OwnField) -> List<IDocument>?,
        getDocumentUrl: (IDocument) -> String,
        showHeader: Boolean = true,
        showBottomLine: Boolean = true,
        autoAddToContainer: Boolean = true,
        renderAlsoEmptyValues: Boolean = true
    ): MyViewControl {

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_images,
            null,
            false
        ) as ControlViewImagesBinding

        /**
         * The title shows name_, and it is hidden entirely when showHeader is false, as in the
         * slim renderers.
         */
        init {
            lBinding.TitleTextView.text = field.name_
            lBinding.TitleTextView.visibility = if(showHeader) View.VISIBLE else View.GONE
            val documents = getDocuments(field)
            // A null list counts as zero documents: the elvis operator binds tighter than the
            // comparison, so this reads as (count ?: 0) > 0.
            val hasAtLeastOneDocument = documents?.count() ?: 0 > 0
            // Get the list of images and display them
                if(documents != null)
                    // A remote id above zero selects the network loaders, and anything else is
                    // read from local files. Within each group, ImageDetector decides from the
                    // extension, with a null extension treated as empty, whether an image or a
                    // file row is added.
                    for (document in documents) {
                        if (document.getRemoteId() > 0) {
                            if (ImageDetector.isImage(document.extension ?: "")) {
                                addRemoteImageTableRow(
                                    lBinding.LinearLayout,
                                    document,
                                    getDocumentUrl
                                )
                            } else {
                                addRemoteDocumentTableRow(
                                    lBinding.LinearLayout,
                                    document,
                                    getDocumentUrl
                                )
                            }
                        } else {
                            if (ImageDetector.isImage(document.extension ?: "")) {
                                addLocalImageTableRow(lBinding.LinearLayout,document)
                            } else {
                                addLocalDocumentTableRow(lBinding.LinearLayout, document)
                            }
                        }
                    }

                showHideBottomBorder(showBottomLine)

            // The control is attached only when it has at least one document or empty values are
            // wanted. Otherwise the view is built but never added or recorded, so with empty
            // values hidden and no documents nothing appears.
            if((hasAtLeastOneDocument || renderAlsoEmptyValues) && autoAddToContainer)
                addToContainer()


        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }

    }

    // Displays the documents and images of an item's field
    inner class MyItemDocumentsViewControl(
        field: OwnField,
        getDocuments: (OwnField) -> List<IDocument>?,
        getDocumentUrl: (IDocument) -> String,
        showHeader: Boolean = true,
        showBottomLine: Boolean = true,
        autoAddToContainer: Boolean = true
    ): MyViewControl {

        /**
         * Same layout as the custom documents control; this one is used by renderItemFieldsSlim.
         */
        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_images,
            null,
            false
        ) as ControlViewImagesBinding

        /**
         * Uses field.name for the title. Unlike MyCustomDocumentsViewControl, it has no empty
         * check and is added even when the field has no documents.
         */
        init {
            lBinding.TitleTextView.text = field.name
            lBinding.TitleTextView.visibility = if(showHeader) View.VISIBLE else View.GONE
            val documents = getDocuments(field)

            // Get the list of images and display them
            if(documents != null)
                // Same routing as the custom control: a positive remote id means a network load,
                // otherwise a local file, and the extension decides between image and file row.
                for (document in documents) {
                    if (document.getRemoteId() > 0) {
                        if (ImageDetector.isImage(document.extension ?: "")) {
                            addRemoteImageTableRow(
                                lBinding.LinearLayout,
                                document,
                                getDocumentUrl
                            )
                        } else {
                            addRemoteDocumentTableRow(
                                lBinding.LinearLayout,
                                document,
                                getDocumentUrl
                            )
                        }
                    } else {
                        if (ImageDetector.isImage(document.extension ?: "")) {
                            addLocalImageTableRow(lBinding.LinearLayout,document)
                        } else {
                            addLocalDocumentTableRow(lBinding.LinearLayout, document)
                        }
                    }
                }

            showHideBottomBorder(showBottomLine)

            // Attached whenever autoAddToContainer is true, regardless of how many documents were
            // found.
            if(autoAddToContainer)
                addToContainer()

        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }

    }

        /**
         * The non-slim counterpart of MySlimTextViewControl, inflating the full text layout with
         * the same value, HTML, color and click rules.
         */
        inner class MyTextViewControl(
            label: String,
            value: String? = null,
            htmlValue: String? = null,
            valueColor: Int? = null,
            titleColor: Int? = null,
            function: (() -> Unit)? = null,
            showBottomLine: Boolean = true,
            autoAddToContainer: Boolean = true
        ): MyViewControl {

            val lBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.control_view_text,
                null,
                false
            ) as ControlViewTextBinding

            init {

                lBinding.TitleTextView.text = label
                // The plain value may be replaced by htmlValue below.
                lBinding.ValueTextView.text = value

                if (valueColor != null)
                    lBinding.ValueTextView.setTextColor(valueColor)

                if (titleColor != null)
                    lBinding.TitleTextView.setTextColor(titleColor)

                // HTML takes priority over the plain value, since it is assigned last.
                if(htmlValue != null){
                    lBinding.ValueTextView.text = HtmlCompat.fromHtml(htmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                if(function != null)
                    lBinding.ValueTextView.setOnClickListener {
                        function()
                    }

                // renderOwnFieldsGeneral never passes this flag, so every general row starts with
                // a line.
                showHideBottomBorder(showBottomLine)

                if(autoAddToContainer)
                    addToContainer()
            }

            fun addToContainer(){
                activeContainer.addView(lBinding.root)
                activeContainerControls.add(this)
                activeContainer.requestLayout()
            }

            override fun showHideBottomBorder(show: Boolean){
                lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
            }
        }

    /**
     * A slim row with a label, a value and a strip of colored dots. It takes no border flag, so
     * its bottom line keeps the layout's setting until showHideBottomBorder is called, for example
     * by insertHorizontalLines.
     */
    inner class MySlimStateViewControl(
        label: String,
        value: String? = null,
        stringColors: String? = null,
        htmlValue: String? = null,
        function: (() -> Unit)? = null,
        autoAddToContainer: Boolean = true
    ): MyViewControl {

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_state_slim,
            null,
            false
        ) as ControlViewStateSlimBinding

        init {
            lBinding.TitleTextView.text = label
            lBinding.ValueTextView.text = value

            // Colors arrive as one comma-separated string; trailing empty entries are dropped, so
            // "#FF0000,#00FF00," gives two dots. A null string gives no dots.
            val arrayColors = stringColors?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            // Clears any placeholder children from the layout before the dots are built.
            lBinding.colorsLinearLayout.removeAllViews()
            val density = activity.resources.displayMetrics.density
            // Each dot is a 20 dp square: at density 2.0 it is 40 px wide and high, with 2 px on
            // each side.
            val dotSizeInPx = (20 * density).toInt()

            // Inserting at the loop index keeps the dots in the same order as the color list.
            arrayColors?.forEachIndexed { index, colorString ->

                val constraint = View(activity)
                var openColor = Color.BLACK
                try{
                    // Color.parseColor throws for text it cannot read, such as an empty middle
                    // entry in "a,,b"; the catch leaves that dot black.
                    openColor = Color.parseColor(colorString)
                }catch(ex:Exception){}

                val lp2 = LinearLayout.LayoutParams(dotSizeInPx, dotSizeInPx)
                lp2.gravity = Gravity.CENTER
                lp2.leftMargin = (1 * density).toInt() //margin in dp
                lp2.rightMargin = lp2.leftMargin

                constraint.layoutParams = lp2
                constraint.setBackgroundColor(openColor)
                lBinding.colorsLinearLayout.addView(constraint, index)
            }

            // HTML replaces the plain value when both are given.
            if(htmlValue != null){
                lBinding.ValueTextView.text = HtmlCompat.fromHtml(htmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if(function != null)
                lBinding.ValueTextView.setOnClickListener {
                    function()
                }

            if(autoAddToContainer)
                addToContainer()
        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    /**
     * A slim row with a label, a ratio text, a value and a progress bar. Text and HTML forms are
     * accepted for both the ratio and the value, with HTML taking priority.
     */
    inner class MySlimProgressViewControl(
        label: String,
        ratioValue: String? = null,
        ratioHtmlValue: String? = null,
        value: String? = null,
        htmlValue: String? = null,
        valueColor: Int? = null,
        percentage: Int = 0,
        function: (() -> Unit)? = null,
        showBottomLine: Boolean = true,
        autoAddToContainer: Boolean = true
    ): MyViewControl {

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_progress_slim,
            null,
            false
        ) as ControlViewProgressSlimBinding

        init {
            lBinding.TitleTextView.text = label
            lBinding.ValueTextView.text = value
            // The plain ratio is set first and replaced when ratioHtmlValue is given.
            lBinding.RatioValueTextView.text = ratioValue

            if(ratioHtmlValue!=null)
                lBinding.RatioValueTextView.text = HtmlCompat.fromHtml(ratioHtmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The percentage goes straight into the bar's progress, and ProgressBar keeps it
            // within its own range.
            lBinding.ProgressBar.progress = percentage

            if (valueColor != null)
                lBinding.ValueTextView.setTextColor(valueColor)

            if(htmlValue != null){
                lBinding.ValueTextView.text = HtmlCompat.fromHtml(htmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if(function != null)
                lBinding.ValueTextView.setOnClickListener {
                    function()
                }

            // The border is set before attaching, as in the other controls.
            showHideBottomBorder(showBottomLine)

            if(autoAddToContainer)
                addToContainer()
        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The full-size counterpart of MySlimProgressViewControl. It has the same ratio, value, color,
     * HTML and click handling, using the non-slim progress layout.
     */
    inner class MyProgressViewControl(
        label: String,
        ratioValue: String? = null,
        value: String? = null,

        ratioHtmlValue: String? = null,
        htmlValue: String? = null,
        valueColor: Int? = null,

        percentage: Int = 0,
        function: (() -> Unit)? = null,
        showBottomLine: Boolean = true,
        autoAddToContainer: Boolean = true
    ): MyViewControl {

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_progress,
            null,
            false
        ) as ControlViewProgressBinding

        init {
            lBinding.TitleTextView.text = label
            lBinding.ValueTextView.text = value
            lBinding.RatioValueTextView.text = ratioValue
            // The percentage is written to the bar as given, with the bar keeping it inside its
            // own range.
            lBinding.ProgressBar.progress = percentage

            if(valueColor != null)
                lBinding.ValueTextView.setTextColor(valueColor)

            lBinding.RatioValueTextView.text = ratioValue

            // HTML forms override the plain ratio and value texts when supplied.
            if(ratioHtmlValue!=null)
                lBinding.RatioValueTextView.text = HtmlCompat.fromHtml(ratioHtmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)

            if(htmlValue != null){
                lBinding.ValueTextView.text = HtmlCompat.fromHtml(htmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if(function != null)
                lBinding.ValueTextView.setOnClickListener {
                    function()
                }

            showHideBottomBorder(showBottomLine)

            if(autoAddToContainer)
                addToContainer()
        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    /**
     * A full-size checkbox row that accepts the value either as a string or as a Boolean; unlike
     * the slim checkbox, it is not disabled here.
     */
    inner class MyCheckBoxViewControl(
        label: String,
        stringValue: String? = null,
        value: Boolean? = null,
        showBottomLine: Boolean = true,
        autoAddToContainer: Boolean = true
    ): MyViewControl {

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_checkbox,
            null,
            false
        ) as ControlViewCheckboxBinding

        init {

            lBinding.TitleTextView.text = label

            // A string of exactly "1" checks the box and any other non-null string unchecks it, so
            // "true" leaves it unchecked.
            if (stringValue != null) {
                lBinding.ValueCheckBox.isChecked = stringValue == "1"
            }

            // A Boolean value overrides the string when both are given; with both null the
            // layout's default state is kept.
            if (value != null)
                lBinding.ValueCheckBox.isChecked = value

            showHideBottomBorder(showBottomLine)

            if(autoAddToContainer)
                addToContainer()
        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The full-size state row with colored dots. It follows the same parsing and sizing rules as
     * MySlimStateViewControl and adds a bottom line flag.
     */
    inner class MyStateViewControl(
        label: String,
        value: String? = null,
        stringColors: String? = null,
        htmlValue: String? = null,
        function: (() -> Unit)? = null,
        showBottomLine: Boolean = true,
        autoAddToContainer: Boolean = true
    ): MyViewControl {

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_state,
            null,
            false
        ) as ControlViewStateBinding

        init {

            lBinding.TitleTextView.text = label

            lBinding.ValueTextView.text = value

            // Comma-separated colors with trailing empties dropped; a null string gives no dots.
            val arrayColors = stringColors?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            lBinding.colorsLinearLayout.removeAllViews()
            val density = activity.resources.displayMetrics.density
            val dotSizeInPx = (20 * density).toInt()

            arrayColors?.forEachIndexed { index, colorString ->

                val constraint = View(activity)
                var openColor = Color.BLACK
                try{
                    // Unreadable entries fall back to the black default set just above.
                    openColor = Color.parseColor(colorString)
                }
                catch(ex: Exception){}
                val lp2 = LinearLayout.LayoutParams(dotSizeInPx, dotSizeInPx)
                lp2.gravity = Gravity.CENTER
                lp2.leftMargin = (1 * density).toInt() //margin in dp
                lp2.rightMargin = lp2.leftMargin

                constraint.layoutParams = lp2
                constraint.setBackgroundColor(openColor)

                // Dots are inserted in list order.
                lBinding.colorsLinearLayout.addView(constraint, index)
            }

            if(htmlValue != null){
                lBinding.ValueTextView.text = HtmlCompat.fromHtml(htmlValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if(function != null)
                lBinding.ValueTextView.setOnClickListener {
                    function()
                }

            // Unlike the slim state row, the line is set explicitly here.
            showHideBottomBorder(showBottomLine)

            if(autoAddToContainer)
                addToContainer()
        }

        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainerControls.add(this)
            activeContainer.requestLayout()
        }

        override fun showHideBottomBorder(show: Boolean){
            lBinding.horizonalLineView.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

        /**
         * A statistic tile with title, subtitle and count. It is not a MyViewControl and is never
         * recorded in the control lists, so insertHorizontalLines does not see it.
         */
        inner class MyStatisticViewControl_Other(
            title: String,
            subtitle: String,
            count: Int,
            colorTitle: Int = 0,
            colorSubtitle: Int = 0,
            colorCount: Int = 0,
            function: (() -> Unit)? = null,
            autoAddToContainer: Boolean = true
        ) {
            val lBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.control_view_statistic_text,
                null,
                false
            ) as ControlViewStatisticTextBinding

            init {
                lBinding.TitleTextView.text = title
                lBinding.SubTitleTextView.text = subtitle
                lBinding.CountTextView.text = count.toString()

                // The colors are always applied; the default 0 is the ARGB value of full
                // transparency, so callers supply real colors.
                lBinding.TitleTextView.setTextColor(colorTitle)
                lBinding.SubTitleTextView.setTextColor(colorSubtitle)
                lBinding.CountTextView.setTextColor(colorCount)

                // Only when an action exists does the whole tile get a ripple and become
                // clickable.
                if (function != null){
                    lBinding.root.addRipple()
                    lBinding.root.setOnClickListener {
                        function()
                    }
                }

                if(autoAddToContainer)
                    addToContainer()
            }

            /**
             * Adds the view without recording it in activeContainerControls.
             */
            fun addToContainer(){
                activeContainer.addView(lBinding.root)
                activeContainer.requestLayout()
            }
        }

    /**
     * A section header row. Like the statistic tile, it is added to the active container without
     * being recorded, so it takes no part in the separator logic.
     */
    inner class MyHeaderViewControl_Other(
        headerText: String?,
        headerTextHtml: String? = null,
        autoAddToContainer: Boolean = true
    ){

        val lBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.control_view_header,
            null,
            false
        ) as ControlViewHeaderBinding

        init {
            // The plain text is set first; headerTextHtml replaces it when given.
            lBinding.TitleTextView.text = headerText

            if(headerTextHtml!=null)
                lBinding.TitleTextView.text = HtmlCompat.fromHtml(headerTextHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

            if(autoAddToContainer)
                addToContainer()
        }

        /**
         * Attaches to whichever container is active at the time of the call.
         */
        fun addToContainer(){
            activeContainer.addView(lBinding.root)
            activeContainer.requestLayout()
        }
    }
}

/*
 * Shows one partner order's details as rows in a table, with a separate strip of attached
 * documents and images. Each rebuild clears both containers, then adds the partner name, the
 * custom fields, computed dates, prices and item counts, and, when documents exist, the
 * attachments. Rows are rebuilt on first view creation, on every resume, and whenever the shared
 * view model fires its open/closed or refresh events. Remote images start downloading as soon as
 * their row is built. Remote documents are fetched only on a long press, and any attachment is
 * saved for the user on a long press.
 */
package bn.activities.partner_order_detail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.ViewGroup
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import bn.activities.partner_orders.AddEditCustomerOrdersActivity
import bn.activities.partner_orders.AddEditSupplierOrdersActivity
import bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import bn.business.ImageDetector
import bn.business.Lng
import bn.constants.Constants
import bn.constants.Formats
import bn.constants.PartnerTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.databaseModels.PartnerOrderItem
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.NameService
import bn.interfaces.IGeneralResponseResultListener
import bn.ui.Event
import bn.webservice.old.WebServiceDocumentDownloaderAsync
import bn.webservice.old.WebServiceImageDownloaderAsync
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentPartnerOrderDetailBinding

import java.util.UUID

/**
 * The three constructor defaults are read from PartnerOrderDetailViewSharedModel when the fragment
 * is constructed, so a later change there does not reach an existing instance.
 */
class FragmentPODetails constructor(
    val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
    val partnerFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
    val partnerOrderFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId
) : Fragment() {

    lateinit
  var binding: FragmentPartnerOrderDetailBinding

  /**
   * Scoped to the host activity when there is one, so fragments in the same activity share this
   * instance. It falls back to the fragment itself when there is no activity yet.
   */
  private val viewModel: PartnerOrderDetailViewSharedModel by lazy {
    ViewModelProvider(activity ?: this).get(
        PartnerOrderDetailViewSharedModel::class.java
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_detail, null, true)
    binding.lifecycleOwner = this
    // Observers are registered before the first rebuild, and each uses viewLifecycleOwner, so they
    // are removed along with this view.
    subscribe()
    binding.viewModel = viewModel
    setTableRows()
    // Pulling to refresh only hides the spinner again; it does not rebuild any rows.
    binding.swipeRefreshLayout.setOnRefreshListener(OnRefreshListener {
      binding.swipeRefreshLayout.isRefreshing = false

    })
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // On first display this runs right after onCreateView's own rebuild; the clearing at the top
    // of setTableRows keeps rows from doubling.
    setTableRows()
  }


  /**
   * Each observer acts only when getContentIfNotHandled returns non-null content.
   */
  private fun subscribe() {
    viewModel.detailsViewModel.getPartnerOrderOpenClosedEvent()
        .observe(viewLifecycleOwner, Observer { booleanEvent: Event<Boolean> ->
          val dataVersion = booleanEvent.getContentIfNotHandled()
          if (dataVersion != null) {
            setTableRows()
          }
        })
    viewModel.detailsViewModel.getRefreshEvent()
        .observe(viewLifecycleOwner, Observer { booleanEvent: Event<Boolean?> ->
          val dataVersion = booleanEvent.getContentIfNotHandled()
          if (dataVersion != null) {
            setTableRows()
          }
        })
    viewModel.detailsViewModel.getShowEditDialogEvent()
        .observe(viewLifecycleOwner, Observer { booleanEvent: Event<Boolean?> ->
          val dataVersion = booleanEvent.getContentIfNotHandled()
          if (dataVersion != null) {
            showEditDialog()
          }
        })

  }

  /**
   * The order is registered as the edited item before either editor activity starts. Any type
   * other than CUSTOMER or SUPPLIER starts nothing. activity!! throws if the fragment is detached.
   */
  private fun showEditDialog() {
    AbstractAddEditPartnerOrderActivity.setEditedItem(partnerOrder)

    if (partnerOrder.getPartnerOrderTypeId() == PartnerTypeEnum.CUSTOMER) {
      BaseFunctions.StartActivity(activity!!, AddEditCustomerOrdersActivity::class.java)
    }
    if (partnerOrder.getPartnerOrderTypeId() == PartnerTypeEnum.SUPPLIER) {
      BaseFunctions.StartActivity(activity!!, AddEditSupplierOrdersActivity::class.java)
    }
  }


  /**
   * Rebuilds both containers from scratch and is safe to call repeatedly. Row order: partner,
   * custom fields, computed rows, then documents.
   */
  fun setTableRows() {
    //remove all rows
    binding.TableLayout1.removeAllViews()
    binding.ImagesLayout.removeAllViews()
    // The partner is looked up by both its local id and its server id. If none is found, the
    // partner row is skipped and the rest still shows.
    val partner = Partner.getDatabase().CacheProvider()
        .getByIds(
            partnerOrder.getLocalPartnerId(), partnerOrder.getPartnerId()
        ) as Partner?;
    if (partner != null) {
      val partnerName = NameService.getPartnerName(partner, partnerFieldTypeId)
      addStringTableRow(NameService.getPartnerTitle(partner), partnerName)
    }

    // One row per custom field of the order's field type, in the order getByTypeId returns them. A
    // missing name or value is shown as an empty string.
    for (field in CustomField.getByTypeId(partnerOrderFieldTypeId)) {
      addStringTableRow(
          field.name ?: "",
          partnerOrder.getNamePartValue(field.getIndex()) ?: ""
      )
    }
    setComputedRows();
    val partnerOrderDocuments = PartnerOrderDocument.getByPartnerOrder(partnerOrder)
    // The documents block is added only for a non-null, non-empty list, so an order with no
    // attachments shows no "Documents" label.
    if (partnerOrderDocuments != null && partnerOrderDocuments.isNotEmpty()) {
      addDocumentsTableRow(Lng.localize("Documents"))

    }


  }

  /**
   * Derives summary rows from the order's dates, its order items, its in/out entries and the view
   * model's per-item comparison lines.
   */
  private fun setComputedRows() {
    // An empty or null timestamp gives an empty value rather than a parse attempt, so an open
    // order shows a blank "Closed" row.
    val createdTime = if (!partnerOrder.getCreatedDateTime().isNullOrEmpty()
    ) DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(partnerOrder.getCreatedDateTime())) else ""
    addStringTableRow("Created", createdTime);
    val closedTime = if (!partnerOrder.getClosedDateTime().isNullOrEmpty()
    ) DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(partnerOrder.getClosedDateTime())) else ""
    addStringTableRow("Closed", closedTime);
    val inOuts = InOutEntry.getDatabase()
        .getByPartnerOrder(partnerOrder)
    val orderItems = PartnerOrderItem.getDatabase().getCache()
        .getByPartnerOrder(partnerOrder)
    // Order prices add each item's unit price as is, while the in/out sums below multiply unit
    // price by count.
    var orderPriceWithoutTax = 0.0
    for (item in orderItems) {
      orderPriceWithoutTax += item.getUnitPrice()
    }
    var orderPriceWithTax = 0.0
    for (item in orderItems) {
      orderPriceWithTax += item.getUnitPriceWithTax()
    }
    var inOutPriceWithoutTax = 0.0
    for (inOut in inOuts) {
      inOutPriceWithoutTax += inOut.getUnitPrice() * inOut.getCount()
    }
    var inOutPriceWithTax = 0.0
    for (item in inOuts) {
      inOutPriceWithTax += item.getUnitPriceWithTax() * item.getCount()
    }

    // The four counters are summed over the same comparison lines. Completed against total drives
    // the percentage.
    val compareItems = viewModel.getPartnerOrderItemModels(partnerOrder)
    var missing = 0.0
    for (line in compareItems) {
      missing += line.missingCount
    }
    var extra = 0.0
    for (line in compareItems) {
      extra += line.extraCount
    }
    var completed = 0.0
    for (line in compareItems) {
      completed += line.completedCount
    }
    var totalItems = 0.0
    for (line in compareItems) {
      totalItems += line.count
    }
    var percentage: Double = 0.0
    // The guard keeps an order with no required items at 0% instead of dividing by zero. Example:
    // 3 completed of 4 gives 75.0.
    if (totalItems > 0) {
      percentage = (completed / totalItems * 100)
    }
    // Rounded to the nearest whole percent, so 2 of 3 (66.67) shows as 67.
    val percentageInt: Int = Math.round(percentage).toInt()

    // Each price row shows the amount without tax, then the amount with tax in parentheses, e.g.
    // "10.00 (12.10)" in the formatter's style.
    addStringTableRow(
        Lng.localize("In/Out Price"), Formats.DecimalNumberFormatter.format(inOutPriceWithoutTax) +
        " (" + Formats.DecimalNumberFormatter.format(inOutPriceWithTax) + ")"
    )
    addStringTableRow(
        Lng.localize("Order Price"), Formats.DecimalNumberFormatter.format(orderPriceWithoutTax) +
        " (" + Formats.DecimalNumberFormatter.format(orderPriceWithTax) + ")"
    )

    val textColorRed = ContextCompat.getColor(activity!!, R.color.red)

    // Counts are doubles, so they print as "4.0" rather than "4".
    addStringTableRow(Lng.localize("Required items"), totalItems.toString())
    // Red marks any mismatch, so more completed than required is also flagged. Exactly equal
    // values, e.g. 4.0 and 4.0, leave the default colour.
    addStringTableRow(
        Lng.localize("Completed items"), completed.toString(),
        if (completed != totalItems) textColorRed else null
    )
    addStringTableRow(
        Lng.localize("Missing items"), missing.toString(),
        if (missing > 0) textColorRed else null
    )
    addStringTableRow(
        Lng.localize("Extra items"), extra.toString(), if (extra > 0) textColorRed else null
    )
    addProgressBarTableRow(
        Lng.localize("Percentage"), percentageInt,
        null
    )

  }

  /**
   * Inflates one label/value row and appends it to the table. A null valueColor leaves the
   * layout's own text colour unchanged.
   */
  fun addStringTableRow(label: String, value: String, valueColor: Int? = null) {
    val inflater = LayoutInflater.from(activity)
    val row: TableRow = inflater.inflate(R.layout.table_row_item_detail, null) as TableRow
    val titleTextView: TextView = row.findViewById(R.id.CustomField1TitleTextView)
    val ValueTextView: TextView = row.findViewById(R.id.CustomField1TextView)
    titleTextView.setText(label)
    ValueTextView.setText(value)
    if (valueColor != null) {
      ValueTextView.setTextColor(valueColor)
    }
    binding.TableLayout1.addView(row)
    binding.TableLayout1.requestLayout()
  }

  /**
   * The value is a whole percent. The bar's maximum is fixed at 100, and the label appends "%".
   */
  fun addProgressBarTableRow(label: String, value: Int, valueColor: Int? = null) {
    val inflater = LayoutInflater.from(activity)
    val row: TableRow = inflater.inflate(R.layout.table_row_item_progress_bar, null) as TableRow
    val titleTextView: TextView = row.findViewById(R.id.CustomField1TitleTextView)
    val ValueTextView: TextView = row.findViewById(R.id.CustomField1TextView)
    val ProgressBar: ProgressBar = row.findViewById(R.id.ProgressBar)
    titleTextView.setText(label)
    ValueTextView.setText(value.toString() + "%")
    ProgressBar.max = 100

    ProgressBar.progress = value
    if (valueColor != null) {
      ValueTextView.setTextColor(valueColor)
    }
    binding.TableLayout1.addView(row)
    binding.TableLayout1.requestLayout()
  }

  /**
   * Builds one container holding a tile per attachment and adds it below the table. The documents
   * are fetched again here, independently of the check in setTableRows.
   */
  private fun addDocumentsTableRow(label: String?) {

    val inflater = LayoutInflater.from(activity)
    val row: LinearLayout =
      inflater.inflate(R.layout.table_row_item_detail_images, null) as LinearLayout
    val titleTextView: TextView = row.findViewById(R.id.CustomField1TitleTextView)
    titleTextView.setText(label)
    val partnerOrderDocuments = PartnerOrderDocument.getByPartnerOrder(partnerOrder)
    if (partnerOrderDocuments != null) {
      for (document in partnerOrderDocuments) {
        // A positive document id sends the attachment to the remote builders; zero or negative
        // uses the local file. Within each branch, the extension (empty when null) decides between
        // image tile and document tile.
        if (document.getPartnerOrderDocumentId() > 0) {
          //downloadable
          if (ImageDetector.isImage(document.getExtension() ?: ""))
            addRemoteImageTableRow(
                row, document
            )
          else
            AddRemoteDocumentTableRow(
                row, document
            )
        } else {
          //local
          if (ImageDetector.isImage(document.getExtension() ?: ""))
            addLocalImageTableRow(
                row, document
            )
          else
            addLocalDocumentTableRow(
                row, document
            )
        }
      }
    }
    binding.ImagesLayout.addView(row)
  }

  /**
   * The bitmap is read synchronously from the local photo file, so the spinner is hidden
   * immediately. A long press saves the local document for the user.
   */
  private fun addLocalImageTableRow(row: LinearLayout, document: PartnerOrderDocument) {
    val inflater = LayoutInflater.from(activity)
    val imageLayout: LinearLayout =
      inflater.inflate(
          R.layout.table_row_item_images_image_part,
          null
      ) as LinearLayout

    val progressBar: ProgressBar = imageLayout.findViewById(R.id.ProgressBar)
    val imageView: ImageView = imageLayout.findViewById(R.id.ImageView)
    val longClickCallBack = OnLongClickListener {
      BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
      true
    }
    val clickCallBack = OnClickListener {
      BaseFunctions.ShowGeneralShortToast(activity, Lng.localize("Long touch to download"))
    }

    imageView.setOnLongClickListener(longClickCallBack)
    imageView.setOnClickListener(clickCallBack)

    progressBar.setVisibility(View.GONE)
    imageView.setVisibility(View.VISIBLE)

    imageView.setImageBitmap(
        BaseFunctions.getBitmapFromFile(
            document.getAndroidPhotoFileName()
        )
    )
    row.addView(imageLayout)

  }

  /**
   * The tile starts with its spinner showing, and the download begins as soon as the tile is
   * built, not on a tap.
   */
  private fun addRemoteImageTableRow(row: LinearLayout, document: PartnerOrderDocument) {
    val inflater = LayoutInflater.from(activity)
    val imageLayout: LinearLayout =
      inflater.inflate(
          R.layout.table_row_item_images_image_part,
          null
      ) as LinearLayout

    val progressBar: ProgressBar = imageLayout.findViewById(R.id.ProgressBar)
    val imageView: ImageView = imageLayout.findViewById(R.id.ImageView)

    progressBar.setVisibility(View.VISIBLE)
    imageView.setVisibility(View.GONE)
    // Single-slot holder shared by the download callback, which fills it, and the long-press
    // listener, which reads it.
    val picture = arrayOf<Bitmap?>(null)
    WebServiceImageDownloaderAsync().download(
        Constants.getPartnerOrderDocumentUrl(document),
        object : IGeneralResponseResultListener<Bitmap> {
          // Swaps the spinner for the image view when the download ends, whether or not a bitmap
          // arrived.
          override fun OnFinish() {
            imageView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE

          }

          // A null bitmap leaves the slot empty, so later long presses save nothing.
          override fun OnSuccessfulFinish(data: Bitmap?) {
            if (data != null) {
              imageView.setImageBitmap(data)
              picture[0] = data
            }
          }

          // A failed download leaves the tile as shown by OnFinish, with no image set.
          override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {
          }
        }
    )
    val longClickCallBack = OnLongClickListener {
      // picture[0] stays null until a bitmap arrives, so nothing is saved before that.
      if (picture[0] != null) {
        val imgArr =
          BaseFunctions.BitmapToByteArray(
              picture[0]
          )
        // Uses the original file name when it is non-empty. Otherwise it makes "<random
        // UUID>.<extension>", e.g. a name ending ".jpg", so repeated saves get different names.
        val fileName =
          if (document.getOriginalFileName() != null && document.getOriginalFileName()!!.length > 0)
            document.getOriginalFileName()
          else UUID.randomUUID().toString() + "." + document.getExtension()
        BaseFunctions.saveDocumentIntoFileForUser(
            activity, fileName,
            imgArr
        )
      }

      true
    }
    val clickCallBack = OnClickListener {
      BaseFunctions.ShowGeneralShortToast(activity, Lng.localize("Long touch to download"))
    }
    imageView.setOnLongClickListener(longClickCallBack)
    imageView.setOnClickListener(clickCallBack)

    row.addView(imageLayout)

  }

  /**
   * The tile is ready at once, and no download is involved. Long pressing the name or the icon
   * saves the local file, and a plain tap on the icon shows the hint.
   */
  private fun addLocalDocumentTableRow(row: LinearLayout, document: PartnerOrderDocument) {
    val inflater = LayoutInflater.from(activity)
    val documentLayout: LinearLayout =
      inflater.inflate(
          R.layout.table_row_item_document_part,
          null
      ) as LinearLayout

    val progressBar: ProgressBar = documentLayout.findViewById(R.id.ProgressBar)
    val textView: TextView = documentLayout.findViewById(R.id.DocumentNameTextView)
    val imageView: ImageView = documentLayout.findViewById(R.id.ImageView)

    progressBar.setVisibility(View.GONE)

    textView.setText(document.getOriginalFileName())

    val longClickCallBack = OnLongClickListener {
      BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
      true
    }
    val clickCallBack = OnClickListener {
      BaseFunctions.ShowGeneralShortToast(activity, Lng.localize("Long touch to download"))
    }
    textView.setOnLongClickListener(longClickCallBack)
    imageView.setOnLongClickListener(longClickCallBack)
    imageView.setOnClickListener(clickCallBack)

    row.addView(documentLayout)

  }

  /**
   * Nothing is fetched until the user long-presses the name or the icon. Each long press starts a
   * new download.
   */
  private fun AddRemoteDocumentTableRow(row: LinearLayout, document: PartnerOrderDocument) {
    val inflater = LayoutInflater.from(activity)
    val documentLayout: LinearLayout =
      inflater.inflate(
          R.layout.table_row_item_document_part,
          null
      ) as LinearLayout

    val progressBar: ProgressBar = documentLayout.findViewById(R.id.ProgressBar)
    val textView: TextView = documentLayout.findViewById(R.id.DocumentNameTextView)
    val imageView: ImageView = documentLayout.findViewById(R.id.ImageView)

    progressBar.setVisibility(View.GONE)
    textView.setText(document.getOriginalFileName())

    // Hides the name and icon behind the spinner while the download runs; OnFinish restores them.
    val longClickCallBack = OnLongClickListener {
      imageView.setVisibility(View.GONE)
      textView.setVisibility(View.GONE)
      progressBar.setVisibility(View.VISIBLE)

      WebServiceDocumentDownloaderAsync().download(
          Constants.getPartnerOrderDocumentUrl(document),
          object : IGeneralResponseResultListener<ByteArray> {
            override fun OnFinish() {
              imageView.visibility = View.VISIBLE
              progressBar.visibility = View.GONE
              textView.visibility = View.VISIBLE

            }

            // Saves the received bytes under the original name, or under a random UUID plus the
            // extension when that name is null or empty.
            override fun OnSuccessfulFinish(data: ByteArray) {
              val fileName =
                if (document.getOriginalFileName() != null && document.getOriginalFileName()!!.length > 0)
                  document.getOriginalFileName()
                else UUID.randomUUID().toString() + "." + document.getExtension()
              BaseFunctions.saveDocumentIntoFileForUser(activity, fileName, data)
            }

            // On failure only OnFinish's restoring of the views takes effect, and nothing is
            // saved.
            override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
            }
          }
      )
      true
    }
    val clickCallBack = OnClickListener {
      BaseFunctions.ShowGeneralShortToast(activity, Lng.localize("Long touch to download"))
    }
    textView.setOnLongClickListener(longClickCallBack)
    imageView.setOnLongClickListener(longClickCallBack)

    textView.setOnClickListener(clickCallBack)
    imageView.setOnClickListener(clickCallBack)

    row.addView(documentLayout)

  }
}

/*
 * Builds the detail screen of one partner order as rows of generated cards: custom fields and
 * number, the partner, the created and closed dates, and item count totals with a completion
 * percentage. The order and the two field type ids come from the shared model when the fragment is
 * constructed. onCreateView inflates the binding, subscribes to three view-model events and
 * renders the rows. setTableRows rebuilds every card on creation, on each resume and on the
 * open/closed and refresh events. The edit event hands the order to an add/edit activity chosen by
 * the order type.
 */
package com.bn.activities.partner_order_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import com.bn.activities.partner_orders.AddEditCustomerOrdersActivity
import com.bn.activities.partner_orders.AddEditSupplierOrdersActivity
import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.business.Lng
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databinding.FragmentPartnerOrderDetailBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.NameService

/**
 * The constructor defaults read the shared model's current values when the fragment is created, so
 * later changes to those shared values do not reach this instance.
 */
class FragmentPODetails(
    val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
    val partnerFieldTypeId:Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
    val partnerOrderFieldTypeId:Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId) : MyFragment(
    ParentDetail_FragmentTypeEnum.Detail
) {
    /**
     * Scoped to the host activity when one is attached, so it is shared with the activity's other
     * users of the model. It falls back to the fragment itself otherwise.
     */
    private val viewModel :PartnerOrderDetailViewSharedModel by lazy {
        ViewModelProvider(activity ?: this).get(PartnerOrderDetailViewSharedModel::class.java)
    }


    lateinit var binding: FragmentPartnerOrderDetailBinding;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_detail, null, true)
        binding.lifecycleOwner = this
        subscribe();
        binding.viewModel = viewModel;

        setTableRows();


        // Pulling to refresh only hides the spinner again. No rows are rebuilt here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        return binding.root
    }

    /**
     * Rebuilding on resume shows edits made in the add/edit activity once the user returns to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        setTableRows()
    }


    /**
     * Each observer acts only when contentIfNotHandled returns a value. Both the open/closed event
     * and the refresh event lead to the same full rebuild.
     */
    private fun subscribe() {
        viewModel.detailsViewModel.partnerOrderOpenClosedEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                setTableRows()
            }
        })
        viewModel.detailsViewModel.refreshEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                setTableRows()
            }
        })
        viewModel.detailsViewModel.showEditDialogEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showEditDialog()
            }
        })
    }

    /**
     * The order is passed through the static editedItem before the activity starts, so the
     * activity can read it there. The two checks are separate, and an order type matching neither
     * starts nothing.
     */
    private fun showEditDialog() {
        AbstractAddEditPartnerOrderActivity.editedItem = partnerOrder;
        if (partnerOrder.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER)
            BaseFunctions.startActivity(requireActivity(), AddEditCustomerOrdersActivity::class.java)
        if (partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER)
            BaseFunctions.startActivity(requireActivity(), AddEditSupplierOrdersActivity::class.java)
    }


    fun setTableRows(){
        var viewGenerator = ViewFieldsGenerator(requireActivity(), binding.ownFieldsLinearLayout)
        viewGenerator.createNewCardContainer(10);

        viewGenerator.clear();

            // Field values come from the order's name parts by field index, with an empty string
            // when there is none. Each document's link is built from its remote id.
            viewGenerator.renderOwnFieldsGeneral(
                OwnField.getByParentTypeId(partnerOrderFieldTypeId),
                { f -> partnerOrder?.getNamePartValue(f.index) ?: ""  },
                { d -> Constants.getPartnerOrderDocumentUrl(d.getRemoteId().toString()) },
                { f -> PartnerOrderDocument.getByPartnerOrderAndField(partnerOrder, f) }
            )

            if (!partnerOrder!!.number.isNullOrEmpty())
                viewGenerator.MyTextViewControl(Lng.localize("Number"), partnerOrder!!.number)
            viewGenerator.insertHorizontalLines();


        //Partner
        viewGenerator.createNewCardContainer(10);
        // The partner is looked up by both its local and remote ids. If no partner is found, its
        // row is skipped, but the card still gets its lines.
        var partner = Partner.database.CacheProvider().getByIds(partnerOrder!!.localPartnerId, partnerOrder!!.partnerId);
        if(partner != null){

            var persionWithName = NameService.getPartnerName(partner, partnerFieldTypeId);
            var title = NameService.getPartnerTitle(partner);
            viewGenerator.MyTextViewControl(title , persionWithName);
        }
        viewGenerator.insertHorizontalLines();



        //Items
        viewGenerator.createNewCardContainer(10);

        InOutEntry.database.getByPartnerOrder(partnerOrder);
        PartnerOrderItem.database.cache.getByPartnerOrder(partnerOrder);
        var itemModels = viewModel.getPartnerOrderItemModels(partnerOrder);
        var itemParentModels = viewModel.getPartnerOrderParentItemModels(partnerOrder);

        // Each of the four totals adds up both the item models and the parent item models.
        var missing = 0.0;
        for (m in itemModels )
            missing += m.missingCount
        for (m in itemParentModels )
            missing += m.missingCount

        var extra = 0.0
        for (m in itemModels )
            extra += m.extraCount
        for (m in itemParentModels )
            extra += m.extraCount

        var completed = 0.0
        for (m in itemModels )
            completed += m.completedCount;

        for (m in itemParentModels )
            completed += m.completedCount

        var total = 0.0;
        for (m in itemModels )
            total += m.count
        for (m in itemParentModels )
            total += m.count

        // A zero total gives 0 % instead of dividing by zero. For example, counts of 3 and 2 with
        // 3 and 1 completed give a total of 5, 4 completed and 80 %.
        var percentage = if(total > 0) (completed / total) * 100   else 0.0

        // An empty created date shows as a blank value. The "--" below appears only if formatting
        // returns null.
        var createdDateTime = if(!partnerOrder.createdDateTime.isNullOrEmpty())
            DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(partnerOrder!!.createdDateTime))
        else
            ""
        viewGenerator.MyTextViewControl(Lng.localize("Created"), createdDateTime ?: "--")


        // The Closed row appears only when a closed date is set and it formats to a non-empty
        // string.
        if(!partnerOrder.closedDateTime.isNullOrEmpty()){
            var closedDateTime = DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(partnerOrder!!.closedDateTime))
            if (!closedDateTime.isNullOrEmpty())
                viewGenerator.MyTextViewControl(Lng.localize("Closed"), closedDateTime)
        }

        viewGenerator.insertHorizontalLines();



        viewGenerator.createNewCardContainer(10);


        // Available is shown only for customer orders. It sums referencedItemsCount over the item
        // models alone, not the parent models.
        if(partnerOrder.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER)
            viewGenerator.MyTextViewControl(Lng.localize("Available"), Formats.DecimalNumberFormatter.format(itemModels.sumByDouble{it.referencedItemsCount}))
        viewGenerator.MyTextViewControl(Lng.localize("Required items"), Formats.formatDecimal(total)  )
        // Completed is marked red whenever it differs from the total, whether it is below or above
        // it.
        viewGenerator.MyTextViewControl(Lng.localize("Completed items"), Formats.formatDecimal(completed), valueColor = if (completed != total) Constants.RED_COLOR else null, titleColor =if (completed != total) Constants.RED_COLOR else null )
        viewGenerator.MyTextViewControl(Lng.localize("Missing items"), Formats.formatDecimal(missing), valueColor = if (missing > 0) Constants.RED_COLOR else null, titleColor =if (missing > 0) Constants.RED_COLOR else null )
        viewGenerator.MyTextViewControl(Lng.localize("Extra items"), Formats.formatDecimal(extra), valueColor = if (extra > 0) Constants.RED_COLOR else null, titleColor =if (extra > 0) Constants.RED_COLOR else null )

        // The same rounded value is used for the text and the bar. For example, 66.67 becomes "67
        // %" and a bar value of 67.
        viewGenerator.MyProgressViewControl(Lng.localize("Percentage"), "", "${Math.round(percentage)} %", percentage = Math.round(percentage).toInt())

        viewGenerator.insertHorizontalLines();


    }



}

/*
 * Shows one item group's details as rows in a table: one title/value row per item-group custom
 * field, then computed rows for creation date and total item count. The rows are redrawn when the
 * view is created, on resume, and whenever the shared view model raises a refresh event. A second
 * event opens the edit dialog, and a successful save notifies both the shared model and its
 * details model.
 */
package bn.activities.item_group_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel
import bn.activities.item_groups.DialogAddEditItemGroup
import bn.business.ItemGroupsCalculator2
import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.ItemGroup
import bn.helpers.DateTimeUtils
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentItemGroupDetailBinding

/**
 * Rows are drawn from this property, while the edit dialog reads the shared model's itemGroup
 * directly.
 */
class FragmentIGDetails(val itemGroup: ItemGroup = ItemGroupDetailViewSharedModel.itemGroup) : Fragment() {

    lateinit var binding: FragmentItemGroupDetailBinding

    // shared with the hosting activity when attached, otherwise scoped to this fragment
    private val viewModel: ItemGroupDetailViewSharedModel by lazy {
        // The lazy block runs on first access, which happens in subscribe during onCreateView.
        if (activity != null)
            ViewModelProvider(activity as FragmentActivity)[ItemGroupDetailViewSharedModel::class.java]
        else
            ViewModelProvider(this)[ItemGroupDetailViewSharedModel::class.java]
    }

    override
    fun onCreateView(inflater: LayoutInflater,
                     container: ViewGroup?,
                     savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_group_detail,
            null,
            true
        )

        binding.lifecycleOwner = this

        subscribe()

        binding.viewModel = viewModel
        setTableRows()

        // The swipe gesture only hides the spinner; it reloads nothing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false

        }

        return binding.root
    }


    override fun onResume() {

        super.onResume()
        setTableRows()
    }

    private fun subscribe() {
        viewModel.detailsViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            // Only non-null content from the event wrapper triggers a redraw.
            it.contentIfNotHandled?.let {
                setTableRows()
            }
        })
        viewModel.detailsViewModel.showEditDialogEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                showEditDialog()
            }
        })
    }

    private fun showEditDialog() {
        val dlg = DialogAddEditItemGroup(context!!)

        dlg.show(ItemGroupDetailViewSharedModel.itemGroup, object : IDialogClosed {

            override fun OnUnsuccessfulFinish() {

            }

            override fun OnSuccessfulFinish() {
                // Both the shared model and its details model are told of the change, so each can
                // react to the edited group.
                viewModel.onItemGroupChanged()

                viewModel.detailsViewModel.onItemGroupChanged()
            }
        })

    }

    //region draw table rows
    fun setTableRows() {

        // Clearing first keeps repeated calls from onCreateView, onResume and refresh events from
        // stacking duplicate rows.
        binding.TableLayout1.removeAllViews()
        binding.ImagesLayout.removeAllViews()

        var customFields = CustomField.getByTypeId(CustomFieldTypeEnum.ITEM_GROUP)

        for (field in customFields) {
            // A null field name or missing value becomes an empty string, so the row is still
            // added.
            addStringTableRow(
                field.name ?: "",
                itemGroup.getNamePartValue(field.index) ?: ""
            )
        }
        setComputedRows()
    }


    private fun setComputedRows() {

        // With no creation date the "Created" row is still shown, with an empty value.
        val stringDate = if (!itemGroup.createdDateTime.isNullOrEmpty())
            DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(itemGroup.createdDateTime))
        else
            ""

        addStringTableRow(Lng.localize("Created"), stringDate)
        var totalItems = 0
        // Counts are summed over every location of this group, e.g. locations with 3 and 5 items
        // give "8"; no locations give "0".
        ItemGroupsCalculator2.getItemGroupLocation(listOf(itemGroup)).forEach { itemGroupLocationDto -> totalItems += itemGroupLocationDto.count }
        addStringTableRow(Lng.localize("Count"), totalItems.toString())


    }

    /**
     * Inflates one row, fills title and value, applies the colour only when one is given, and
     * appends it to the end of the table.
     */
    fun addStringTableRow(title: String, value: String, valueColor: Int? = null) {

        // 1. получим TableRow
        val tableRowLayout = LayoutInflater.from(activity)
            .inflate(R.layout.table_row_item_detail, null) as TableRow

        val textViewTitle = tableRowLayout.findViewById<View>(R.id.CustomField1TitleTextView) as TextView
        val textViewValue = tableRowLayout.findViewById<View>(R.id.CustomField1TextView) as TextView
        textViewTitle.text = title
        textViewValue.text = value
        if (valueColor != null)
            textViewValue.setTextColor(valueColor)

        // 2. добавляем в TableLayout
        binding.TableLayout1.addView(tableRowLayout)
        binding.TableLayout1.requestLayout()

        //todo: if it's an image view - make it wider
    }

}

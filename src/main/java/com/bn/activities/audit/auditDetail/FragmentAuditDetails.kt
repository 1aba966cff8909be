/*
 * Shows one audit's details: the progress ratio, the wanted and scanned counts, the extra and
 * missing counts, and then the own fields, whose values are read from the audit's name parts. The
 * view model is taken from the host activity when there is one, so edit and refresh events raised
 * on other screens reach this fragment through subscribe. setContent rebuilds the cards and runs
 * on view creation, on every resume, on refresh events and after the edit dialog closes. The
 * create-template card and the add-item card are shown only when the cached permissions allow
 * them.
 */
package com.bn.activities.audit.auditDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bn.R
import com.bn.activities.audit.audit.DialogAddEditAudit
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail
import com.bn.business.Lng
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.Audit
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.FragmentAuditDetailBinding

class FragmentAuditDetails(val audit: Audit):Fragment() {
    lateinit var binding: FragmentAuditDetailBinding
    /**
     * Scoped to the activity when the fragment is attached, so it shares one instance with that
     * activity's other fragments. Otherwise it falls back to an instance scoped to this fragment.
     */
    private val viewModel
            by lazy {
                if (this.activity != null)
                    ViewModelProvider(this.activity!!).get(
                        SharedViewModelListDetail::class.java
                    )
                else
                    ViewModelProvider(this).get(SharedViewModelListDetail::class.java)
            }
    //region overrides
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the attach flag has no effect, and the root is returned for the
        // fragment to attach.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_audit_detail, null, true
        )
        // Binding to viewLifecycleOwner stops LiveData updates when the view is destroyed, even if
        // the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        subscribe()
        subscribeLiveEvents()
        setContent()
        setVisibilityByPermissions()
        return binding.root
    }
    fun setVisibilityByPermissions(){
        binding.CreateAuditTemplateCard.visibility = if(Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplate_Add)) View.VISIBLE else View.GONE
        binding.AddItemFromAuditTemplateCard.visibility = if(Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Add)) View.VISIBLE else View.GONE
    }
    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
    }
    override fun onResume() {
        super.onResume()
        // The content is rebuilt on each resume, so changes made on other screens show up on
        // return. This runs in addition to the call made from onCreateView.
        setContent()
    }
    //endregion
    //region subscribe
    private fun subscribe() {
        // Events are read through getContentIfNotHandled, and the body runs only when it returns
        // non-null content.
        viewModel.detailsViewModel.showEditDialogEvent.observe (viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let { x->
                showEditDialog()
            }
        }
        viewModel.detailsViewModel.refreshEvent.observe (viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let { x->
                setContent()
            }
        }
    }
    private fun subscribeLiveEvents(){

    }
     fun showEditDialog() {
        // The lambda passed here calls setContent, which redraws the cards from the audit as it is
        // at that moment.
        DialogAddEditAudit(requireContext(), lifecycleScope) { setContent() }
            .show(audit)
    }
    private fun setContent(){
        val percentageData = audit.getPercentageData()
        val fieldsLayoutGenerator = ViewFieldsGenerator(
            requireActivity(),
            binding.ownFieldsLayout
        )
        fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
        fieldsLayoutGenerator.clear()
        fieldsLayoutGenerator.MyProgressViewControl(
            label = Lng.localize(
                "Ratio"
            ),
            ratioValue = null,
            value = percentageData.percentageText,
            ratioHtmlValue = percentageData.ratioHtmlText,
            htmlValue = null,
            valueColor = if(percentageData.percentage<100) Constants.RED_COLOR else Constants.GREEN_COLOR,
            percentage = percentageData.percentage)
        fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
        fieldsLayoutGenerator.MyTextViewControl(
            label = Lng.localize(
                "Count"
            ),
            value = Formats.DecimalNumberFormatter.format(percentageData.totalWantedCount)
        )
        val colorDarkRed = ContextCompat.getColor(requireContext(), R.color.dark_red)
        // The scanned count turns dark red only when more items were scanned than wanted, for
        // example 12 scanned of 10. Otherwise null keeps the default colour.
        val moreColor = if(percentageData.totalWantedScanned > percentageData.totalWantedCount)colorDarkRed else null
        fieldsLayoutGenerator.MyTextViewControl(label = Lng.localize(
            "Scanned count"
        ),value = Formats.DecimalNumberFormatter.format(percentageData.totalWantedScanned),titleColor = moreColor, valueColor = moreColor)
        // The Extra and Missing rows appear only when their counts are above zero, each in its own
        // card.
        if(percentageData.totalExtra>0) {
            fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
            fieldsLayoutGenerator.MyTextViewControl(label = Lng.localize("Extra"),
                value = Formats.DecimalNumberFormatter.format(percentageData.totalExtra),
                titleColor = colorDarkRed,
                valueColor = colorDarkRed)
        }
        if(percentageData.missing > 0){
            fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
            fieldsLayoutGenerator.MyTextViewControl(label = Lng.localize("Missing"),value = Formats.DecimalNumberFormatter.format(percentageData.missing),titleColor = colorDarkRed, valueColor = colorDarkRed)
        }
        fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
        // Lists the own fields of parent type 11, each field's value read from the audit's name
        // part at that field's index, with an empty string when the part is null. The other two
        // lambdas supply an empty string and an empty document list.
        fieldsLayoutGenerator.renderOwnFieldsGeneral(
            fields = OwnField.getByParentTypeId(11),
            {of->
                audit.getNamePartValue(of.index)?:""
            },
            {
                ""
            },
            {
                java.util.ArrayList<IDocument>()
            }
        )
        // Runs last, once every card and row has been added.
        fieldsLayoutGenerator.insertHorizontalLines()
    }
    //endregion
}

/*
 * Fills the template's details page: setContent rebuilds the generated field views from
 * auditTemplate whenever the view is created, the fragment resumes, the shared view model's
 * refresh event fires, or the edit dialog reports a save. Each detailsViewModel event runs its
 * action only when contentIfNotHandled is non-null.
 */
package com.bn.activities.audit.auditTemplateDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bn.R
import com.bn.activities.audit.auditTemplate.DialogAddEditAuditTemplate
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial
import com.bn.business.Lng
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databinding.FragmentAuditTemplateDetailBinding

/**
 * The template's own fields and its item count; the edit button of the details page opens the
 * template's add/edit dialog.
 */
class FragmentAuditTemplateDetails(val auditTemplate: AuditTemplate = SharedViewModelAuditTemplateDetial.auditTemplate) : Fragment() {
    /**
     * Set in onCreateView; setContent reads binding.ownFieldsLayout, so it can only run after the
     * view exists.
     */
    lateinit var binding: FragmentAuditTemplateDetailBinding

    /**
     * Scoped to the activity while attached, so this fragment and the items fragment share one
     * instance; it falls back to the fragment's own store otherwise.
     */
    private val viewModel: SharedViewModelAuditTemplateDetial by lazy {
        (this.activity?.let { ViewModelProvider(it) } ?: ViewModelProvider(this))
            .get(SharedViewModelAuditTemplateDetial::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // With a null parent the attach flag has no effect; the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_template_detail, null, true)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Observed with the view's lifecycle, so the observers go away with the view.
        viewModel.detailsViewModel.showEditDialogEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { showEditDialog() }
        }
        viewModel.detailsViewModel.refreshEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { setContent() }
        }
        setContent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds on every resume, so the count and values show the template as it stands then.
        setContent()
    }

    fun showEditDialog() {
        val dialog = DialogAddEditAuditTemplate(requireContext(), lifecycleScope)
        // Only a successful save redraws the page.
        dialog.onSuccessSaveAuditTemplate = { setContent() }
        dialog.show(auditTemplate)
    }

    /**
     * Builds two cards: the item count, then the own fields of parent type 11, each filled from
     * the template's value at that field's index, or empty.
     */
    private fun setContent() {
        val fieldsLayoutGenerator = ViewFieldsGenerator(requireActivity(), binding.ownFieldsLayout)
        // Cleared first because this runs many times; otherwise each call would add another copy
        // of the cards.
        fieldsLayoutGenerator.clear()
        fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
        // Counts by loading the template's items on each call.
        fieldsLayoutGenerator.MyTextViewControl(Lng.localize("Items"), auditTemplate.getAuditTemplateItems().size.toString())
        fieldsLayoutGenerator.createNewCardContainer(marginTop = 10)
        fieldsLayoutGenerator.renderOwnFieldsGeneral(
            OwnField.getByParentTypeId(11),
            { of -> auditTemplate.getNamePartValue(of.index) ?: "" },
            { "" },
            { java.util.ArrayList<IDocument>() },
        )
        fieldsLayoutGenerator.insertHorizontalLines()
    }
}

/*
 * Shows the audit held in GlobalVariables.SelectedAudit: its name, description, created and closed
 * text, optional location and category rows, and missing and extra counts that are highlighted
 * when above zero. onCreateView wires the handlers and fills the views. Refresh reloads every
 * audit from Audit.Database, refills the shared audit list adapter, points the selection at the
 * reloaded copy and redraws. Editing, closing and swipe-to-refresh all end in Refresh. Tapping the
 * location or category sets the shared items filter and opens the items screen.
 */
package bn.activities.audits.fragments

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import bn.activities.items.ActivityItemsMapAndList
import bn.business.sorter.NameSorter
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.controls.CustomFragment
import bn.databaseModels.Audit
import bn.databaseModels.Category
import bn.databaseModels.Location
import bn.databaseModels.Permission
import bn.dialogs.AddEditAuditDialog
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.GlobalAdapters
import bn.helpers.GlobalVariables
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.TabAuditDetailBinding

class AuditDetailsFragment : CustomFragment() {
    lateinit var binding: TabAuditDetailBinding
    private val LogTag = AuditDetailsFragment::class.java.name

    companion object {
        /**
         * Set in onCreateView, so it refers to the fragment whose view was created most recently.
         */
        var instance: AuditDetailsFragment? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        instance = this
        // binding is lateinit, so any method here that touches it before this line runs throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_audit_detail, null, true)
        binding.lifecycleOwner = this

        AddEventHandlers()
        // Reads GlobalVariables.SelectedAudit directly, so an audit must already be selected
        // before the view is created.
        LoadAuditDetails()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun TabSelected() {
        super.TabSelected()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible is true only once the view exists and is attached, which keeps binding from
        // being read too early. The details reload on every hint change while visible, whether the
        // tab is being shown or hidden.
        if (isVisible) {
            LoadAuditDetails()

            if (!isVisibleToUser) {
                Log.d("MyFragment", "Not visible anymore.  Stopping audio.")
            }
        }
    }

    fun Refresh() {
        val audits = Audit.Database.get()

        GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).clear()
        GlobalAdapters.getAuditsListViewAdapter(GetActivityContext()).AddRange(NameSorter.sort(audits))

        // Re-point the selection at the freshly loaded copy of the same audit
        for (r in audits) {
            // If no reloaded audit has the same auditId, the old object stays selected. If several
            // match, the last one wins.
            if (r.auditId == GlobalVariables.SelectedAudit.auditId) {
                GlobalVariables.SelectedAudit = r
            }
        }

        LoadAuditDetails()

        // Clears the spinner on every path, including the edit and close paths where no swipe
        // started it.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun closeAudit() {
        val audit: Audit = GlobalVariables.SelectedAudit
        // Mutates the shared selected object in place, then persists it. Refresh then replaces it
        // with the reloaded copy.
        audit.closedDateTime = DateTimeUtils.getNowInUtcInString()

        Audit.Database.updateByLocalId(audit)

        Refresh()
    }

    private fun LoadAuditDetails() {
        SetButtonsVisibility()

        binding.NameTextView.text = GlobalVariables.SelectedAudit.name
        binding.DescriptionTextView.text = GlobalVariables.SelectedAudit.description
        binding.CreatedTextView.text = GlobalVariables.SelectedAudit.GetCreatedString()
        binding.ClosedTextView.text = GlobalVariables.SelectedAudit.GetClosedString()

        // Both rows are hidden first so a row shown for a previously displayed audit does not
        // linger. Each row appears if either its server id or its local id is nonzero, e.g.
        // locationId 0 with localLocationId 5 still shows the location.
        binding.LocationTableRow.visibility = View.GONE
        binding.CategoryTableRow.visibility = View.GONE

        if (GlobalVariables.SelectedAudit.locationId != 0L || GlobalVariables.SelectedAudit.localLocationId != 0L) {
            binding.LocationTextView.text = GlobalVariables.SelectedAudit.locationName
            binding.LocationTableRow.visibility = View.VISIBLE
        }

        if (GlobalVariables.SelectedAudit.categoryId != 0L || GlobalVariables.SelectedAudit.localCategoryId != 0L) {
            binding.CategoryTextView.text = GlobalVariables.SelectedAudit.categoryName
            binding.CategoryTableRow.visibility = View.VISIBLE
        }

        // OR-ing keeps the existing flags, so repeated loads leave the underline unchanged. The
        // underline marks these texts as tappable links to the filtered items screen.
        binding.CategoryTextView.paintFlags = binding.CategoryTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.LocationTextView.paintFlags = binding.LocationTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        val counters = GlobalVariables.SelectedAudit.missingAndExtraCount

        // x carries the missing count and y the extra count.
        var existingCount = counters.x
        var extraCount = counters.y


        binding.MissingTextView.text = "" + Formats.DecimalNumberFormatter.format(existingCount)
        binding.ExtraTextView.text = "" + Formats.DecimalNumberFormatter.format(extraCount)

        // Red bold styling is applied to both the value and its header, and only when the count is
        // above zero.
        if (existingCount > 0) {
            binding.MissingTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.MissingHeaderTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            binding.MissingTextView.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.md_red50))
            binding.MissingHeaderTextView.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.md_red50))

            binding.MissingTextView.setTextColor(activity!!.resources.getColor(R.color.red))
            binding.MissingHeaderTextView.setTextColor(activity!!.resources.getColor(R.color.red))
        }

        if (extraCount > 0) {
            binding.ExtraTextView.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.md_red50))
            binding.ExtraHeaderTextView.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.md_red50))

            binding.ExtraTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.ExtraHeaderTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            binding.ExtraTextView.setTextColor(activity!!.resources.getColor(R.color.red))
            binding.ExtraHeaderTextView.setTextColor(activity!!.resources.getColor(R.color.red))
        }
    }

    private fun SetFilterAndOpenItmes(filterValue: String) {
        GlobalVariables.ItemsFilter.SetFilter(filterValue)
        BaseFunctions.StartActivity(GetActivityContext(), ActivityItemsMapAndList::class.java)
    }

    private fun SetButtonsVisibility() {

        // The edit button follows the Audits_Edit permission on every load.
        var p = Permission.Database.cache.hasPermissions(PermissionsEnum.Audits_Edit)
        binding.EditItemButton.setVisibility(if (p) View.VISIBLE else View.GONE)

        if (
            (GlobalVariables.SelectedAudit.IsClosed() || !Permission.Database.cache.hasPermissions(PermissionsEnum.Audits_Edit))) {
            binding.CloseButton.setVisibility(View.GONE)
        }

        // Keeps the items tab's permission state in step when that fragment has been created.
        if (AuditItemsFragment.instance != null) {
            AuditItemsFragment.instance?.ApplyPermissions()
        }
    }

    private fun ShowEditDialog() {
        // The dialog edits the selected audit. Only a successful finish reloads; a cancelled
        // dialog leaves the screen as it is.
        AddEditAuditDialog(activity!!).Show(GlobalVariables.SelectedAudit, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                Refresh()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    private fun AddEventHandlers() {

        binding.EditItemButton.setOnClickListener { ShowEditDialog() }

        binding.swipeRefreshLayout.setOnRefreshListener({ Refresh() })

        binding.LocationTextView.setOnClickListener {
            // The cache is queried by both local and server id. If it finds nothing, the tap does
            // nothing.
            val location = Location.database.cache.getByIds(GlobalVariables.SelectedAudit.localLocationId,
                    GlobalVariables.SelectedAudit.locationId)

            if (location != null) {
                GlobalVariables.ItemsFilter.SetFilter(location)
                BaseFunctions.StartActivity(GetActivityContext(), ActivityItemsMapAndList::class.java)
            }
        }

        binding.CategoryTextView.setOnClickListener {
            val category = Category.Database.cache.getByIds(GlobalVariables.SelectedAudit.localCategoryId,
                    GlobalVariables.SelectedAudit.categoryId)

            if (category != null) {
                GlobalVariables.ItemsFilter.SetFilter(category)
                BaseFunctions.StartActivity(GetActivityContext(), ActivityItemsMapAndList::class.java)
            }
        }

        binding.CloseButton.setOnClickListener {
            closeAudit()
        }
    }


    /**
     * Returns null while the fragment is detached, and callers pass that on to the adapter and
     * activity helpers.
     */
    private fun GetActivityContext() : Activity? {
		return activity
	}

    private fun Log(s: String) {
        // Writes at error level, tagged with this class's full name.
        Log.e(LogTag as String, s)
    }
}

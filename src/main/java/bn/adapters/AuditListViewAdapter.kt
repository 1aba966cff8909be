/*
 * Shows Audit records in a RecyclerView, keeping the full set in allItems and the rows on screen
 * in visibleItems. Records come in through refresh or AddRange, which sort them newest first and
 * append them to both lists. filterItems then rebuilds visibleItems from allItems, keeping records
 * whose name, description, location name or location group name contains the filter text, ignoring
 * case. Each row binds through the inner ViewHolder, whose checkbox writes isChecked back onto the
 * Audit and calls the change listener. GetSelectedItems then gathers the checked records among the
 * visible rows.
 */
package bn.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import bn.business.Lng
import bn.constants.Formats
import bn.databaseModels.Audit
import bn.helpers.DateTimeUtils
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ListViewAuditBinding

import org.joda.time.DateTime

import java.util.Locale

/**
 * The caller's visibleItems list is edited in place: filterItems clears and refills it.
 */
class AuditListViewAdapter(private val context: Context, private val visibleItems: MutableList<Audit>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the binding of the most recently inflated row, because each onCreateViewHolder
     * call overwrites it.
     */
    lateinit var binding: ListViewAuditBinding
    /**
     * Unfiltered master list; filterItems reads only from this list and never from visibleItems.
     */
    private val allItems: MutableList<Audit>
    /**
     * Every assignment rebuilds visibleItems at once, even when the value is unchanged.
     */
    var filterText: String? = null
        set(filter) {
            field = filter
            filterItems()
        }
    private var iGeneralChangeListener: IGeneralChangeListener? = null
    private var layoutInflater: LayoutInflater? = null
    private var onItemClickGeneralChangeListener: IGeneralItemClickListener<Any?>? = null
    private val LogTag = this.javaClass.name
    private var isCheckBoxVisible = true

    init {
        // The copy must be taken before filterItems runs, because filterItems clears visibleItems
        // first and the starting items would otherwise be lost.
        allItems = ArrayList<Audit>(visibleItems)
        filterItems()
    }

    /**
     * Null and empty both mean no filter, the same test that filterItems uses.
     */
    val isFilterActive: Boolean
        get() = filterText != null && filterText!!.length > 0

    fun SetOnCheckedItemsChangedListener(iGeneralChangeListener: IGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener
    }

    fun SetOnItemClickListener(iGeneralChangeListener: IGeneralItemClickListener<Any?>) {
        onItemClickGeneralChangeListener = iGeneralChangeListener
    }

    fun refresh() {
        clear()

        // Replaces all current contents with the cached audits rather than merging them in.
        AddRange(Audit.Database.getCache().get())
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Audit {
        return visibleItems.get(position)
    }

    fun AddRange(items: List<Audit>) {
        // Sort descending by created date
        val sortedItems =
            items.sortedWith(java.util.Comparator { o1: Audit, o2: Audit ->
                val dt1: DateTime =
                    if (o2.createdDateTime.length == 0) DateTime() else this.parseDateTime(
                        o2.createdDateTime
                    )
                val dt2: DateTime =
                    if (o1.createdDateTime.length == 0) DateTime() else this.parseDateTime(
                        o1.createdDateTime
                    )

                compareValues(dt1, dt2)
            })

        // Duplicates are not checked, so adding the same record twice shows it twice. The add to
        // visibleItems is replaced at once when filterItems rebuilds that list from allItems.
        visibleItems.addAll(sortedItems)
        allItems.addAll(sortedItems)
        filterItems()
        notifyDataSetChanged()
    }

    /**
     * A string that cannot be parsed does not throw; it falls back to the current time, like an
     * empty date.
     */
    fun parseDateTime(dtString: String): DateTime {
        return try {
            DateTimeUtils.parse(dtString)
        } catch (ex: Exception) {
            DateTime()
        }
    }

    /**
     * Only visible rows are scanned, so checked records hidden by the active filter are left out
     * of the result.
     */
    fun GetSelectedItems(): List<Audit> {
        val result: MutableList<Audit> = ArrayList<Audit>()
        val count = this.getItemCount()

        for (i in 0..<count) {
            val item = this.getItem(i)
            if (item.isChecked) result.add(item)
        }

        return result
    }

    /**
     * Calls no notify method, so the change appears only when rows are next bound.
     */
    fun SetCheckBoxVisible(visible: Boolean) {
        isCheckBoxVisible = visible
    }

    private fun filterItems() {
        visibleItems.clear()

        if (this.filterText == null || filterText!!.length == 0) {
            visibleItems.addAll(allItems)
            this.NotifyDataChanged()
            return
        }

        // The filter and each field are lowercased with the same default locale, which makes the
        // match case-insensitive.
        val filterLower = filterText!!.lowercase(Locale.getDefault())

        for (audit in allItems) {
            val locationName: String? = audit.getLocationName()
            val name = audit.getName()
            val description = audit.description
            val locationGroupName = audit.locationGroupName

            // A null field is skipped and does not fail the match. For example, the filter "dock"
            // keeps an audit whose location name is "Loading Dock", even if its name and
            // description are null.
            val matches = (name != null && name.lowercase(Locale.getDefault()).contains(filterLower)
                    || (description != null && description.lowercase(Locale.getDefault())
                .contains(filterLower)) ||
                    (locationName != null && locationName.lowercase(Locale.getDefault())
                        .contains(filterLower)) ||
                    (locationGroupName != null && locationGroupName.lowercase(Locale.getDefault())
                        .contains(filterLower)))

            if (matches) visibleItems.add(audit)
        }

        this.NotifyDataChanged()
    }

    // Posts the change notification to the current thread's looper
    internal fun NotifyDataChanged() {
        // Posting delays the refresh until the current call stack returns, for example while
        // RecyclerView is still binding a row.
        val handler = Handler()

        handler.post(Runnable {
            this.notifyDataSetChanged()
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ListViewAuditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        binding = view

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ViewHolder = holder as ViewHolder
        val item = this.getItem(position)

        vh.binding.ItemCheckBox.setTag(position)
        vh.binding.NameTextView.setText(item.getName())
        vh.binding.CategoryValueTextView.setText(item.categoryName)
        vh.binding.LocationValueTextView.setText(item.locationName)
        // The location row shows when either location id is nonzero. The category row shows only
        // when both ids are 0.
        val isLocationMode: Boolean =
            !(item.locationId == 0L && item.localLocationId == 0L)

        vh.binding.LocationTableRow.setVisibility(if (isLocationMode) View.VISIBLE else View.GONE)
        vh.binding.CategoryTableRow.setVisibility(if (isLocationMode) View.GONE else View.VISIBLE)
        vh.binding.StateTitleTextView.setText(item.GetStateTitleString())
        vh.binding.StateValueTextView.setText(item.GetStateValueString())
        // Rows alternate backgrounds by position parity. A closed audit overrides this background
        // below.
        vh.binding.MainLayout.setBackgroundResource(
            if (position % 2 == 1) R.drawable.default_list_rectangle_selector_even
            else R.drawable.default_list_rectangle_selector
        )
        vh.itemView.setSelected(item.isChecked)

        vh.binding.StateTitleTextView.setTypeface(
            null,
            if (item.closedDateTime != null) Typeface.BOLD else Typeface.NORMAL
        )
        vh.binding.StateValueTextView.setTypeface(
            null,
            if (item.closedDateTime != null) Typeface.BOLD else Typeface.NORMAL
        )
        // Set after the striping, so the closed-audit background wins on both odd and even rows.
        if (item.closedDateTime != null) {
            vh.binding.MainLayout.setBackgroundResource(R.drawable.default_list_rectangle_selector_closed_audit)
        }

        // Check marker
        vh.binding.ItemCheckBox.setChecked(item.isChecked)
        // The strip uses INVISIBLE rather than GONE so the row layout keeps its width.
        if (item.isChecked && isCheckBoxVisible) vh.binding.LeftStrip.setVisibility(View.VISIBLE)
        else vh.binding.LeftStrip.setVisibility(View.INVISIBLE)

        val missingAndExtra = item.missingAndExtraCount
        // x is read as the missing count and y as the extra count; both are cast to Double.
        val missingCount = missingAndExtra.x as Double
        val extraCount = missingAndExtra.y as Double

        if (missingCount > 0 || extraCount > 0) {
            vh.binding.MissingOrExtraTitleTextView.setVisibility(View.VISIBLE)
            vh.binding.MissingOrExtraValueTextView.setVisibility(View.VISIBLE)
            // Missing takes precedence: missing 2 and extra 3 shows only "Missing: 2".
            if (missingCount > 0) {
                vh.binding.MissingOrExtraTitleTextView.setText(Lng.localize("Missing:"))
                vh.binding.MissingOrExtraValueTextView.setText("" + Formats.DecimalNumberFormatter.format(missingCount))
            } else {
                vh.binding.MissingOrExtraTitleTextView.setText(Lng.localize("Extra:"))
                vh.binding.MissingOrExtraValueTextView.setText("" + Formats.DecimalNumberFormatter.format(extraCount))
            }

            vh.binding.MissingOrExtraTitleTextView.setTextColor(context.getResources()
                .getColor(R.color.red))
            vh.binding.MissingOrExtraValueTextView.setTextColor(context.getResources()
                .getColor(R.color.red))
            vh.binding.MissingOrExtraTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            vh.binding.MissingOrExtraValueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            vh.binding.MissingOrExtraTitleTextView.setVisibility(View.GONE)
            vh.binding.MissingOrExtraValueTextView.setVisibility(View.GONE)
        }


        vh.binding.ItemCheckBox.setVisibility(if (this.isCheckBoxVisible) View.VISIBLE else View.GONE)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * Both lists are emptied, so a filter applied later has nothing to restore.
     */
    fun clear() {
        visibleItems.clear()
        allItems.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListViewAuditBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Listeners are attached once per holder and look up the adapter position when an event
         * fires, so a recycled holder acts on the record it currently shows.
         */
        init {
            binding.LocationTitleTextView.setText(Lng.localize("Location"))
            binding.CategoryTitleTextView.setText(Lng.localize("Category"))
            binding.StateTitleTextView.setText(Lng.localize("State"))

            binding.ItemCheckBox.setOnCheckedChangeListener({ compoundButton: CompoundButton?, isChecked: Boolean ->
                val position = this.getAdapterPosition()
                // NO_POSITION is returned when the holder no longer maps to an item, such as
                // during removal, so the event is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                // setChecked in onBindViewHolder also fires this listener, writing the same value
                // back and triggering another posted refresh.
                this@AuditListViewAdapter.getItem(position).isChecked = isChecked

                if (iGeneralChangeListener != null) iGeneralChangeListener!!.Changed()

                this@AuditListViewAdapter.NotifyDataChanged()
            })

            // A tap on the row hands the Audit at the current position to the click listener.
            binding.getRoot().setOnClickListener({ v: View? ->
                val position = this.getAdapterPosition()
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = this@AuditListViewAdapter.getItem(position)

                if (onItemClickGeneralChangeListener != null) onItemClickGeneralChangeListener!!.OnClick(
                    item
                )
            })
        }
    }
}

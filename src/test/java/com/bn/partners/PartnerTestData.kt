/*
 * Test helpers for the partners tests: some insert rows, others search and drive screen views.
 * Each insert helper fills the fields the tests read and writes the returned localId back onto the
 * object, so later helpers can link rows by it. order copies its partner's local and remote ids,
 * and orderItem copies its item's. The view helpers walk the view tree depth first, and tap,
 * tapText and choose each end in settle, which runs what the screens posted to the main thread.
 * The tests call reset first, before any screen opens.
 */
package com.bn.partners

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.business.PartnerOrdersFilter
import com.bn.constants.DirectionEnum
import com.bn.constants.OwnFieldValueTypeEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.Permission
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.time.Duration

/** Data and screen helpers of the partners tests; each test starts from FreshAppRule's empty database. */
object PartnerTestData {

    /** Sync jobs queue without running, the order screen saves at once, and no order or filter is left over. */
    fun reset() {
        try {
            // The executor ignores every task, so sync work that is enqueued stays queued and
            // never runs.
            WorkManager.initialize(ApplicationProvider.getApplicationContext<Context>(), Configuration.Builder().setExecutor { }.build())
        } catch (e: IllegalStateException) {
            // already initialised by an earlier test
        }
        // AsyncTask work then runs at once on the calling thread, so a save finishes inside the
        // click that started it.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // These are static, and would otherwise carry one test's filter or edited order into the
        // next.
        PartnerOrdersFilter.customer = null
        PartnerOrdersFilter.supplier = null
        AbstractAddEditPartnerOrderActivity.editedItem = null
    }

    fun permissions(vararg types: Int) {
        for (type in types) {
            val permission = Permission()
            permission.permissionTypeId = type
            Permission.Database.insert(permission)
        }
    }

    fun ownField(parentTypeId: Int, index: Int, name: String) {
        val field = OwnField()
        field.parentTypeId = parentTypeId
        field.index = index
        field.name = name
        // sortOrder is set to the same value as index, and every field made here is TEXT.
        field.sortOrder = index
        field.valueTypeId = OwnFieldValueTypeEnum.TEXT
        OwnField.Database.insert(field)
    }

    fun partner(typeId: Int, name: String, remoteId: Int = 0): Partner {
        val partner = Partner()
        partner.partnerTypeId = typeId
        partner.f_1 = name
        partner.partnerId = remoteId
        partner.localId = Partner.Database.insert(partner)
        return partner
    }

    fun order(typeId: Int, name: String, partner: Partner): PartnerOrder {
        val order = PartnerOrder()
        order.partnerOrderTypeId = typeId
        order.f_1 = name
        order.localPartnerId = partner.localId
        // Both the local and the remote partner id are copied, so the order can be matched to its
        // partner by either.
        order.partnerId = partner.partnerId
        order.localId = PartnerOrder.Database.insert(order)
        return order
    }

    fun orderItem(order: PartnerOrder, item: Item?, count: Double, name: String = "line"): PartnerOrderItem {
        val line = PartnerOrderItem()
        line.name = name
        line.count = count
        line.localPartnerOrderId = order.localId
        // Without an item, both ids are 0.
        line.localItemId = item?.localId ?: 0
        line.itemId = item?.itemId ?: 0
        line.localId = PartnerOrderItem.Database.insert(line)
        return line
    }

    fun location(name: String): Location {
        val location = Location()
        location.n_1 = name
        location.localId = Location.database.insert(location)
        return location
    }

    fun item(code: String): Item {
        val item = Item()
        item.f_1 = code
        item.localId = Item.Database.insert(item)
        return item
    }

    /** Books count of item into (IN_ENTRY) or out of location, for the order when one is given. */
    fun entry(item: Item, location: Location, count: Double, direction: Int = DirectionEnum.IN_ENTRY, order: PartnerOrder? = null) {
        val entry = InOutEntry.Build(item, count, location, direction, "")
        // Linking the entry to the order's localId is what makes it count toward that order's
        // lines.
        if (order != null) entry.localPartnerOrderId = order.localId
        InOutEntry.database.insert(entry)
        // The item cache is cleared so that item data read after this entry is not served from
        // before it.
        Item.Database.cache.clear()
    }

    fun settle() {
        // Advances the paused main looper by 300 ms of simulated time, running every post due
        // within it, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is not VISIBLE is skipped along with all its children, and blank texts are
        // left out.
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    fun <T : View> all(view: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        // The root itself is included, and matches come in depth-first order.
        if (type.isInstance(view)) out.add(type.cast(view)!!)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), type, out)
        return out
    }

    /**
     * The decor view of the most recent dialog, so searches cover its whole window.
     */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps a view the way a finger does (pressed while clicked), as the screens' handlers check. */
    fun tap(view: View) {
        view.isPressed = true
        view.performClick()
        // Pressed is cleared again so that a later tap starts from an unpressed view.
        view.isPressed = false
        settle()
    }

    /**
     * Matches the exact text among shown TextViews only, and throws if none matches.
     */
    fun tapText(root: View, text: String) = tap(all(root, TextView::class.java).first { it.isShown && it.text.toString() == text })

    /** The list row that shows text. */
    fun row(root: View, text: String): View {
        var view: View = all(root, TextView::class.java).first { it.isShown && it.text.toString() == text }
        // Climbs to the ancestor that is a direct child of the RecyclerView, so the text must sit
        // inside a RecyclerView.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The shown text field with the given hint. */
    fun field(root: View, hint: String): EditText =
        all(root, TextInputLayout::class.java).first { it.isShown && it.hint.toString() == hint }.editText!!

    /** Opens a choose field (they open on a finger lift) and taps the row that starts with text in the list it shows. */
    fun choose(field: EditText, text: String) {
        // Only an ACTION_UP is sent, at 0,0, since the field reacts on the lift.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle()
        // Reads the dialog that opened; the first text starting with the given text picks the row
        // to tap.
        tap(row(dialog(), texts(dialog()).first { it.startsWith(text) }))
    }
}

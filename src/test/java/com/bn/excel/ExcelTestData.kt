package com.bn.excel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.Location
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The free mode's own fields (items: Sarza, Expirace, S/N, Pic; locations: Name, Box), and two items in
 * two locations: the bolt (category Hardware) 5 in the store and 2 in the garage, the nut 3 in the store.
 */
object ExcelTestData {
    lateinit var bolt: Item
    lateinit var nut: Item

    fun build() {
        // Creates the free mode's own fields. Item field 1 is read back as f_1 (Sarza) and field 3
        // as f_3 (S/N).
        DbFreeModeDataBuilder().build()
        // Each insert's local id is kept on the object so that later rows can refer to it.
        val store = Location().apply { n_1 = "Store"; n_2 = "A" }.also { it.localId = Location.Database.insert(it) }
        val garage = Location().apply { n_1 = "Garage"; n_2 = "B" }.also { it.localId = Location.Database.insert(it) }
        bolt = Item().apply { setItemField(1, "Bolt"); setItemField(3, "B-1") }.also { it.localId = Item.Database.insert(it) }
        nut = Item().apply { setItemField(1, "Nut"); setItemField(3, "N-1") }.also { it.localId = Item.Database.insert(it) }
        val hardware = Category().apply { setName("Hardware") }.also { it.localId = Category.Database.insert(it) }
        ItemCategory.database.insert(ItemCategory().apply { localItemId = bolt.localId; localCategoryId = hardware.localId })
        for ((item, location, count) in listOf(Triple(bolt, store, 5.0), Triple(bolt, garage, 2.0), Triple(nut, store, 3.0))) {
            // Direction 1 is exported as "IN".
            InOutEntry.Database.insert(InOutEntry().apply { localItemId = item.localId; localLocationId = location.localId; direction = 1; this.count = count })
        }
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds (background work of the screens runs on other threads). */
fun waitFor(condition: () -> Boolean) {
    // Waits at most 10 seconds, then fails with an AssertionError.
    val end = System.currentTimeMillis() + 10000
    while (true) {
        idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met")
        // Gives the other threads time to run between turns of the looper.
        Thread.sleep(10)
    }
}

/**
 * Depth-first, so texts come in layout order. EditTexts count as TextViews.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> listOf()
}

fun editTexts(view: View): List<EditText> = when (view) {
    is EditText -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
    else -> listOf()
}

/** Taps the row showing the name in the list of the choose dialog on top, and confirms the choice. */
fun pick(name: String) {
    val dialog = ShadowDialog.getLatestDialog()
    val list = dialog.findViewById<RecyclerView>(R.id.ListView)
    // A RecyclerView has no child rows until it is measured and laid out. 1000 × 2000 leaves room
    // for the rows to bind.
    list.measure(0, 0); list.layout(0, 0, 1000, 2000)
    (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }.performClick()
    idle()
    // Some choose dialogs close on the tap alone. The others need OK.
    if (dialog.isShowing) dialog.findViewById<View>(R.id.OkButton).performClick()
    idle()
}

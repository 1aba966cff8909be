package com.bn.parent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Runs what the screens posted to the main thread. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The lists load on a background dispatcher and post back to the main thread: idles until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    // The five-second limit turns a load that never finishes into a failure instead of a hang.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met")
        // The short sleep lets the background load run between idles.
        Thread.sleep(10)
    }
}

/** A view by its content description (the floating buttons have no id), shown or hidden. */
fun byDescription(view: View, description: String): View? {
    if (view.contentDescription == description) return view
    // The search is depth first, so the first match in child order wins, hidden views included.
    if (view is ViewGroup) for (i in 0 until view.childCount) byDescription(view.getChildAt(i), description)?.let { return it }
    return null
}

/** Clicks a view as a user can: only when it is on screen. */
fun tap(view: View?) {
    // performClick alone would also fire on hidden views. isShown is true only when the view and
    // all its parents are visible.
    if (view == null || !view.isShown) throw AssertionError("not on screen: $view")
    view.performClick()
}

fun editTexts(view: View): List<EditText> = when (view) {
    is EditText -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays the list out on a tall screen so that every row has its view. */
fun rowViews(list: RecyclerView): List<View> {
    // A 4000-pixel height gives every row of these lists a holder. If a row fell off screen,
    // findViewHolderForAdapterPosition would return null and the !! would throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

/*
 * Supplies data binding adapters that let layout XML set visibility, tab wiring, a floating button
 * icon and localized labels through custom app: attributes. Each function is @JvmStatic because
 * generated binding code calls adapters as static methods, and members of a Kotlin object are not
 * static by default. The localizeText overloads all pass the raw key through Lng.localize and
 * differ only in the view type they accept.
 */
package bn.ui

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import bn.business.Lng

import com.belnovia.marduk.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout

import kotlin.jvm.JvmStatic

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:showIfTrue")
    fun showIfTrue(view: View, value: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("app:hideIfTrue")
    fun hideIfTrue(view: View, value: Boolean) {
        // The mirror of showIfTrue: true removes the view and false shows it.
        view.visibility = if (value) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:setupWithViewPager")
    fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager) {
        // The true flag keeps the tabs refreshing when the pager's adapter changes its pages.
        view.setupWithViewPager(pagerView, true)
    }

    @JvmStatic
    @BindingAdapter("app:setOpenFabMenuIcon")
    fun setOpenFabMenuIcon(button: FloatingActionButton, open: Boolean) {
        // Open shows the down arrow; closed shows the up arrow.
        if (open) {
            button.setImageResource(R.drawable.icon_arrow_down)
        } else {
            button.setImageResource(R.drawable.icon_arrow_up)
        }
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: TextView, value: String) {
        view.text = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: Button, value: String) {
        view.text = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: EditText, value: String) {
        // Unlike the other overloads this one writes the hint, so the localized string shows only
        // while the field is empty.
        view.hint = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: CheckBox, value: String) {
        view.text = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: AppCompatButton, value: String) {
        view.text = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: SwitchMaterial, value: String) {
        view.text = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: RadioButton, value: String) {
        view.text = Lng.localize(value)
    }

}

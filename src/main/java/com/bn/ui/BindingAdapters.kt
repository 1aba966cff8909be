/*
 * Supplies custom data binding attributes for layouts. Each adapter runs when its bound value
 * changes and writes that value straight onto the view. Overloads that share an attribute name are
 * chosen by the view's type, so several widget classes accept app:localizeText or app:colorFilter.
 */
package com.bn.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.bn.R
import com.bn.business.Lng
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.JvmStatic

object BindingAdapters {

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    @JvmStatic
    @BindingAdapter("app:showIfTrue")
    fun showIfTrue(view: View, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Inverse of showIfTrue: true gives GONE and false gives VISIBLE.
     */
    @JvmStatic
    @BindingAdapter("app:hideIfTrue")
    fun hideIfTrue(view: View, value: Boolean) {
        view.visibility = if (!value) View.VISIBLE else View.GONE
    }

    /**
     * Passing true lets the tabs refresh when the pager's adapter content changes.
     */
    @JvmStatic
    @BindingAdapter("app:setupWithViewPager")
    fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager) {
        view.setupWithViewPager(pagerView, true)
    }

    /**
     * A null value clears the error indicator on the field.
     */
    @JvmStatic
    @BindingAdapter("app:editTextError")
    fun error(view: EditText, value: String?) {
        view.error = value
    }

    /**
     * Shows the down arrow while the menu is open and the up arrow while it is closed.
     */
    @JvmStatic
    @BindingAdapter("app:setOpenFabMenuIcon")
    fun setOpenFabMenuIcon(button: FloatingActionButton, open: Boolean) {
        if (open)
            button.setImageResource(R.drawable.icon_arrow_down)
        else
            button.setImageResource(R.drawable.icon_arrow_up)
    }

    /**
     * Passes the bound string through Lng.localize before display; the EditText and
     * TextInputLayout overloads below set the hint instead of the text.
     */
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
        view.hint = Lng.localize(value)
    }

    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun localize(view: TextInputLayout, value: String) {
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

    /**
     * MULTIPLY keeps the image's shading: for example, a white pixel takes the full given color
     * and black stays black.
     */
    @JvmStatic
    @BindingAdapter("app:colorFilter")
    fun setColorFilter(imageView: ImageView, color: Int) {
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Tints the field's background drawable, which must be non-null. API 29 and above use
     * BlendModeColorFilter, and older versions use the PorterDuff SRC_ATOP mode.
     */
    @JvmStatic
    @BindingAdapter("app:colorFilter")
    fun setColorFilter(view: EditText, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            view.background.colorFilter = BlendModeColorFilter(
                color,
                BlendMode.SRC_ATOP
            );
        else
            view.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The icon is cleared first, so a null value leaves the button with no icon instead of the
     * previous one.
     */
    @JvmStatic
    @BindingAdapter("app:setButtonIcon")
    fun setButtonIcon(view: MaterialButton, value: Int?) {
        view.icon = null;
        if (value != null)
            view.setIconResource(value)
    }

    /**
     * Applies the same MULTIPLY tint as colorFilter, bound to the themeBackgroundTint attribute.
     */
    @BindingAdapter("themeBackgroundTint")
    fun setColorFilter2(imageView: ImageView, background: Int) {
        imageView.setColorFilter(background, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Null is treated as empty text; legacy mode separates block elements with blank lines.
     */
    @JvmStatic
    @BindingAdapter("app:setHtmlText")
    fun htmlText(view: Button, value: String?) {
        view.text =
            HtmlCompat.fromHtml(value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    @BindingAdapter("app:setHtmlText")
    fun htmlText(view: TextView, value: String?) {
        view.text =
            HtmlCompat.fromHtml(value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

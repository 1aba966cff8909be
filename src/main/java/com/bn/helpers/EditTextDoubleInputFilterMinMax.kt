package com.bn.helpers

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets into a number field only what keeps its value a number between min and max.
 */
class EditTextDoubleInputFilterMinMax(min: String, max: String) : InputFilter {
    /**
     * Both bounds are parsed once here, so a min or max that is not a number fails when the filter
     * is made.
     */
    private val min = min.toDouble()
    private val max = max.toDouble()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The field's text as it would read after this edit: the kept start, then the inserted
        // text, then the kept end.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        // a sign or a decimal point alone is the start of a number still being typed
        if (result.isEmpty() || result == "-" || result == "." || result == "-.") return null
        // Text that is not a number, such as "1-", is refused by returning an empty replacement.
        val value = result.toDoubleOrNull() ?: return ""
        // With a positive min, values from 0 up to max are let in so the first digits can be
        // typed: with min 10, "1" must pass on the way to "15".
        return if (value in min..max || (min > 0 && value in 0.0..max)) null else ""
    }
}

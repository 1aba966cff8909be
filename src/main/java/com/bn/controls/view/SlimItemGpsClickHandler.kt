/*
 * When invoked, reads the GPS value for the field from the globally selected item and, if it is
 * present, opens it as a geo: URI with an ACTION_VIEW intent through the given context.
 */
package com.bn.controls.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bn.databaseModels.OwnField
import com.bn.helpers.GlobalVariables
import java.util.Locale

private class SlimItemGpsClickHandler(private val field : OwnField, private val context : Context) : () -> Unit {

    override fun invoke() {
        var value = GlobalVariables.SelectedItem.getGpsValue(field.index)
        if(value != null)
        {
            // Locale.ENGLISH keeps a dot as the decimal separator, so 45.5 and 9.2 give
            // "geo:45.500000,9.200000".
            val uri = String.format(
                Locale.ENGLISH,
                "geo:%f,%f",
                value.latitude,
                value.longitude
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent)
        }
    }
}

package com.bn.controls.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bn.databaseModels.OwnField
import com.bn.helpers.GlobalVariables
import java.util.Locale

/**
 * CLASS TO LAUNCH MAPS WITH GPS INFO
 */
private class SlimOwnFieldGpsClickHandler(private val field : OwnField, private val context : Context) : () -> Unit {

    override fun invoke() {

        /**
         * Take the GPS field value and display it in Maps
         */
        val value = GlobalVariables.SelectedItem?.getGpsValue(field.index)
        // Null when no item is selected or the field holds no GPS value; no Maps intent is started
        // then.
        if(value != null)
        {
            // Locale.ENGLISH keeps a dot as the decimal separator; a comma would break the geo
            // URI.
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

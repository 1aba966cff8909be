/*
 * Holds one map drop marker's pixel size (converted from dp) and its colour and caption strings;
 * the data class's generated toString serves as SvgGenerator's cache key.
 */
package com.bn.map

import android.content.Context
import com.bn.helpers.BaseFunctions

data class MapSvgDropOptions(
    val context: Context,
    var width: Double = BaseFunctions.dpToPx(context, 28),
    var height: Double = BaseFunctions.dpToPx(context, 40),
    var smallCircleFill: String = "green",
    var colorBackground: String = "green",
    var colorStrokeWhite: String = "white",
    var bigCircleFill: String = "white",
    var colorBlack: String = "black",
    var text: String = "",
    var textColor: String = "white"
)

/*
 * Holds the size and colors of a map drop marker; width and height default to 28 and 40 dp,
 * converted to pixels through the given context.
 */
package bn.map

import android.content.Context

import bn.helpers.BaseFunctions

data class MapSvgDropOptions(
    val context: Context,
    var width: Double = BaseFunctions.dpToPx(context, 28).toDouble(),
    var height: Double = BaseFunctions.dpToPx(context, 40).toDouble(),
    var smallCircleFill: String = "green",
    var colorBackground: String = "green",
    var colorStrokeWhite: String = "white",
    var bigCircleFill: String = "white",
    var colorBlack: String = "black",
    var text: String = "",
    var textColor: String = "white"
)

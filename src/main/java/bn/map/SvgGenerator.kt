/*
 * Turns marker options into a pin drawable. getDropDrawable returns a cached drawable when there
 * is one. Otherwise it has getDropXml build SVG text, parses it with AndroidSVG, renders it to a
 * Picture and caches the PictureDrawable. getDropXml derives every coordinate from the width and
 * height: a teardrop outline, two circles centered in its round head and an optional caption.
 */
package bn.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

import com.caverock.androidsvg.SVG

import java.util.Locale

object SvgGenerator {

    // Drawables are cached by the string form of their options.
    val optionToDrawableMap = HashMap<String, Drawable>()

    fun getDropDrawable(context: Context, dropOptions: MapSvgDropOptions): Drawable {
        // The key is the data class toString, which includes the context, so equal options from
        // different contexts are cached separately.
        val key = dropOptions.toString()
        if (optionToDrawableMap.containsKey(key)) {
            // Every hit returns the same Drawable instance, so bounds set by one caller are seen
            // by the others.
            return optionToDrawableMap[key]!!
        }

        val svgString = getDropXml(dropOptions)
        val svg = SVG.getFromString(svgString)
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        optionToDrawableMap[key] = drawable
        return drawable
    }

    fun getDropXml(dropOptions: MapSvgDropOptions): String {
        var caption = ""

        // With width 28: head radius 14, outer circle 11, inner circle 9, verticalCut 22 and cut
        // 11.
        val draw_size = dropOptions.width / 2
        val internalCircleSize = Math.round(dropOptions.width * 0.4).toInt()
        val smallCircleSize = Math.round(dropOptions.width * 0.33).toInt()
        val verticalCut = Math.round(dropOptions.width * 0.8).toInt()

        val cut = Math.round(dropOptions.width * 0.4).toInt()
        // Starts at the left edge at head height and arcs over the top to the right edge. Two
        // cubic curves then meet at the bottom-center tip and return to the start.
        val f = "M0 %s A %s %s 0 0 1 %s 0 A %s %s 0 0 1 %s %s " +
                "C %s %s, %s %s, %s %s " +
                "C %s %s, 0 %s, 0 %s"


        var svg = ""
        svg += """<svg version="1.1" xmlns="http://www.w3.org/2000/svg" xmlns:xlink="http://www.w3.org/1999/xlink" x="0px" y="0px" width="${dropOptions.width}px" height="${dropOptions.height}px" viewBox="0 0 ${dropOptions.width} ${dropOptions.height}" enable-background="0 0 ${dropOptions.width} ${dropOptions.height}" xml:space="preserve">"""

        svg += "<path  stroke=\"" + dropOptions.colorStrokeWhite + "\" stroke-width=\"" + "1" + "\" fill=\"" + dropOptions.colorBackground + "\" " +
                "d=\"" + String.format(
            Locale.US,
            f,
            draw_size, draw_size, draw_size, draw_size,
            draw_size, draw_size, dropOptions.width, draw_size,
            dropOptions.width, verticalCut, dropOptions.width - cut, dropOptions.height,
            draw_size, dropOptions.height,
            cut, dropOptions.height, verticalCut,
            draw_size
        ) + "\" />"

        svg += "<circle cx=\"${draw_size}\" cy=\"${draw_size}\" r=\"${internalCircleSize}\"  fill=\"${dropOptions.bigCircleFill}\" />"
        svg += "<circle cx=\"${draw_size}\" cy=\"${draw_size}\" r=\"${smallCircleSize}\"  fill=\"${dropOptions.smallCircleFill}\" />"

        if (dropOptions.text != null && dropOptions.text.isNotEmpty()) {
            // Width per character so the caption fits inside the small circle.
            val fontSize =
                (smallCircleSize * 2) * 0.7 / (dropOptions.text.length)

            caption += "<style>  "
            caption += ".captionStyle {"
            caption +=
                " font: " + fontSize * 1.549186676994578 + "px Courier New; font-weight:bold "
            caption += "}  "
            caption += "</style>  "

            val symbolSize = 1.688404879490102
            // Centers the text by treating each character as fontSize wide: width 28 and "12" give
            // 14 − 6.3 = 7.7.
            val xText = draw_size - (dropOptions.text.length * fontSize) / 2
            val yText = draw_size + fontSize * 1.549186676994578 / symbolSize / 2

            // & is replaced first so the entities added by the later replacements are not escaped
            // again.
            val escapedText = dropOptions.text
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")

            caption += "<text class=\"captionStyle\"  " +
                "x=\"" + xText + "\" y=\"" + yText + "\" " +
                "font-size=\"" + fontSize * 1.549186676994578 + "\" " +
                "font-family=\"monospace\" font-weight=\"900\" " +
                "fill=\"" + dropOptions.textColor + "\">" + escapedText + "</text>"

        }


        // Appended after the circles so the caption is drawn on top of them.
        svg += caption

        svg += "</svg>"

        return svg
    }
}

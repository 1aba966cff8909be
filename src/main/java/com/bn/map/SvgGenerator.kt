/*
 * Builds teardrop marker SVG markup from drop options and renders it into PictureDrawables.
 * getDropDrawable keys a shared map by the options' toString. Only on a miss does it call
 * getDropXml, parse the result with AndroidSVG and store the drawable, so equal options reuse one
 * instance.
 */
package com.bn.map

import android.content.Context
import android.graphics.Picture
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG

object SvgGenerator {
    // Rendered drawables cached by the options' string form
    val optionToDrawableMap = HashMap<String, Drawable>()

    fun getDropDrawable(context: Context, dropOptions: MapSvgDropOptions): Drawable {
        val key = dropOptions.toString()
        if (optionToDrawableMap.containsKey(key)) {
            return optionToDrawableMap[key]!!
        } else {
            val svg = getDropXml(dropOptions)
            val svgContent = SVG.getFromString(svg)
            val pic: Picture = svgContent.renderToPicture()
            val drawable = PictureDrawable(pic)
            optionToDrawableMap[key] = drawable
            return drawable
        }
    }

    fun getDropXml(o: MapSvgDropOptions): String {
        // The round head is centred at (width/2, width/2), so both coordinates come from width;
        // width 56 gives centre (28, 28).
        val x = o.width / 2
        val y = o.width / 2
        // These are Bezier control values: width 56 gives innerR 45 (rounded from 44.8) and outerR
        // 22 (rounded from 22.4).
        val innerR = Math.round(o.width * 0.8)
        val outerR = Math.round(o.width * 0.4)


        var svg =
            """<svg version="1.1" xmlns="http://www.w3.org/2000/svg" xmlns:xlink="http://www.w3.org/1999/xlink" x="0px" y="0px" width="${o.width}px" height="${o.height}px" viewBox="0 0 ${o.width} ${o.height}" enable-background="0 0 ${o.width} ${o.height}" xml:space="preserve">"""


        // Two arcs draw the upper half circle from the left edge to the right edge. Two cubic
        // curves then narrow down to the tip at (x, height) and back.
        svg += """<path  stroke="${o.colorStrokeWhite}" stroke-width="1" fill="${o.colorBackground}" d="M0 $x A $x $y 0 0 1 $x 0 A $x $y 0 0 1 ${o.width} $x C ${o.width} $innerR, ${o.width - outerR} ${o.height}, $x ${o.height} C $outerR ${o.height}, 0 $innerR, 0 $x" />"""
        svg += """<circle cx="$x" cy="$x" r="${Math.round(o.width * 0.4)}"  fill="${o.bigCircleFill}" />"""
        val innerCircleR = Math.round(o.width * 0.33)


        svg += """<circle cx="$x" cy="$x" r="${innerCircleR}"  fill="${o.smallCircleFill}" />"""
        if (o.text != null && o.text.isNotEmpty()) {
            // Width available per character inside the inner circle
            val charWidth = (innerCircleR * 2) * 0.7 / o.text.length

            val fontSize = charWidth * 1.549186676994578
            // Starts the text half its estimated width left of the centre, so the caption sits
            // centred horizontally.
            val fontX = x - (charWidth * o.text.length) / 2
            val fontY = x + (fontSize) / 1.688404879490102 / 2
            // Escaping & first keeps the entities produced for < and > from being escaped a second
            // time.
            val escapedText = o.text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")


            svg+="<style>  "
            svg +=  ".captionStyle { font: "+fontSize+"px Courier New; font-weight:bold }  "
            svg+="</style>  "
            svg+="""<text class="captionStyle" """
            svg+=""" x="$fontX" y="$fontY" """
            svg+="""font-size="$fontSize" font-family="monospace" font-weight="900" fill="${o.textColor}">$escapedText</text>"""
        }

        svg += "</svg>"
        return svg
    }

}

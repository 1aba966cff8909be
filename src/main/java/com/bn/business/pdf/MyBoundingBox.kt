/*
 * Holds a rectangle by its lower-left and upper-right corners plus a next line Y value, and
 * derives width and height from the corners.
 */
package com.bn.business.pdf

data class MyBoundingBox(
    var lowerLeftX: Float =0f,
    var lowerLeftY: Float=0f,
    var upperRightX: Float=0f,
    var upperRightY: Float=0f,
    var nextLineY: Float=0f
){
    /**
     * No corner order is enforced, so a swapped pair gives a negative size.
     */
    val width:Float get() = upperRightX-lowerLeftX
    val height:Float get() = upperRightY-lowerLeftY
}

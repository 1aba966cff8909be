package com.bn.helpers

/**
 * Two values returned together.
 */
data class Tuple<X, Y>(val x: X, val y: Y)

/*
 * Converts between net price, gross price and tax percent, rounding every result to two decimals.
 */
package com.bn.helpers

object PriceCalculator {

    fun getTax_FromPriceAndPriceWithTax(price: Double, priceWithTax: Double) :Double
    {
        return round(((priceWithTax/price)-1) *100)
    }

    fun getPriceWithTax_FromPriceAndTax(price: Double, tax: Double): Double {
        return round (price * (1 + tax / 100))
    }

    fun getPrice_FromPriceWithTaxAndTax(priceWithTax: Double, tax: Double): Double {
        return round (priceWithTax / (1 + tax / 100))

    }


    /**
     * For example, 120.456 becomes 12045.6, rounds to 12046, and returns 120.46.
     */
    fun round(value: Double): Double {
        return Math.round(value * 100).toDouble() / 100
    }

}

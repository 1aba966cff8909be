/*
 * Converts between net price, gross price and tax percentage, rounding every result to two
 * decimals.
 */
package bn.helpers

object PriceCalculator {

    fun getTax_FromPriceAndPriceWithTax(price: Double, priceWithTax: Double): Double {
        // Example: a price of 100 and 121 with tax give a 21 percent rate.
        return round((((priceWithTax / price) - 1.0) * 100.0))
    }

    fun getPriceWithTax_FromPriceAndTax(price: Double, tax: Double): Double {
        return round(price * (1 + (tax / 100)))
    }

    fun getPrice_FromPriceWithTaxAndTax(priceWithTax: Double, tax: Double): Double {
        return round(priceWithTax / (1 + (tax / 100)))
    }

    fun round(value: Double): Double {
        // Example: 2.4567 becomes 245.67 hundredths, which rounds to 246, so the result is 2.46.
        return Math.round(value * 100).toDouble() / 100
    }
}

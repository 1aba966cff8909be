package com.bn.business

/**
 * Localizes the texts that the screens show. The app's texts are written in English, its one language,
 * so a text is shown as it is given.
 */
object Lng {

    /**
     * Null becomes an empty string, so views never receive null text.
     */
    @JvmStatic
    fun localize(text: String?): String = text ?: ""
}

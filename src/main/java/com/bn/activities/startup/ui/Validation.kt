package com.bn.activities.startup.ui

import android.util.Patterns

/**
 * Checks of the registration form; a null value never passes.
 */
object Validation {

    fun CheckName(name: String?): Boolean {
        // Leading and trailing spaces do not count, so " a " fails.
        return (name?.trim()?.length ?: 0) >= 2
    }

    fun CheckEmail(email: String?): Boolean {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    fun CheckPassword(password: String?): Boolean {
        // The password is not trimmed, so spaces count toward the six.
        return (password?.length ?: 0) >= 6
    }
}

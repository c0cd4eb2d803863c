package ua.torbenia.billing.library

import java.io.IOException

/**
 * Thrown when billing is unavailable.
 */
class BillingUnavailableException(
    val responseCode: Int,
    val debugMessage: String,
) : IOException("Billing unavailable: [$responseCode] $debugMessage")

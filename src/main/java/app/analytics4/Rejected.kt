package app.analytics4

import app.rewards.SerializerHelper

/**
 * Carries a rejection reason as plain text.
 */
internal data class Rejected(val reason: String) : SerializerHelper()

package app.selvovo.com.domain.models

import java.io.Serializable

/**
 * Serializable, so any field added here must also be serializable.
 */
data class Multiplier(
    val value: Int,
    val isPremium: Boolean,
    val comission: Double,
) : Serializable {
    /** isPremium under the name the lists and panels read. */
    val premium: Boolean get() = isPremium
}

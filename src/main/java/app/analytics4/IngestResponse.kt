/*
 * Counts of accepted and stored events plus reported errors. hashCode mixes all three fields,
 * matching the data-class equals.
 */
package app.analytics4

import java.util.ArrayList

internal data class IngestResponse(
    val errors: ArrayList<Any>,
    val accepted: Int,
    val stored: Int,
) {
    override fun hashCode(): Int = (accepted * 31 + stored) * 31 + errors.hashCode()

    override fun toString(): String = "IngestResponse(accepted=$accepted, stored=$stored, errors=$errors)"
}

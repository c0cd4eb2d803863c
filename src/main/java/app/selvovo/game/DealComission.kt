/*
 * Holds a serializable commission amount tagged with its type, and toString prints both fields.
 */
package app.selvovo.game

import java.io.Serializable

class DealCommission(
    val type: CommissionType,
    val amount: Double,
) : Serializable {
    override fun toString(): String = "DealComission(type=$type, amount=$amount)"
}

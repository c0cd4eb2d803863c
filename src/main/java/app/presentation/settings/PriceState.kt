/*
 * Price and date of the active premium, both null until loaded.
 */
package app.presentation.settings

import java.util.Date

data class PriceState(
    val price: String?,
    val date: Date?
) {
    override fun toString(): String = "State(price=$price, date=$date)"
}

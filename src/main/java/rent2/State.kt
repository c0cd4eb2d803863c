/*
 * Screen state for the rent timer; timer counts seconds left.
 */
package rent2

import app.city.City

data class State(
    val city: City,
    val loading: Boolean,
    val rent: Int,
    val timer: Long,
    val canDouble: Boolean = false
)

/*
 * Immutable dialog state; each update replaces it with a copy holding the changed fields.
 */
package app.session

import app.selvovo.com.domain.models.DealItem

data class State(
    val dealItem: DealItem,
    val isPremium: Boolean,
    val autolongDays: Int,
)

/*
 * Immutable snapshot of the dialog: its levels list and which level is current.
 */
package app.flow4

import app.selvovo.com.presentation.dordevo.models.CityLevel

data class State(
    val loading: Boolean = false,
    val items: List<CityLevel>,
    val currentLevel: Int
)

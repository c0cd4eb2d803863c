/*
 * Holds the dialog's loading flag, selected multiplier and multiplier list.
 */
package app.multiplier.ui

import app.selvovo.com.domain.models.Multiplier

data class State(
    val loading: Boolean,
    val selected: Multiplier?,
    val list: List<Multiplier>,
)

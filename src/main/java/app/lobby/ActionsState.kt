/*
 * Holds the lobby's list of action items, typed as nullable Any.
 */
package app.lobby

data class ActionsState(val items: List<Any?>)

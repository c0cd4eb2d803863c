/*
 * UI state: whether a load is running, and the items currently shown.
 */
package app.ui.click

data class State(
    val loading: Boolean,
    val list: List<Any>
)

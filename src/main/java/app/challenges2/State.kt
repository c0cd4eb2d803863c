/*
 * Carries the challenge list items and a loading flag to render.
 */
package app.challenges2

data class State(
    val loading: Boolean = false,
    val items: List<Any>
)

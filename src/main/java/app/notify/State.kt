/*
 * Holds loading, changing and widget flags plus one enabled flag per Category.
 */
package app.notify

import app.messages2.Category

data class State(
    val loading: Boolean,
    val changing: Boolean,
    val isWidgetEnabled: Boolean,
    val items: List<Pair<Category, Boolean>>
)

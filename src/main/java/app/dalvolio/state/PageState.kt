/*
 * Holds a page screen's title, its body text (empty by default) and a loading flag.
 */
package app.dalvolio.state

data class PageState(
    val title: String,
    val content: String = "",
    val isLoading: Boolean = false
)

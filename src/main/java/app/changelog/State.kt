/*
 * Screen state that defaults to an empty line list and a fixed version name.
 */
package app.changelog

data class State(
    val list: List<String> = emptyList(),
    val versionName: String = "3.5.8",
)

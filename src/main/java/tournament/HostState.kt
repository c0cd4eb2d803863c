/*
 * Host screen state: selected tab, a number string and a readiness flag.
 */
package tournament

data class HostState(
    val tab: Int,
    val number: String,
    val isReady: Boolean,
) {
    override fun toString(): String = "State(tab=$tab, number=$number, isReady=$isReady)"
}

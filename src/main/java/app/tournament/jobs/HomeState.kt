/*
 * Home screen state holding the ordered bottom navigation items.
 */
package app.tournament.jobs

data class HomeState(val bottomNav: List<NavItem>) {
    override fun toString(): String = "State(bottomNav=$bottomNav)"
}

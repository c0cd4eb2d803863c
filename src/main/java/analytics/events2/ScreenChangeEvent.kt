/*
 * Bus event carrying the new route, which ScreenChangeHandler consumes.
 */
package analytics.events2

import app.eventbus.Event

class ScreenChangeEvent(val route: String) : Event() {

    override fun toString(): String {

        return "${"ScreenChange: $route"}"
    }
}

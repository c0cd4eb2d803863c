/*
 * Bus event carrying an AppsFlyer id, which its text label shows.
 */
package analytics.events2

import app.eventbus.Event

class AppsFlyerEvent(val appsflyerId: String) : Event() {

    override fun toString(): String {

        return "${"AppsFlyerEvent: $appsflyerId"}"
    }
}

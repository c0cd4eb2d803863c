/*
 * Bus event marking a qualified install for an AppsFlyer id.
 */
package analytics.events2

import app.eventbus.Event

class QualifiedInstallEvent(val appsflyerId: String) : Event() {

    override fun toString(): String {

        return "${"QualifiedInstallEvent: $appsflyerId"}"
    }
}

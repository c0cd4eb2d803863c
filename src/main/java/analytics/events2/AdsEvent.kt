/*
 * Bus event for an ad format; its text label calls kind 0 an impression and any other kind a load.
 */
package analytics.events2

import app.analytics3.AdFormat
import app.eventbus.Event

class AdsEvent(
    val type: AdFormat,
    val kind: Int,
) : Event() {

    override fun toString(): String {

        return when (kind) {
            0 -> "${"AdsImpressionEvent: $type"}"

            else -> "AdsLoadedEvent: $type"
        }
    }
}

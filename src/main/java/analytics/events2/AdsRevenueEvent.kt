/*
 * Bus event carrying ad revenue, screen, group and format; its text label leaves out the revenue
 * amount.
 */
package analytics.events2

import app.analytics3.AdFormat
import app.eventbus.Event

class AdsRevenueEvent(
    val revenue: Double,
    val screen: String,
    val group: String,
    val type: AdFormat,
) : Event() {

    override fun toString(): String{

        return "AdsRevenueEvent: $type; $screen; $group"
    }
}

package analytics.events2

import app.eventbus.Event

class AdsRevenueEvent(
    val revenue: Double,
    val screen: String,
    val group: String,
    val type: ChartAction,
) : Event() {

    /**
     * The string leaves out revenue; it shows only type, screen and group.
     */
    override fun toString(): String{

        return "AdsRevenueEvent: $type; $screen; $group"
    }
}

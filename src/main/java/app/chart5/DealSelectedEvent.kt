/*
 * Event carrying the chosen deal item, as a ChartStyleBase subtype.
 */
package app.chart5

import app.selvovo.com.domain.models.DealItem

class DealSelectedEvent(val dealItem: DealItem) : ChartStyleBase()

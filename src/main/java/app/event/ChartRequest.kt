/*
 * Plain holder of a DealItem, an isActive flag, and timeframe and chart strings.
 */
package app.event

import app.selvovo.com.domain.models.DealItem

class ChartRequest(
    val item: DealItem,
    val isActive: Boolean,
    val timeframe: String,
    val chart: String
)

/*
 * Value holder for a widget notification's state, with equality and copy from the data class.
 */
package app.widget

data class WidgetNotificationParams(
    val isEnabled: Boolean,
    val currencyPair: String,
    val currencyIcon: Int,
    val currencyRate: Double,
    val dealsCount: Long,
    val dailyRewardAvailableAt: Long,
)

/*
 * Action asking the view model to show another customization filter.
 */
package app.market.ui

public data class FilterAction(
    public val filter: CustomizationFilter,
) : MarketAction

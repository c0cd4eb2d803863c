package app.market.ui

/**
 * An action of the market's customization screen: a filter or an item was picked.
 */
interface MarketAction {
    /**
     * The screen's buttons' actions under the names its fragment gives them: the filters, the coins and money
     * sections, the next page, and the selection's sync (as the package's FilterClickListener sends them).
     */
    companion object {
        val FilterAll: MarketAction = FilterAction(CustomizationFilter.All)
        val FilterOwned: MarketAction = FilterAction(CustomizationFilter.Purchases)
        val FilterRare: MarketAction = FilterAction(CustomizationFilter.Rare)
        val OpenCoins: MarketAction = MarketFilter.FEATURED
        val OpenBalance: MarketAction = MarketFilter.RARE
        val LoadNextPage: MarketAction = MarketFilter.POPULAR
        val ShowInfo: MarketAction = MarketFilter.RECENT
        val PersistFilter: MarketAction = MarketFilter.DEFAULT
    }
}

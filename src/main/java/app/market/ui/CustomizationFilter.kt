package app.market.ui

/**
 * The market customization screen's filter tabs: every item, the player's purchases, or the rare
 * items.
 */
enum class CustomizationFilter {
    All,
    Purchases,
    Rare,
}

package app.selvovo.com.presentation.marketplace.models

/** The marketplace group to scroll to; travels as the "section" argument. Order is by group. */
enum class MarketplaceSection {
    Default,
    Money,
    Coins,
    Chests,
    Things,
}

package app.debug

/** Where the deals-limit dialog goes (lost), as DealsLimitEmitter navigates them. */
enum class DealsLimitEffect { OpenDeals, OpenTrade, OpenPremium }

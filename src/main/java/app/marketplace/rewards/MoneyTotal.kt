package app.marketplace.rewards

/** The money that a claim added to the player's balance, sent on [FlowHolder.events]. */
data class MoneyTotal(val amount: Int)

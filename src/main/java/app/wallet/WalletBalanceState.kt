package app.wallet

/** The referrer suggestion's state (lost; StateMapper's kind 5 builds it): the reward a referral earns. */
data class WalletBalanceState(val reward: Double)

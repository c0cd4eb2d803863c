package tradercopy

/** The trader deal copy screen's one-off effects (lost; TraderDealCopyViewModel sends them, the screen handles them). */
sealed class Effect {
    object Back : Effect()
    object Info : Effect()
    object DealCreated : Effect()
}

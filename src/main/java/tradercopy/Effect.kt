package tradercopy

import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Multiplier
import localization.StringKeys

/**
 * The trader deal copy screen's one-off effects (lost; TraderDealCopyViewModel sends them, the screen handles them):
 * back, the copy info dialog, the copied-deal dialog, the multiplier popup, an info dialog of a label, the commission
 * info dialog, the video reward dialog of the deal's domain and the premium screen of a premium multiplier that a
 * non-premium player picked.
 */
sealed class Effect {
    object Back : Effect()
    object Info : Effect()
    object DealCreated : Effect()
    object ShowMultipliers : Effect()
    data class ShowInfo(val title: StringKeys, val desc: StringKeys) : Effect()
    object CommissionInfo : Effect()
    data class VideoReward(val domain: Domain) : Effect()
    data class PremiumMultiplier(val multiplier: Multiplier) : Effect()
}

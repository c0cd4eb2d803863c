package ads

import localization.LocalizationManager
import promo.PromoDeal
import promo.PromoRewardRow

/**
 * The promo offer dialog's reward rows (the class was lost under this name): a deal's first, second and third
 * reward, as its reward layout (one to three rows, or premium) shows them; a layout reads only the rows it has.
 */
class AnalyticsUploader(localization: LocalizationManager, deal: PromoDeal) {
    val eventDao: PromoRewardRow = deal.rewards[0]
    val statsDao: PromoRewardRow get() = rewards[1]
    val sessionDao: PromoRewardRow get() = rewards[2]
    private val rewards = deal.rewards
}

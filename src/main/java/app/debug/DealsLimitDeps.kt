/*
 * Bundles the settings loader and the premium-flag source that DealsLimitViewModel reads.
 */
package app.debug

import app.cache.TradeInteractor
import app.tutorial.TutorialManager

data class Deps(
    val getSettingsUseCase: TradeInteractor,
    val isPremiumUseCase: TutorialManager
)

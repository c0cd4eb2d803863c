/*
 * Applies loaded level data to a State, as a function from the old state to the new one.
 */
package app.payments

import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.geo.LevelProgress

class StateUpdater(
    val stats: LevelProgress,
    val minCoins: Double?,
    val cityLevel: CityLevel,
    val ratingValue: Double,
    val viewModel: CityViewModel,
    val cityLevelMap: LinkedHashMap<CityLevel, LevelInfo>,
    val cityIndex: Int
) : Function1<State, State> {
    /**
     * Only the listed fields change, and every other field carries over from the given state
     * through copy.
     */
    override fun invoke(state: State): State {
        // A ratingValue of zero or less keeps the price from viewModel.publicState rather than
        // from the state argument, and a null minCoins gives nextRent 0, while 12.9 would truncate
        // to 12.
        return state.copy(
            things = cityLevelMap,
            nextLevel = cityIndex,
            nextRent = minCoins?.toInt() ?: 0,
            curProgress = stats.progress,
            maxProgress = stats.maxProgress,
            profitPerHour = cityLevel.cost.toDouble(),
            ratingBonus = cityLevel.bonus.toInt(),
            level = stats.level,
            lvlUpPrice = if (ratingValue > 0.0) ratingValue else viewModel.publicState.value.lvlUpPrice
        )
    }
}

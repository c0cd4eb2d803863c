package app.balance

import androidx.navigation.NavDirections
import app.cache.TradeInteractor
import balance.LoadingState
import billing2.Logger2

/** Lost: the onboarding's routes. OpenDeals is the home screen's open deals (DealsFactory's directions). */
enum class OnboardingRoute : NavDirections {
    OpenDeals;

    override val actionId: Int get() = DealsFactory.createDealsFlow().actionId
    override val arguments get() = DealsFactory.createDealsFlow().arguments
}

/**
 * Lost: the start balance's load. The settings' initial balance and coins are shown and loading ends;
 * a failed load is logged and leaves the state as it was.
 */
internal suspend fun startTask(getSettingsUseCase: TradeInteractor, viewModel: StartViewModel, logger: Logger2) {
    runCatching { getSettingsUseCase() }
        .onSuccess { s -> viewModel.state.value = LoadingState(false, s.globalInitialBalance.toLong(), s.initialCoins, viewModel.state.value.openStart) }
        .onFailure { logger.logException("StartViewModel", it) }
}

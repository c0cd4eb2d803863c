/*
 * Holds one suspend block that the lobby view model launches, with an integer variant choosing
 * which job it runs. Collecting variants pipe service flows into StateCollector, each with its own
 * index, and suspend for as long as the flow runs. Loading variants write into the view model's
 * uiState, balanceFlow, auction and companion fields, then rebuild the actions. The remaining
 * variants each push one navigation effect into viewModel.events.
 */
package app.lobby

import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.selvovo.game.GlobalDomain
import analytics.events2.OnboardingPassedEvent
import app.selvovo.game.Settings
import logging.LogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The completion argument is not stored. Variant is fixed at construction, so every instance runs
 * one block only, and the scope passed to invoke is not used.
 */
internal class ViewModelSuspendLambda(
    private val viewModel: LobbyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Runs the block selected by [variant].
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
    }

    /**
     * Variants 0 to 28 map to named blocks, and any other value, negative ones included, falls to
     * updateCalculation. For example, 12 runs loadSettings and 99 runs updateCalculation. invoke
     * discards the returned value.
     */
    private suspend fun run(): Any? =
        when (variant) {
            0 -> checkAppVersion()
            1 -> updateLastVersion()
            2 -> collectCalculationEvents()
            3 -> observeUser()
            4 -> observeUserEvents()
            5 -> collectCalculationUpdates()
            6 -> handleFirstLobbyOpening()
            7 -> observeUnreadMessages()
            8 -> getLotItem()
            9 -> observeExperience()
            10 -> getVelvoViaCooldown()
            11 -> loadTradeParams()
            12 -> loadSettings()
            13 -> observeCoins()
            14 -> sendOpenDailyReward()
            15 -> sendOpenSettings()
            16 -> sendOpenWorldMap()
            17 -> sendOpenTrading()
            18 -> openDemoPartner()
            19 -> openMarketplace()
            20 -> sendOpenRewardRegistration()
            21 -> sendOpenMessages()
            22 -> sendOpenPremium()
            23 -> sendShowInvited()
            24 -> sendOpenRoulette()
            25 -> sendOpenChallenges()
            26 -> sendOpenAuction()
            27 -> sendOpenUserBalance()
            28 -> loadRewardType()
            else -> updateCalculation()
        }

    private suspend fun checkAppVersion() {
        // Any failure of the version check is ignored.
        // The version check's use case (checkAppVersionUseCase) has no member here: lost.
    }

    private suspend fun updateLastVersion() {
        viewModel.deps.updateLastVersionUseCase()
    }

    private suspend fun collectCalculationEvents() {
        // Every collector gets a distinct index, here 0, so StateCollector can tell which source
        // emitted.
        viewModel.deps.calculationService.isLoading.collect(StateCollector(viewModel, 0))
    }

    private suspend fun observeUser() {
        // The loading flag is raised before subscribing, so it is already set when the first user
        // value arrives. Each emission passes through refillGroups before it reaches collector 1.
        viewModel.uiState.update { it.copy(userLoading = true) }
        viewModel.deps.getUserUseCase.observeMarket()
            .map { viewModel.refillGroups(it) }
            .collect(StateCollector(viewModel, 1))
    }

    private suspend fun observeUserEvents() {
        viewModel.deps.observeUserEventUseCase.userRepository.asReadOnlyFlow()
            .collect(StateCollector(viewModel, 2))
    }

    private suspend fun collectCalculationUpdates() {
        viewModel.deps.calculationService.stats.collect(StateCollector(viewModel, 3))
    }

    private suspend fun handleFirstLobbyOpening() {
        val deps = viewModel.deps
        // Logging, the analytics event and the stored flag happen only when the check returns
        // true, and in that order.
        if (deps.isFirstLobbyOpeningUseCase()) {
            LogHolder.logger.g()
            deps.analytics.event(OnboardingPassedEvent())
            deps.setFirstLobbyOpeningUseCase(true)
        }
    }

    private suspend fun observeUnreadMessages() {
        // The unread-messages source (hasUnreadMessagesUseCase) is lost.
    }

    // The lot on sale becomes the lobby's auction, and the actions are built again with it.
    private suspend fun getLotItem() {
        // A failed fetch or a null session returns early and leaves both the auction and the
        // actions unchanged. buildActions runs only after a non-null session is assigned.
        viewModel.auction = runCatching { viewModel.deps.getLotItemUseCase.auctionRepository.fetchSession() }.getOrNull() ?: return
        viewModel.buildActions()
    }

    private suspend fun observeExperience() {
        // The refresh is requested before subscribing, so collector 5 starts from the refreshed
        // stream.
        viewModel.deps.expService.requestRefresh(0)
        viewModel.deps.expService
            .observe()
            .collect(StateCollector(viewModel, 5))
    }

    /**
     * The pair is returned without being stored.
     */
    private suspend fun getVelvoViaCooldown(): Pair<*, *> {
        return viewModel.deps.getVelvoViaCooldownUseCase.fetchCooldownTimes()
    }

    private suspend fun loadTradeParams() =
        viewModel.deps.getTradeParamsUseCase.loadConfig()

    private suspend fun loadSettings() {
        val settings =
            runCatching {
                // Any failure, including a result that is not a Settings (ClassCastException),
                // ends the method with no state changed.
                withContext(Dispatchers.IO) { loadTradeParams() } as Settings
            }.getOrNull()
                ?: return

        // The companion fields are written before uiState. For example, a registrationMoneyBonus
        // of 50 lands both in lastAmount and in registrationBonus.
        LobbyViewModel.lastTimerValue = settings.adViewedRewardAmount
        LobbyViewModel.lastAmount = settings.registrationMoneyBonus
        LobbyViewModel.lastCount = settings.registrationCoinsBonus
        viewModel.uiState.update {
            it.copy(
                registrationBonus = settings.registrationMoneyBonus,
                registrationBonusCoins = settings.registrationCoinsBonus
            )
        }

        viewModel.balanceFlow.update {
            // lowMargin is the only value taken from settings. The copy is applied to the current
            // balance state inside update.
            BalanceState.copy(it, 0.0, 0.0, 0.0, false, 0f, settings.lowMargin, 0, 0L, 479)
        }

        // Actions are rebuilt only after both flows hold the new values.
        LobbyViewModel.buildActions(viewModel)
    }

    private suspend fun observeCoins() {
        viewModel.deps.coinsService.balance.collect(StateCollector(viewModel, 6))
    }

    /**
     * Variants 14 to 27 each send exactly one effect, either a SimpleLobbyEffect value or a
     * singleton object.
     */
    private suspend fun sendOpenDailyReward() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_DAILY_REWARD)
    }

    private suspend fun sendOpenSettings() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_SETTINGS)
    }

    private suspend fun sendOpenWorldMap() {
        viewModel.events.send(OpenWorldMap.INSTANCE)
    }

    private suspend fun sendOpenTrading() {
        viewModel.events.send(OpenTrading.INSTANCE)
    }

    private suspend fun openDemoPartner() {
        // demoPartner must be set before variant 18 runs, because a null value throws
        // NullPointerException at the !!.
        viewModel.events.send(UrlSource(viewModel.demoPartner!!.url))
    }

    private suspend fun openMarketplace() {
        viewModel.events.send(OpenMarketplace())
    }

    private suspend fun sendOpenRewardRegistration() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_REWARD_REGISTRATION)
    }

    private suspend fun sendOpenMessages() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_MESSAGES)
    }

    private suspend fun sendOpenPremium() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_PREMIUM)
    }

    private suspend fun sendShowInvited() {
        viewModel.events.send(SimpleLobbyEffect.SHOW_INVITED)
    }

    private suspend fun sendOpenRoulette() {
        viewModel.events.send(OpenRoulette.instance)
    }

    private suspend fun sendOpenChallenges() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_CHALLENGES)
    }

    private suspend fun sendOpenAuction() {
        viewModel.events.send(OpenAuction.instance)
    }

    private suspend fun sendOpenUserBalance() {
        viewModel.events.send(SimpleLobbyEffect.OPEN_USER_BALANCE)
    }

    private suspend fun loadRewardType() {
        // Both the result and any failure are discarded.
        runCatching {
            viewModel.deps.getRewardTypeUseCase()
        }
    }

    private suspend fun updateCalculation() {
        val deps = viewModel.deps

        runCatching {
            // A failed calculation is swallowed, so the coins refresh below still runs.
            deps.calculationService.calculate(GlobalDomain())
        }

        // Coins are refreshed whether or not the calculation succeeded.
        deps.coinsService.refresh()
    }
}

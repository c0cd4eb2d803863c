/*
 * Runs the reward roulette. State is restored from the saved state handle or built from the domain
 * argument, and is kept in step with the user's coins and money and the billing flag. A spin picks
 * a sector and multiplier at random, with weights chosen by the wallet balance. It stores the win
 * amount and money type and sends the row and column for the wheel to stop at. Claim and double
 * pay out that win through the dependencies, and the other actions only send navigation or result
 * events.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import base.StateViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import repository.BalanceRepository
import repository.ConfigRepository
import repository.UserRepository
import roulette.Dependencies
import roulette.RouletteAction
import roulette.RouletteBuyCoins
import roulette.RouletteBuyMoney
import roulette.RouletteClaim
import roulette.RouletteClose
import roulette.RouletteCloseEvent
import roulette.RouletteConfirm
import roulette.RouletteDismiss
import roulette.RouletteDouble
import roulette.RouletteOpenMarketplace
import roulette.RouletteSector
import roulette.RouletteShowResult
import roulette.RouletteSkip
import roulette.RouletteSpin
import roulette.RouletteSpinTo
import roulette.RouletteState

class RouletteViewModel(
    private val savedStateHandle: SavedStateHandle, private val deps: Dependencies
) : StateViewModel<RouletteState>(
    initialUiState = savedStateHandle.get<RouletteState>("state") ?: run {
        /**
         * Used only when no saved state exists; a missing domain then throws
         * IllegalStateException.
         */
        val domain = checkNotNull(savedStateHandle.get<Domain>("domain"))
        RouletteState(false, 0L, 0L, emptyList(), domain, MoneyType.Money, 0, true, true, false)
    }
) {

    companion object

    // Sector of the latest spin in this instance. Claim and double use the saved money type when it is null.
    private var lastResult: RouletteSector? = null

    // Eight sectors, each paying its amount times one of the multipliers 1, 3 or 5 in its money
    // type. The list index is the row used by the spin and by the weight tables.
    private val sectors = listOf(
        RouletteSector(1, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteSector(5, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteSector(10, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteSector(20, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteSector(100, MoneyType.Money, listOf(1, 3, 5)),
        RouletteSector(500, MoneyType.Money, listOf(1, 3, 5)),
        RouletteSector(1000, MoneyType.Money, listOf(1, 3, 5)),
        RouletteSector(5000, MoneyType.Money, listOf(1, 3, 5)),
    )

    private val sectorOrder = listOf(2, 7, 3, 4, 0, 6, 1, 5)

    // Upper balance bounds of the weight tiers below.
    private val thresholds = arrayOf(50, 200, 500, 1000, 10000, Int.MAX_VALUE)

    // One table per balance tier; each row holds the weights of a sector's multipliers.
    private val weights = arrayOf(
        arrayOf(
            arrayOf(5, 5, 5), arrayOf(2, 2, 1), arrayOf(0, 0, 0), arrayOf(0, 0, 0),
            arrayOf(20, 20, 20), arrayOf(8, 8, 4), arrayOf(0, 0, 0), arrayOf(0, 0, 0)
        ),
        arrayOf(
            arrayOf(3, 4, 5), arrayOf(4, 3, 1), arrayOf(0, 0, 0), arrayOf(0, 0, 0),
            arrayOf(12, 16, 20), arrayOf(16, 12, 4), arrayOf(0, 0, 0), arrayOf(0, 0, 0)
        ),
        arrayOf(
            arrayOf(0, 3, 4), arrayOf(0, 3, 2), arrayOf(6, 0, 0), arrayOf(2, 0, 0),
            arrayOf(0, 12, 16), arrayOf(0, 12, 8), arrayOf(24, 0, 0), arrayOf(8, 0, 0)
        ),
        arrayOf(
            arrayOf(0, 0, 4), arrayOf(0, 5, 3), arrayOf(4, 2, 0), arrayOf(2, 0, 0),
            arrayOf(0, 0, 16), arrayOf(0, 20, 12), arrayOf(16, 8, 0), arrayOf(8, 0, 0)
        ),
        arrayOf(
            arrayOf(0, 0, 0), arrayOf(0, 4, 4), arrayOf(4, 2, 1), arrayOf(4, 1, 0),
            arrayOf(0, 0, 0), arrayOf(0, 16, 16), arrayOf(16, 8, 4), arrayOf(16, 4, 0)
        ),
        arrayOf(
            arrayOf(0, 0, 0), arrayOf(0, 2, 3), arrayOf(3, 4, 2), arrayOf(4, 2, 0),
            arrayOf(0, 0, 0), arrayOf(0, 8, 12), arrayOf(12, 16, 8), arrayOf(16, 8, 0)
        )
    )

    // Writes the given state under the key the constructor reads first, so a rebuilt instance with
    // the same handle starts from it.
    override fun saveState(state: RouletteState) {
        savedStateHandle["state"] = state
    }

    // Both flows are collected in viewModelScope until it is cleared. The last update writes the
    // local sector table into state, replacing any restored list, so the row found by a spin
    // indexes the same sectors.
    init {
        (deps.source as UserRepository).user.asStateFlow()
            .onEach { user ->
                updateState { it.copy(coins = user.coins, money = user.money) }
            }.launchIn(viewModelScope)

        with(deps.config as ConfigRepository) {
            refresh()
            config.asStateFlow()
                .onEach { config ->
                    updateState { it.copy(isBillingEnabled = config.isBillingEnabled) }
                }.launchIn(viewModelScope)
        }

        updateState { it.copy(sectors = sectors) }
    }

    // Must equal the number of multipliers per sector, since cells are encoded and decoded with
    // it.
    private val columns = 3

    fun handleAction(action: RouletteAction) {
        when (action) {
            RouletteClose -> {
                sendEvent(
                    RouletteCloseEvent
                )
            }

            RouletteBuyCoins -> {
                sendEvent(
                    RouletteOpenMarketplace(
                        section = MarketplaceSection.Coins
                    )
                )
            }

            RouletteBuyMoney -> {
                sendEvent(
                    RouletteOpenMarketplace(
                        section = MarketplaceSection.Money
                    )
                )
            }

            RouletteSpin -> {

                val amount = (deps.wallet as BalanceRepository).balance.value.toLong()

                // Picks the first tier whose bound exceeds the balance: 49 gives tier 0, 50 gives
                // tier 1 and 300 gives tier 2.
                val tier = thresholds.indexOfFirst {
                    it > amount
                }

                // Every cell is encoded as sectorIndex * columns + multiplierIndex and repeated by its weight.
                val weightGroup = ArrayList<Int>()
                // For tier 2 the weights sum to 100. For example, sector 4 (100 Money) with
                // multiplier 5 is cell 4 * 3 + 2 = 14 and is added 16 times, a 16 in 100 chance.
                val tierWeights = weights[tier]
                sectors.forEachIndexed { sectorIndex, sector ->
                    val sectorWeights = tierWeights[sectorIndex]
                    sector.multipliers.forEachIndexed { multiplierIndex, _ ->
                        repeat(sectorWeights[multiplierIndex]) {
                            weightGroup.add(sectorIndex * columns + multiplierIndex)
                        }
                    }
                }

                // random() picks uniformly from the list, so each cell's chance is its weight
                // divided by the tier total.
                val cell = weightGroup.random()

                // Decoding reverses the encoding: cell 14 gives col 2 and row 4, so the win is 100
                // * 5 = 500 of MoneyType.Money.
                val col = cell % columns
                val row = cell / columns
                Logger.tree.log()
                val sector = store.state.value.sectors[row]
                val multiplier = sector.multipliers[col]
                val win = sector.amount * multiplier
                updateState {
                    it.copy(winAmount = win, moneyType = sector.moneyType)
                }
                sendEvent(
                    RouletteSpinTo(
                        row, col
                    )
                )
                lastResult = sector
            }

            // Skip shows the result with false, while claim, confirm and double pass true.
            RouletteSkip -> {
                sendEvent(
                    RouletteShowResult(false)
                )
            }

            RouletteClaim -> {
                viewModelScope.launch {
                    // After recreation lastResult is null, so the restored state's moneyType is
                    // used. The win amount is read when the coroutine runs, not when the action
                    // arrives.
                    val moneyType = lastResult?.moneyType ?: store.state.value.moneyType
                    deps.takeRouletteReward(store.state.value.winAmount, moneyType)
                    // The result event is sent only after the reward call returns; if the call
                    // throws, no event is sent.
                    sendEvent(RouletteShowResult(true))
                }
            }

            RouletteConfirm -> {
                // Marks the reward taken, then sends the result event and the dismiss event in
                // that order.
                updateState { it.copy(isRewardTaken = true) }

                sendEvent(
                    RouletteShowResult(true)
                )

                sendEvent(
                    RouletteDismiss
                )
            }

            RouletteDouble -> {
                // Shows loading while the doubled reward is taken in the same money type, then
                // shows the result once the call returns.
                updateState { it.copy(isLoading = true) }

                viewModelScope.launch {
                    val moneyType = lastResult?.moneyType ?: store.state.value.moneyType
                    deps.takeDoubledRouletteReward(store.state.value.winAmount, moneyType)
                    sendEvent(RouletteShowResult(true))
                }
            }
        }
    }
}

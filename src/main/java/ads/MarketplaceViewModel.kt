/*
 * Runs a weighted marketplace roulette. The constructor restores WheelState from SavedStateHandle,
 * and every later state is saved back there. The init block feeds coin and balance flows into that
 * state. A spin takes the user's totalEarned, picks a weight tier, and builds a list in which each
 * cell index appears once per unit of weight. It then draws one entry at random, records the won
 * amount, and remembers the reward so a later RewardClaimed action can claim it.
 */
package ads

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.StateViewModel

/**
 * Marketplace roulette: 8 rewards with 3 multipliers each (24 cells).
 * The cell weights for a spin are taken from the tier whose threshold the user's stats value is below.
 */
class MarketplaceViewModel(private val savedStateHandle: SavedStateHandle, private val deps: GlobalStatsResponse) : StateViewModel<WheelState>(savedStateHandle.get<WheelState>("state") ?: WheelState(false, false, 0L, 0L, emptyList(), checkNotNull(savedStateHandle.get<Domain>("domain")), MoneyType.Money, 0, true, true, false)) {
    companion object

    private val sections = listOf(
        RouletteReward(1, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteReward(5, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteReward(10, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteReward(20, MoneyType.Coins, listOf(1, 3, 5)),
        RouletteReward(100, MoneyType.Money, listOf(1, 3, 5)),
        RouletteReward(500, MoneyType.Money, listOf(1, 3, 5)),
        RouletteReward(1000, MoneyType.Money, listOf(1, 3, 5)),
        RouletteReward(5000, MoneyType.Money, listOf(1, 3, 5))
    )
    private val amounts = listOf(2, 7, 3, 4, 0, 6, 1, 5)
    /**
     * The tier is the index of the first threshold strictly above totalEarned. For example, 300
     * gives index 2 and exactly 50 gives index 1. The Int.MAX_VALUE entry catches every total
     * below it.
     */
    private val thresholds = arrayOf(50, 200, 500, 1000, 10000, Int.MAX_VALUE)

    /**
     * Indexed as [tier][reward row][multiplier column]. In tier 0 the weights sum to 100, so the
     * 100 Money ×1 cell, with weight 20, wins 20 times in 100. A zero weight makes a cell
     * unreachable in that tier.
     */
    private val cellCounts = arrayOf(
        arrayOf(arrayOf(5, 5, 5), arrayOf(2, 2, 1), arrayOf(0, 0, 0), arrayOf(0, 0, 0), arrayOf(20, 20, 20), arrayOf(8, 8, 4), arrayOf(0, 0, 0), arrayOf(0, 0, 0)),
        arrayOf(arrayOf(3, 4, 5), arrayOf(4, 3, 1), arrayOf(0, 0, 0), arrayOf(0, 0, 0), arrayOf(12, 16, 20), arrayOf(16, 12, 4), arrayOf(0, 0, 0), arrayOf(0, 0, 0)),
        arrayOf(arrayOf(0, 3, 4), arrayOf(0, 3, 2), arrayOf(6, 0, 0), arrayOf(2, 0, 0), arrayOf(0, 12, 16), arrayOf(0, 12, 8), arrayOf(24, 0, 0), arrayOf(8, 0, 0)),
        arrayOf(arrayOf(0, 0, 4), arrayOf(0, 5, 3), arrayOf(4, 2, 0), arrayOf(2, 0, 0), arrayOf(0, 0, 16), arrayOf(0, 20, 12), arrayOf(16, 8, 0), arrayOf(8, 0, 0)),
        arrayOf(arrayOf(0, 0, 0), arrayOf(0, 4, 4), arrayOf(4, 2, 1), arrayOf(4, 1, 0), arrayOf(0, 0, 0), arrayOf(0, 16, 16), arrayOf(16, 8, 4), arrayOf(16, 4, 0)),
        arrayOf(arrayOf(0, 0, 0), arrayOf(0, 2, 3), arrayOf(3, 4, 2), arrayOf(4, 2, 0), arrayOf(0, 0, 0), arrayOf(0, 8, 12), arrayOf(12, 16, 8), arrayOf(16, 8, 0))
    )

    /**
     * Set by each spin and read on RewardClaimed; while it is still null no claim is launched.
     */
    private var selectedItem: RouletteReward? = null

    /**
     * Refresh is requested before the stats flow is collected, and both flows keep updating the
     * state for as long as viewModelScope lives.
     */
    init {
        deps.coinsService.coins.onEach { updateState(ValueUpdate(it, 0)) }.launchIn(viewModelScope)
        deps.calculationViewModel.refresh()
        deps.calculationViewModel.stats.onEach { updateState(AmountUpdate(it, 0)) }.launchIn(viewModelScope)
        updateState(RewardsUpdate(this, 1))
    }

    /**
     * Initialized after the init block, so only code that runs later, such as onAction, may use
     * it. It must equal the number of multipliers per reward.
     */
    private val columns = 3

    public override fun onStart() {}

    /**
     * Saving under "state" is what lets the constructor restore the wheel after process death.
     */
    public override fun onStateUpdated(state: WheelState) {
        savedStateHandle.set("state", state)
    }

    fun onAction(action: DealsTabDirections) {
        when (action) {
            AppComponents -> sendEvent(CloseScreen)
            BlockAdsState -> sendEvent(SectionSelected(MarketplaceSection.Coins))
            CategorySelectedEvent -> sendEvent(SectionSelected(MarketplaceSection.Money))
            AppComponent -> {
                val total = deps.statsService.getStats().totalEarned.value
                // The result selects one row of cellCounts.
                val i = thresholds.indexOfFirst { it > total }
                val cells = ArrayList<Int>()
                val dist = cellCounts[i]
                // Each cell index (row * columns + col) is added as many times as its weight.
                sections.forEachIndexed { row, section ->
                    val multArr = dist[row]
                    section.multipliers.forEachIndexed { col, _ ->
                        repeat(multArr[col]) { cells.add(row * columns + col) }
                    }
                }
                // Every list entry is equally likely, so a cell's chance is its weight divided by
                // the tier's total weight.
                val idx = cells.random()
                // Decodes row * columns + col. For example, idx 14 gives col 2 and row 4, the 100
                // Money reward times 5, so 500.
                val col = idx % columns
                val row = idx / columns
                AppLogger.log()
                // The row is looked up in state.rewards, not in sections, so that list must keep
                // the same row order as cellCounts.
                val section = state.value.rewards[row]
                val multiplier = section.multipliers[col]
                val moneyType = section.moneyType
                val amountEarned = section.sectionCount * multiplier
                // Kind 0 marks adEnded and stores moneyType and amountEarned in WheelState.
                updateState(MoneyUpdate(moneyType, amountEarned, 0))
                sendEvent(IntPair(row, col))
                selectedItem = section
            }
            ResultClosed -> sendEvent(ResultVisibility(false))
            WatchAdClicked -> viewModelScope.launch { deps.adsManager.showRewardedAd() }
            AdWatched -> {
                updateState(ResetUpdate(0))
                sendEvent(ResultVisibility(true))
                sendEvent(RewardReceived)
            }
            RewardClaimed -> {
                updateState(ResetUpdate(1))
                // The claim runs in a coroutine, so the state reset above is applied before the
                // claim finishes.
                viewModelScope.launch { selectedItem?.let { deps.rewardsRepository.claim(it) } }
            }
        }
    }
}

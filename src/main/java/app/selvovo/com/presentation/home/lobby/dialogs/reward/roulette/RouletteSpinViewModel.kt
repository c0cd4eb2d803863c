package app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette

import ads.AdEvent
import ads.ChangeTriggersRequest
import ads.DealsTabDirections
import ads.IntPair
import ads.ReSpinAction
import ads.RouletteReward
import ads.SectionSelected
import ads.WatchAd
import androidx.lifecycle.viewModelScope
import app.rewardedads.RewardedState
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.trading.CalculationViewModel
import app.trading.CoinsService
import base.StateViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The roulette screen's view model (lost: RouletteFragment imports it as ads.MarketplaceViewModel, whose file is another
 * version's; written from the fragment's calls). The first spin is free, each later one waits for a rewarded video
 * ([WatchAd]); a spin picks a section and multiplier by the balance tier's weights (the two out copies' table) and sends
 * it to the wheel ([IntPair]); when the wheel stops, [onWin] adds the win to the money (calculation service) or the
 * coins (coins service), whose balances the state shows, and the win dialog (RouletteWinDialog) shows the win; its
 * buttons ([onAction]) close it, and its respin asks for the next spin.
 */
class RouletteSpinViewModel(
    private val coinsService: CoinsService,
    private val calculationService: CalculationViewModel,
) : StateViewModel<RouletteSpinViewModel.State>(State(false, sections, 0L, 0L, null)) {

    data class State(
        val isSpinning: Boolean,
        val sections: List<RouletteReward>,
        val money: Long,
        val coins: Long,
        val adState: RewardedState?,
        // The win dialog's: the last win, and which of its buttons show.
        val rewardedType: MoneyType = MoneyType.Money,
        val reward: Int = 0,
        val canReSpin: Boolean = false,
        val canTake: Boolean = false,
        val loading: Boolean = false,
    )

    /** Whether the spin under way (or the last one) was paid for by a rewarded video. */
    var lastSpinWasVideo = false
        private set

    private var freeSpin = true

    /** The section and multiplier of the spin under way. */
    private var picked: Pair<RouletteReward, Int>? = null

    init {
        coinsService.balance.onEach { coins -> updateState { it.copy(coins = coins.toLong()) } }.launchIn(viewModelScope)
        calculationService.balance.onEach { money -> updateState { it.copy(money = money.toLong()) } }.launchIn(viewModelScope)
    }

    fun onTryPlay() {
        if (publicState.value.isSpinning) return
        if (freeSpin) spin(video = false) else sendEvent(WatchAd(false))
    }

    fun onRewardedAdWatched() = spin(video = true)

    /** The wheel stopped: the win is added; a free spin's win uses the free spin up. */
    fun onWin(videoWin: Boolean) {
        val (section, multiplier) = picked ?: return
        picked = null
        if (!videoWin) freeSpin = false
        val amount = (section.sectionCount * multiplier).toDouble()
        // Money into the calculation service's wallet (as its reward event adds it), coins on the coins service.
        if (section.moneyType == MoneyType.Money) calculationService.balance.value += amount else coinsService.add(amount)
        updateState { it.copy(isSpinning = false, rewardedType = section.moneyType, reward = amount.toInt(), canTake = true) }
        sendEvent(AdEvent)
    }

    /** The win dialog's buttons (PushYourLuckClickListener): each closes it, and respin tries the next spin. */
    fun onAction(action: DealsTabDirections) {
        sendEvent(ChangeTriggersRequest)
        if (action == ReSpinAction.INSTANCE) onTryPlay()
    }

    fun onMoneyClick() = sendEvent(SectionSelected(MarketplaceSection.Money))

    fun onCoinsClick() = sendEvent(SectionSelected(MarketplaceSection.Coins))

    fun setWatchingRewardedAd(state: RewardedState) = updateState { it.copy(adState = state) }

    private fun spin(video: Boolean) {
        if (publicState.value.isSpinning) return
        val tier = thresholds.indexOfFirst { it > calculationService.balance.value }
        // Each cell (row * 3 + column) is listed as many times as its weight, so a uniform pick follows the weights.
        val cells = ArrayList<Int>()
        sections.forEachIndexed { row, section ->
            section.multipliers.indices.forEach { col -> repeat(weights[tier][row][col]) { cells.add(row * 3 + col) } }
        }
        val cell = cells.random()
        val section = sections[cell / 3]
        picked = section to section.multipliers[cell % 3]
        lastSpinWasVideo = video
        updateState { it.copy(isSpinning = true) }
        sendEvent(IntPair(cell / 3, cell % 3))
    }

    companion object {
        private val sections = listOf(
            RouletteReward(1, MoneyType.Coins, listOf(1, 3, 5)),
            RouletteReward(5, MoneyType.Coins, listOf(1, 3, 5)),
            RouletteReward(10, MoneyType.Coins, listOf(1, 3, 5)),
            RouletteReward(20, MoneyType.Coins, listOf(1, 3, 5)),
            RouletteReward(100, MoneyType.Money, listOf(1, 3, 5)),
            RouletteReward(500, MoneyType.Money, listOf(1, 3, 5)),
            RouletteReward(1000, MoneyType.Money, listOf(1, 3, 5)),
            RouletteReward(5000, MoneyType.Money, listOf(1, 3, 5)),
        )

        /** Upper money bounds of the weight tiers. */
        private val thresholds = arrayOf(50, 200, 500, 1000, 10000, Int.MAX_VALUE)

        /** Per tier, per section, the weight of each multiplier (each tier's add up to 100). */
        private val weights = arrayOf(
            arrayOf(arrayOf(5, 5, 5), arrayOf(2, 2, 1), arrayOf(0, 0, 0), arrayOf(0, 0, 0), arrayOf(20, 20, 20), arrayOf(8, 8, 4), arrayOf(0, 0, 0), arrayOf(0, 0, 0)),
            arrayOf(arrayOf(3, 4, 5), arrayOf(4, 3, 1), arrayOf(0, 0, 0), arrayOf(0, 0, 0), arrayOf(12, 16, 20), arrayOf(16, 12, 4), arrayOf(0, 0, 0), arrayOf(0, 0, 0)),
            arrayOf(arrayOf(0, 3, 4), arrayOf(0, 3, 2), arrayOf(6, 0, 0), arrayOf(2, 0, 0), arrayOf(0, 12, 16), arrayOf(0, 12, 8), arrayOf(24, 0, 0), arrayOf(8, 0, 0)),
            arrayOf(arrayOf(0, 0, 4), arrayOf(0, 5, 3), arrayOf(4, 2, 0), arrayOf(2, 0, 0), arrayOf(0, 0, 16), arrayOf(0, 20, 12), arrayOf(16, 8, 0), arrayOf(8, 0, 0)),
            arrayOf(arrayOf(0, 0, 0), arrayOf(0, 4, 4), arrayOf(4, 2, 1), arrayOf(4, 1, 0), arrayOf(0, 0, 0), arrayOf(0, 16, 16), arrayOf(16, 8, 4), arrayOf(16, 4, 0)),
            arrayOf(arrayOf(0, 0, 0), arrayOf(0, 2, 3), arrayOf(3, 4, 2), arrayOf(4, 2, 0), arrayOf(0, 0, 0), arrayOf(0, 8, 12), arrayOf(12, 16, 8), arrayOf(16, 8, 0)),
        )
    }
}

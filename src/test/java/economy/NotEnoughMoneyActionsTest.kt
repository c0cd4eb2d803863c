/*
 * Drives the not-enough-money view model directly. One real dialog is opened in the app only to
 * lend its reward-charge use case. Then a fresh view model is built for each case, with the
 * lacking money type under the "type" key of a SavedStateHandle. It is given one item click, and
 * the first effect it emits is taken. The market item maps the money type to a shop section, and
 * the daily bonus and video reward items map to fixed navigation options.
 */
package economy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.auction.sync.tradeLoadsRunning
import app.clicks.DailyBonusAction
import app.clicks.MarketAction
import app.clicks.VideoRewardAction
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.dialogs.notenoughmoney.notEnoughMoneyDialogs
import app.selvovo.com.presentation.dialogs.notenoughmoney.openNotEnoughMoneyDialog
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.start.AppGameServer
import app.start.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notenoughmoney.ItemClicked
import notenoughmoney.NotEnoughMoneyViewModel
import notenoughmoney.SectionSelected
import notenoughmoney.SortOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The not-enough-money dialog's items (its view model, with the reward charge of the dialog the trading screen opens):
 * the market opens at the section of the money that is lacking, the daily bonus and the video reward their own screens.
 */
@RunWith(RobolectricTestRunner::class)
class NotEnoughMoneyActionsTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /**
     * Every case shares the one dialog's charge use case. The activity is torn down only after all
     * effects are gathered, and the returned list keeps the order of the cases.
     */
    private fun effectsOf(vararg cases: Pair<MoneyType, ItemClicked>): List<Any?> {
        val controller = openNotEnoughMoneyDialog()
        val charge = ViewModelProvider(notEnoughMoneyDialogs(controller.get()).single())[NotEnoughMoneyViewModel::class.java].chargeRemunerationUseCase
        val effects = cases.map { (type, item) ->
            val dialog = NotEnoughMoneyViewModel(SavedStateHandle(mapOf("type" to type)), charge, CoroutineScope(Dispatchers.Unconfined))
            dialog.onAction(item)
            // first() suspends until this view model emits an effect, and that single effect is
            // the case's result.
            runBlocking { dialog.eventFlow.first() }
        }
        controller.pause().stop().destroy()
        return effects
    }

    @Test
    fun theMarketOpensAtTheSectionOfTheMoneyLacking() {
        // Both clicks carry the same MarketAction(true), so only the money type decides the
        // section: Coins gives the Coins section, Money gives the Money section.
        val (coins, money) = effectsOf(MoneyType.Coins to ItemClicked(MarketAction(true)), MoneyType.Money to ItemClicked(MarketAction(true)))
        assertEquals(MarketplaceSection.Coins, (coins as SectionSelected).section)
        assertEquals(MarketplaceSection.Money, (money as SectionSelected).section)
    }

    @Test
    fun theDailyBonusAndTheVideoRewardOpenTheirScreens() {
        val effects = effectsOf(MoneyType.Money to ItemClicked(DailyBonusAction(null)), MoneyType.Money to ItemClicked(VideoRewardAction(null)))
        // The effects come back in the order of the cases: the daily bonus first, then the video
        // reward.
        assertEquals(listOf(SortOption.openDailyReward, SortOption.openRoulette), effects)
    }
}

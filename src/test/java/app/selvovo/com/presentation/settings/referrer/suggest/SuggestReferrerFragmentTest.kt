package app.selvovo.com.presentation.settings.referrer.suggest

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.bonus.daily.DailyBonusCollector
import app.bonus.daily.DailyBonusFilter
import app.data.AppDataStore
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.start.tap

/**
 * The daily bonuses screen's referrer suggestion (its collector's AVAILABLE, which navigates `navToSuggestReferrer`)
 * opens the suggestion in MainActivity (its view model from the graph): it shows the reward a referral earns and keeps
 * when it was offered; its referrer button opens the referrer screen.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestReferrerFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** As DailyBonusesFragmentTest: the app.pb writes and the trade loads finish before the looper is reset. */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theDailyBonusSuggestionShowsTheReferralRewardAndItsButtonOpensTheReferrerScreen() {
        val app = RuntimeEnvironment.getApplication()
        // the player has rated the app already: the rating prompt stays shut
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("key_complete_estimated_rating", true).commit()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_to_dailyReward)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DailyBonusesFragment)?.isResumed == true }
        val daily = host.childFragmentManager.primaryNavigationFragment as DailyBonusesFragment
        runBlocking { daily.localization.loadLocale("en") }
        runBlocking { DailyBonusCollector(daily).emit(DailyBonusFilter.AVAILABLE) }

        val suggestion = { host.childFragmentManager.primaryNavigationFragment as? SuggestReferrerFragment }
        idleUntil { suggestion()?.isResumed == true }
        val text = suggestion()!!.binding.tvText
        val shown = "Suggest ref text +" + CurrencyFormatter.formatCompactCurrency(5000.0, "$")
        idleUntil { text.text.toString() == shown }
        assertEquals(shown, text.text.toString())
        val offeredAt = { runBlocking { AppDataStore.from(app).data.first().lastRefOfferAt } }
        idleUntil { offeredAt() > 0 }
        assertTrue(offeredAt() > 0)

        tap(suggestion()!!.binding.btnRef)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ReferrerFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReferrerFragment)
        controller.pause().stop().destroy()
    }
}

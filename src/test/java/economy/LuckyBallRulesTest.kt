package economy

import androidx.lifecycle.viewModelScope
import app.alsano.Abort
import app.alsano.ChartAction
import app.alsano.ChestViewModel
import app.alsano.ShowDetailsAction
import app.alsano.StartAfterAd
import app.alsano.StartWithReward
import app.auction.sync.tradeLoadsRunning
import app.auth.flow.AuthRepository
import app.auth.flow.RemoteConfigRepository
import app.cache.RepairCooldownSaver
import app.grpc.auth.ChannelHolder
import app.purchase.flow.PlayGrpcClient
import app.start.AppGameServer
import app.start.HostedLobby
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.trading.CoinsService
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.concurrent.CopyOnWriteArrayList
import java.util.Random
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import modules.ChestDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.ErrorHandler

/**
 * The lucky ball's rules: the basket a reward id names (a coins id one of its two baskets, a chest no amount and no
 * doubling), and the free first game of a cooldown against a later plain one, which asks for an ad.
 */
@RunWith(RobolectricTestRunner::class)
class LuckyBallRulesTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    /** The stand-in picks these baskets of the board, in turn. */
    private fun picks(vararg baskets: Int) {
        val next = baskets.toMutableList()
        server.server.pickLuckyBallsWith(object : Random() {
            override fun nextInt(bound: Int) = next.removeAt(0)
        })
    }

    /** The lucky ball's view model over the graph's parts, as the graph builds it, with the effects it sends. */
    private fun model(lobby: HostedLobby): Pair<ChestViewModel, List<Any?>> {
        val app = lobby.graph.appComponent
        val model = ChestViewModel(ChestDependencies(
            app.coinsServiceProvider.get() as CoinsService, lobby.calculation,
            RepairCooldownSaver(app.newCountryRepository(), 0),
            PlayGrpcClient(app.cacheManagerProvider.get() as ChannelHolder, app.authenticatorProvider.get() as AuthRepository),
            app.errorHandler.get() as ErrorHandler, RepairCooldownSaver(app.newCountryRepository(), 0),
        ))
        val events = CopyOnWriteArrayList<Any?>()
        model.viewModelScope.launch { model.eventFlow.collect { events += it } }
        return model to events
    }

    @Test
    fun aRewardIdNamesItsBasket() {
        picks(9, 2)
        val lobby = hostLobby()
        val (model, events) = model(lobby)
        val drops = { events.filterIsInstance<StartWithReward>().map { it.rewardIdx } }

        model.onAction(StartAfterAd(false))
        idleUntil { drops().size == 1 && model.publicState.value.rewardType != null }
        // chest_2: the board's last basket, a chest with no amount, not doubled
        assertEquals(listOf(9), drops())
        assertEquals(ChartAction.Chest2, model.publicState.value.rewardType)
        assertEquals(0.0, model.publicState.value.reward!!, 0.0)
        assertFalse(model.publicState.value.canDouble)

        model.onAction(StartAfterAd(true))
        idleUntil { drops().size == 2 && model.publicState.value.rewardType == ChartAction.Coins }
        // coins_25: one of the two 25-coin baskets
        assertTrue(drops()[1] in listOf(2, 8))
        assertEquals(25.0, model.publicState.value.reward!!, 0.0)
        model.viewModelScope.cancel()
        lobby.controller.pause().stop().destroy()
    }

    @Test
    fun theFirstGameOfACooldownIsFreeAndALaterPlainOneAsksForAnAd() {
        Firebase.remoteConfig.setValues(mapOf("lucky_ball_cooldown" to "5"))
        picks(1, 1)
        val lobby = hostLobby()
        (lobby.graph.appComponent.firebaseRemoteSourceProvider.get() as RemoteConfigRepository).applyConfig()
        val (model, events) = model(lobby)
        val drops = { events.filterIsInstance<StartWithReward>().size }

        model.onAction(StartAfterAd(false))
        idleUntil { drops() == 1 }
        assertEquals(1, model.lastTier)
        model.onAction(ShowDetailsAction)
        model.onAction(StartAfterAd(false))
        idleUntil { Abort in events }
        assertTrue(Abort in events)
        assertEquals(1, drops())

        // after the ad, a game within the cooldown: the second tier
        model.onAction(StartAfterAd(true))
        idleUntil { drops() == 2 }
        assertEquals(2, model.lastTier)

        // the screen opened again during the cooldown counts it down
        val (again, _) = model(lobby)
        idleUntil { again.publicState.value.cooldown > 0 }
        assertTrue(again.publicState.value.cooldown in 1..300_000)
        model.viewModelScope.cancel()
        again.viewModelScope.cancel()
        lobby.controller.pause().stop().destroy()
        Firebase.remoteConfig.setValues(emptyMap())
    }
}

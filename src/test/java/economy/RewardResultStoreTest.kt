package economy

import ads.reward.RewardResultStore
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rewarded ad's result reaches the screen that asked for it: a result that arrives while that
 * screen is away is held for the next screen of the same class, and the request's own callback
 * takes it before the screen's handler.
 */
@RunWith(RobolectricTestRunner::class)
class RewardResultStoreTest {

    private class RouletteScreen
    private class ChestScreen

    @Test
    fun aResultDeliveredWhileTheScreenIsGoneWaitsForAScreenOfTheSameClass() {
        val store = RewardResultStore()
        val asking = RouletteScreen()
        store.register("roulette", asking) {}
        store.attachHandler("roulette") {}
        store.unregister(asking, "roulette")
        store.deliver("roulette", true)

        val got = mutableListOf<Pair<String, Boolean?>>()
        store.register("roulette", ChestScreen()) { got += "chest" to it }
        store.register("roulette", RouletteScreen()) { got += "roulette" to it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Pair<String, Boolean?>>("roulette" to true), got)
    }

    @Test
    fun theRequestsCallbackTakesTheFirstResultAndTheHandlerTheNext() {
        val store = RewardResultStore()
        val got = mutableListOf<String>()
        store.register("bonus", RouletteScreen()) { got += "handler $it" }
        store.attachHandler("bonus") { got += "callback $it" }

        store.deliver("bonus", true)
        store.deliver("bonus", false)

        assertEquals(listOf("callback true", "handler false"), got)
    }
}

package economy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.alsano.VelvoViaRewardedDialog
import app.auction.sync.tradeLoadsRunning
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The lucky ball's chest basket: a ball that the game-server stand-in drops into the board's first basket (chest_1,
 * the shop's chest "1") opens the chest screen at the reward dialog's take, with the chest's prize, its $1,000;
 * claimed, the chest's money reaches the lobby's balance; chest_2's screen shows each prize with its image and amount as it
 * opens, then the prizes' summary, and its points reach the lobby's coins. Native graphics measure the drop's path, so the ball lands.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuckyBallChestTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun aChestBasketOpensTheChestScreenWithItsPrizesAndItsMoneyReachesTheLobby() {
        val (controller, _, calculation, lobby, wallet) = hostLobby()
        val chest = openTheChestOfTheBasket(0, controller, lobby)
        assertEquals(listOf(1000), chest.viewModel.publicState.value.prizes.map { (it as Chest.Prize.Money).amount })
        tap(chest.requireView().findViewById(R.id.btnOk))

        val shown = { lobby.requireView().findViewById<TextView>(R.id.tvYourBalance).text.toString() }
        idleUntil { !chest.isResumed && shown() == CurrencyFormatter.format(wallet + 1000.0, "$") }
        assertEquals(wallet + 1000.0, calculation.balance.value, 0.0)
        assertEquals(CurrencyFormatter.format(wallet + 1000.0, "$"), shown())
        controller.pause().stop().destroy()
    }

    /** Drawn as the start draws the screens (360x640, native graphics): a player sees each stage without scrolling. */
    @Test @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aChestTwoBasketsPrizesShowAsTheyOpenThenTheirSummaryAndItsPointsShowAsTheLobbysCoins() {
        val (controller, _, _, lobby) = hostLobby()
        // a view lies whole in the window, the screen's scroll at its top
        val onScreen = { v: View ->
            val seen = Rect()
            generateSequence(v.parent as? View) { it.parent as? View }.all { it.scrollY == 0 } &&
                v.getGlobalVisibleRect(seen) && seen.width() == v.width && seen.height() == v.height
        }
        val chest = openTheChestOfTheBasket(9, controller, lobby) { view ->
            // each prize as it opens: the counter, its image, its amount and its icon, together on the screen
            val count = view.findViewById<TextView>(R.id.tvCount)
            for ((amount, counter) in listOf("$2,500" to "X1", "50" to "X0")) {
                idleUntil { count.text.toString() == amount && count.alpha == 1f }
                assertEquals(counter, view.findViewById<TextView>(R.id.tvCounter).text.toString())
                assertTrue(count.isShown && count.width > 0 && view.findViewById<View>(R.id.ivCount).width > 0)
                assertTrue(view.findViewById<ImageView>(R.id.ivChestPrize).drawable.intrinsicWidth > 1)
                for (id in listOf(R.id.ivChestPrize, R.id.tvCounter, R.id.tvCount)) {
                    assertTrue("${view.resources.getResourceEntryName(id)} off the screen", onScreen(view.findViewById(id)))
                }
            }
        }
        // then the summary: the title, a slot of each prize with its amount, and OK, together on the screen
        val view = chest.requireView()
        val summary = listOf(R.id.tvYourPrizes, R.id.prize11, R.id.prize12, R.id.btnOk).map { view.findViewById<View>(it) }
        idleUntil { summary.all { it.isShown && it.alpha == 1f } }
        assertEquals(chest.localization.getString(StringKeys.open_chest_prizes), (summary[0] as TextView).text.toString())
        assertEquals(listOf(" $ 2500 ", " 50 "), summary.subList(1, 3).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        summary.forEach { assertTrue("${view.resources.getResourceEntryName(it.id)} off the screen", onScreen(it)) }
        // the screen draws, the prizes' images with it
        val window = view.rootView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        tap(summary[3])

        val coins = { lobby.requireView().findViewById<TextView>(R.id.tvCoins).text.toString() }
        idleUntil { !chest.isResumed && coins() == "50" }
        assertEquals("50", coins())
        controller.pause().stop().destroy()
    }

    /**
     * Plays the board's [basket] from the lobby, takes the reward dialog's chest and opens it on the chest screen: its
     * prizes revealed ([opening] watches them), then their summary.
     */
    private fun openTheChestOfTheBasket(basket: Int, controller: ActivityController<MainActivity>, lobby: Fragment, opening: (View) -> Unit = {}): ChestFragment {
        val (screen, current) = startLuckyBall(server, basket, controller, lobby)

        // the reward dialog's take: whichever of its two confirm buttons its state shows
        val dialog = { screen.childFragmentManager.findFragmentByTag("lucky_ball_rewarded") as? VelvoViaRewardedDialog }
        val take = { dialog()?.view?.let { v -> listOf(R.id.btnConfirm, R.id.btnFlatConfirm).map { v.findViewById<TextView>(it) } }
            ?.firstOrNull { it.isShown && it.width > 0 && it.text.isNotEmpty() } }
        idleUntil(20_000) { take() != null }
        tap(take()!!)
        idleUntil { (current() as? ChestFragment)?.isResumed == true }
        val chest = current() as ChestFragment
        val claim = chest.requireView().findViewById<View>(R.id.btnOk)
        // the tap opens the chest and reveals its prizes one by one; the claim button comes on with their summary
        tap(chest.requireView().findViewById(R.id.ivChest))
        opening(chest.requireView())
        idleUntil { claim.isEnabled }
        return chest
    }
}

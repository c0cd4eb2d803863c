/*
 * Opens MainActivity, adds the general challenges fragment over its content, and waits until its
 * list holds three rows from the AppGameServer rule shared by the class. It then checks their
 * titles in order.
 */
package app.challenges2

import app.start.AppGameServer
import org.junit.ClassRule
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's general challenges tab in MainActivity: the game-server stand-in's challenges, one row each. */
@RunWith(RobolectricTestRunner::class)
class ChallengesFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * No trade load may still hold a CurrencyRepository cache lock when the looper is reset for
     * the next test.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun listsTheServersGeneralChallenges() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ChallengesFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The adapter may be absent until the first load, so null counts as zero rows.
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        val items = screen.adapter!!.currentList.map { it as GeneralChallenge }
        assertEquals(listOf("Trader", "Experienced", "Regular"), items.map { it.title })
        // Runs the activity through the rest of its lifecycle so its screens do not outlive the
        // test.
        controller.pause().stop().destroy()
    }
}

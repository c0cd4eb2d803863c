package app.chart4

import android.view.View
import app.selvovo.com.R
import app.start.hostTradingScreen
import app.start.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import app.auction.sync.tradeLoadsRunning
import app.start.AppGameServer
import app.start.tap
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pro chart practice's close dialog, shown over its parent screen as the practice screen's collector shows it
 * (the practice screen itself is lost; the trading screen stands as the parent): Yes hands CompleteTour to the
 * parent's practice view model, on the commands that the practice screen follows to leave; No only closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ProChartClosePracticeDialogTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /** The dialog shown over the trading screen as the practice screen shows it, with its view model's first command. */
    private class Shown {
        val hosted = hostTradingScreen()
        val parent = hosted.second
        val dialog = ProChartClosePracticeDialog().also { it.show(parent.childFragmentManager, "ClosePractice") }
        var command: ChartCommand? = null
        val collecting = run {
            idleUntil { dialog.isResumed }
            CoroutineScope(Dispatchers.Main.immediate).launch { command = dialog.viewModel.effectsFlow.first() }
        }
    }

    @Test
    fun yesHandsCompleteTourToThePracticeViewModel() {
        val shown = Shown()
        tap(shown.dialog.requireView().findViewById<View>(R.id.btnYes))
        idleUntil { shown.command != null }
        assertSame(ChartCommand.CompleteTour, shown.command)
        shown.hosted.first.pause().stop().destroy()
    }

    @Test
    fun noOnlyClosesTheDialog() {
        val shown = Shown()
        tap(shown.dialog.requireView().findViewById<View>(R.id.btnNo))
        idleUntil { shown.parent.childFragmentManager.findFragmentByTag("ClosePractice") == null }
        assertNull(shown.parent.childFragmentManager.findFragmentByTag("ClosePractice"))
        assertNull(shown.command)
        shown.collecting.cancel()
        shown.hosted.first.pause().stop().destroy()
    }
}

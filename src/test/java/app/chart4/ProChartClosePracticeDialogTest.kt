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
    @Test
    fun yesHandsCompleteTourToThePracticeViewModel() {
        val (controller, parent) = hostTradingScreen()
        val dialog = ProChartClosePracticeDialog()
        dialog.show(parent.childFragmentManager, "ClosePractice")
        idleUntil { dialog.isResumed }
        var command: ChartCommand? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { command = dialog.viewModel.effectsFlow.first() }
        dialog.requireView().findViewById<View>(R.id.btnYes).performClick()
        idleUntil { command != null }
        assertSame(ChartCommand.CompleteTour, command)
        controller.pause().stop().destroy()
    }

    @Test
    fun noOnlyClosesTheDialog() {
        val (controller, parent) = hostTradingScreen()
        val dialog = ProChartClosePracticeDialog()
        dialog.show(parent.childFragmentManager, "ClosePractice")
        idleUntil { dialog.isResumed }
        var command: ChartCommand? = null
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { command = dialog.viewModel.effectsFlow.first() }
        dialog.requireView().findViewById<View>(R.id.btnNo).performClick()
        idleUntil { parent.childFragmentManager.findFragmentByTag("ClosePractice") == null }
        assertNull(parent.childFragmentManager.findFragmentByTag("ClosePractice"))
        assertNull(command)
        collecting.cancel()
        controller.pause().stop().destroy()
    }
}

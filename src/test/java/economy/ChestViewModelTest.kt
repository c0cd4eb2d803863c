/*
 * Builds ChestViewModel directly from a SavedStateHandle that holds the chest and a source string,
 * with no fragment or activity around it. The tests move the shadow main looper's clock forward
 * with idleFor or idle and read publicState after each step. The expected times are measured from
 * when the view model is built.
 */
package economy

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics2.Initializer
import app.chest.ChestAction
import app.chest.ChestViewModel
import app.marketplace.rewards.FlowHolder
import app.selvovo.com.presentation.marketplace.models.Chest
import marketplace.ChestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chest's rules: when skipping unlocks, and that taps during the reveal change nothing. */
@RunWith(RobolectricTestRunner::class)
class ChestViewModelTest {

    private val chest = Chest(ChestType.Tier2, arrayListOf(Chest.Prize.Money(10), Chest.Prize.Coins(5)))
    /**
     * Read through a getter, so each use takes the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    init {
        // JUnit makes a new instance for each test method, so this runs before each test's first
        // view model.
        Initializer().create(RuntimeEnvironment.getApplication()) // as androidx.startup does at process start
    }

    /**
     * Each call builds a new view model with its own FlowHolder; source may be null.
     */
    private fun viewModel(source: String?) =
        ChestViewModel(SavedStateHandle(mapOf("chest" to chest, "source" to source)), FlowHolder())

    @Test
    fun theStartBalanceChestUnlocksSkipAfterFiveSecondsUnlessTapped() {
        val waiting = viewModel("start_balance")
        // 4900 ms is too early and 5100 ms in total is late enough, so skipping unlocks between
        // 4.9 s and 5.1 s after the view model is built.
        looper.idleFor(Duration.ofMillis(4900))
        assertFalse(waiting.publicState.value.canBeSkipped)
        looper.idleFor(Duration.ofMillis(200))
        assertTrue(waiting.publicState.value.canBeSkipped)

        val tapped = viewModel("start_balance")
        looper.idleFor(Duration.ofMillis(1000))
        // Tapped at 1 s and checked at 7 s in total: a tap before 5 s keeps skipping locked.
        tapped.onAction(ChestAction.TAP)
        looper.idleFor(Duration.ofMillis(6000))
        assertFalse(tapped.publicState.value.canBeSkipped)
        // A marketplace source stays locked even after 6 s.
        assertFalse(viewModel("marketplace").also { looper.idleFor(Duration.ofMillis(6000)) }.publicState.value.canBeSkipped)
    }

    @Test
    fun tapsDuringTheRevealAreIgnored() {
        val vm = viewModel(null)
        vm.onAction(ChestAction.TAP)
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(0, vm.publicState.value.currentPrizeIdx)
        // While the prizes reveal themselves, a tap reveals none ahead of time.
        vm.onAction(ChestAction.TAP)
        looper.idle()
        assertEquals(0, vm.publicState.value.currentPrizeIdx)
        // 700 + 2400 ms after the first tap, the reveal moves on to the second prize;
        // ChestFragmentTest waits for the same 2400 ms step for each prize.
        looper.idleFor(Duration.ofMillis(2400))
        assertEquals(1, vm.publicState.value.currentPrizeIdx)
    }
}

/*
 * Builds TutorialViewModel directly through the activity's default factory, with creation extras
 * that carry the arguments navigation would give it. Its events are collected on its own scope,
 * and the main looper runs until one event arrives or 20 seconds pass. With DordeVo as the type
 * and 500 as the reward, the reward lands in the state and the only event expected is
 * ScreenEvent(7). The @After loop gives trade loads up to ten seconds to finish.
 */
package tutorial2

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import app.analytics2.Initializer
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.main.MainActivity
import events.ScreenEvent
import java.time.Duration
import kotlinx.coroutines.launch
import app.auction.sync.tradeLoadsRunning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tutorial-completed dialog's view model as the graph builds it for the dialog's arguments: a tutorial
 * passed with a reward is completed on the game server; with no server to take it, the screen is told it failed.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialViewModelTest {
    private val looper = shadowOf(Looper.getMainLooper())

    /** The start's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() {
        // The ten-second cap keeps a load that never ends from holding up teardown.
        val deadline = System.currentTimeMillis() + 10_000
        while (tradeLoadsRunning() && System.currentTimeMillis() < deadline) looper.idleFor(Duration.ofMillis(50))
    }

    @Test
    fun aRewardThatTheServerCannotTakeEndsInTheFailureEvent() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The default factory builds the SavedStateHandle from the saved-state and store owners.
        // DEFAULT_ARGS_KEY supplies the bundle that the handle is seeded with.
        val extras = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, activity)
            set(VIEW_MODEL_STORE_OWNER_KEY, activity)
            set(DEFAULT_ARGS_KEY, bundleOf("type" to TutorialType.DordeVo, "reward" to 500))
        }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[TutorialViewModel::class.java]
        val events = mutableListOf<Any?>()
        // Collects on the view model's own scope, which dispatches on the main looper that is
        // idled below.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }
        val deadline = System.currentTimeMillis() + 20_000
        // Idling runs queued main-thread work, and the short sleep lets work on other threads move
        // on between idles.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertEquals(500, viewModel.publicState.value.reward)
        // Exactly one event is allowed in that time, and it must be ScreenEvent(7).
        assertEquals(listOf<Any?>(ScreenEvent(7)), events)
        controller.pause().stop().destroy()
    }
}

/*
 * Checks which info message the finder offers as active, using two messages pushed into the remote
 * config flow and a gateway whose campaign counts are kept in the app's data store. The first test
 * snoozes the first message and expects the second to be offered, with the snoozed one's next
 * showing about two hours ahead. The second test creates the dialog's view model three times,
 * waits on the main looper until three displays are counted, then expects the finder to pass over
 * that message. Both tests share the finder and gateway built at construction, which read the same
 * remote repository the tests change.
 */
package infomessages

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.info.InfoViewModel
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.dispatch.AppGateway
import app.selvovo.com.domain.models.remote.InfoMessage
import app.state2.ScreenState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteSettingsSource

@RunWith(RobolectricTestRunner::class)
class InfoMessageFinderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each message runs from yesterday to tomorrow, so it is inside its active window whenever the
     * test runs; only the id differs between messages.
     */
    private fun message(id: String) = InfoMessage(
        id, "title", "description", "button", LocalDate.now().minusDays(1), LocalDate.now().plusDays(1),
        3, 2.0, "", false, listOf(3508), null
    )

    /**
     * Replacing the config flow's value with a copy seeds the two messages the finder can choose
     * from; the gateway below is given this same repository instance.
     */
    private val remote = RemoteConfigRepository(Logger2(), Json, ObserveDealsPriceUseCase(0)).apply {
        configFlow.value = configFlow.value.copy(infoMessages = listOf(message("a"), message("b")))
    }
    private val repository = AppGateway(
        remote, ScreenState(), RemoteSettingsSource(), InfoMessagesSource(context), ObserveDealsPriceUseCase(26), Logger2()
    )
    private val finder = InfoMessageFinder(repository, ObserveDealsPriceUseCase(26))

    @Test
    fun aSnoozedMessageGivesWayToTheNextUntilItsTimeComes() = runBlocking {
        // With nothing snoozed or counted yet, the first listed message is expected to be active.
        assertEquals("a", finder.findActiveMessage().id)
        finder.snoozeMessage("a")

        assertEquals("b", finder.findActiveMessage().id)
        val snoozed = repository.getCampaignCounts().getValue("a")
        // Milliseconds ahead divided by 3 600 000 gives hours: a nextShowed 7 200 000 ms after now
        // yields 2.0, and the 0.01 tolerance allows about 36 seconds between snoozing and reading
        // the clock.
        val hoursAhead = (snoozed.nextShowed - System.currentTimeMillis()) / 3_600_000.0
        assertEquals(2.0, hoursAhead, 0.01)
    }

    @Test
    fun eachOpenedDialogCountsADisplayAndAMessageShownItsFrequencyGivesWay() = runBlocking {
        // The counts are kept in the app's one data store, so this test's messages are its own.
        remote.configFlow.value = remote.configFlow.value.copy(infoMessages = listOf(message("shown"), message("next")))
        // The dialog's view model counts the display of its message as it is made (frequency 3).
        repeat(3) { InfoViewModel(SavedStateHandle(mapOf("info" to message("shown"))), finder) }
        // The display counts are written asynchronously, so the loop idles the main looper and
        // sleeps 10 ms until the "shown" count reaches 3 or five seconds pass; the assertions
        // below then report any shortfall.
        val deadline = System.currentTimeMillis() + 5_000
        while ((repository.getCampaignCounts()["shown"]?.countDisplayed ?: 0L) < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(3L, repository.getCampaignCounts().getValue("shown").countDisplayed)
        assertEquals("next", finder.findActiveMessage().id)
    }
}

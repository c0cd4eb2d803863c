package infomessages

import android.content.Context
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
import remote.RemoteSettingsSource

@RunWith(RobolectricTestRunner::class)
class InfoMessageFinderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun message(id: String) = InfoMessage(
        id, "title", "description", "button", LocalDate.now().minusDays(1), LocalDate.now().plusDays(1),
        3, 2.0, "", false, listOf(3508), null
    )

    @Test
    fun aSnoozedMessageGivesWayToTheNextUntilItsTimeComes() = runBlocking {
        val remote = RemoteConfigRepository(Logger2(), Json, ObserveDealsPriceUseCase(0))
        remote.configFlow.value = remote.configFlow.value.copy(infoMessages = listOf(message("a"), message("b")))
        val repository = AppGateway(
            remote, ScreenState(), RemoteSettingsSource(), InfoMessagesSource(context), ObserveDealsPriceUseCase(26), Logger2()
        )
        val finder = InfoMessageFinder(repository, ObserveDealsPriceUseCase(26))

        assertEquals("a", finder.findActiveMessage().id)
        finder.snoozeMessage("a")

        assertEquals("b", finder.findActiveMessage().id)
        val snoozed = repository.getCampaignCounts().getValue("a")
        val hoursAhead = (snoozed.nextShowed - System.currentTimeMillis()) / 3_600_000.0
        assertEquals(2.0, hoursAhead, 0.01)
    }
}

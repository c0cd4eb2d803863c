package app.tutorial

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auction.sync.TradingServer
import app.data.DealRepository
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.TutorialStatus
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Completing a tutorial through TutorialManager as the graph builds it, over the game-server stand-in's perks. */
@RunWith(RobolectricTestRunner::class)
class TutorialManagerServerTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun aTutorialIsGrantedOnceAndStaysCompletedWhenTheServerRefusesItAgain() = runBlocking {
        val users = server.newUserRepository()
        val manager = TutorialManager(users, AppDataCoordinator(server.db, DealRepository(RuntimeEnvironment.getApplication()), server.auth, Json))
        val prefs = server.auth.localPreferences.prefs

        // The first completion stores the COMPLETED ordinal locally; the default of −1 tells an
        // absent key apart from a stored one.
        manager.completeTutorial(TutorialType.Trading, 100)
        assertEquals(TutorialStatus.COMPLETED.ordinal, prefs.getInt("tutorial_Trading", -1))

        // With the local flag removed, the manager asks the server again, and the server's
        // ALREADY_EXISTS refusal is thrown as a StatusException. assertThrows can only catch it
        // from a plain block, hence the nested runBlocking.
        prefs.edit().remove("tutorial_Trading").commit()
        val again = assertThrows(StatusException::class.java) { runBlocking { manager.completeTutorial(TutorialType.Trading, 100) } }
        assertEquals(Status.Code.ALREADY_EXISTS, again.status.code)
        // Despite the refusal, the flag is back to COMPLETED.
        assertEquals(TutorialStatus.COMPLETED.ordinal, prefs.getInt("tutorial_Trading", -1))
        // A different tutorial still completes without an exception.
        manager.completeTutorial(TutorialType.ProMode, 100)
    }
}

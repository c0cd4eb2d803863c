/*
 * Runs DordeVoSync over a repository built on an in-memory Room database and syncs three level
 * lists in turn. It checks the stored rows and their new flags after the second and third syncs.
 */
package app.world

import androidx.room.Room
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.geo.LocalIELevel
import app.prefs.AppSettingsStore
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.jobs.DordeVoSync
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.android.material.datepicker.AdsRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The city levels' sync (DordeVoSync over the world repository and its ie_levels DAO): a level
 * with no local row is inserted, a changed one updated and flagged new only when it rose above 1,
 * an unchanged one left as it is.
 */
@RunWith(RobolectricTestRunner::class)
class LevelSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database lives in memory and allows main-thread queries, so calls made from the test
     * thread are not rejected.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun syncInsertsMissingLevelsAndUpdatesChangedOnes(): Unit = runBlocking {
        // Signs a user in before the repository is built.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("owner@example.com", "secret").await()
        val logger = Logger2()
        val repository = AdsRepository().apply {
            g = db.bonusDao()
            h = AuthRepository(
                context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
                ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
            )
        }
        val sync = DordeVoSync(repository, 0)

        // Neither level has a row yet, so both are inserted.
        sync.syncItemLevels(arrayListOf("EU_VEILA" to 1, "EU_DUBLIN" to 2))
        sync.syncItemLevels(arrayListOf("EU_VEILA" to 3, "EU_DUBLIN" to 2, "AS_DUBAI" to 1))

        // EU_VEILA went from 1 to 3 and is flagged new. EU_DUBLIN is unchanged at 2 and stays
        // unflagged, and the newly inserted AS_DUBAI at 1 is not flagged.
        assertEquals(
            setOf(LocalIELevel("EU_VEILA", 3, true), LocalIELevel("EU_DUBLIN", 2, false), LocalIELevel("AS_DUBAI", 1, false)),
            repository.getAll().toSet(),
        )

        // Lowering EU_VEILA from 3 to 2 updates its row and clears its new flag, since the level
        // did not rise.
        sync.syncItemLevels(arrayListOf("EU_VEILA" to 2))

        assertEquals(LocalIELevel("EU_VEILA", 2, false), repository.getAll().first { it.id == "EU_VEILA" })
    }
}

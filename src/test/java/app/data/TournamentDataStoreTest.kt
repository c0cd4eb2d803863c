package app.data

import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tournament store replaces a corrupt file with the default and keeps what its updates write. */
@RunWith(RobolectricTestRunner::class)
class TournamentDataStoreTest {
    @Test
    fun corruptFileIsReplacedAndUpdatesPersist() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Field 1, length-delimited, says 5 bytes follow but only one does.
        File(context.filesDir, "datastore/tournament.pb").apply { parentFile!!.mkdirs() }
            .writeBytes(byteArrayOf(0x0A, 0x05, 0x01))
        // The store is one per process, on the first test's file: a new one reads this test's.
        TournamentDataStore::class.java.getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
            .let { delegate -> delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null) }
        val store = TournamentDataStore.from(context)

        assertEquals(ParticipationInfo.getDefaultInstance(), store.data.first())

        store.updateData { UpdateLambda(5, "week-7")(it) as ParticipationInfo }
        assertEquals("week-7", store.data.first().lastParticipate)
    }
}

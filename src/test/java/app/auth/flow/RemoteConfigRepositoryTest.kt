/*
 * Clears any fetched remote values, then builds a RemoteConfigRepository. It checks the default
 * the repository sets for the ads attempts key, and that a command given to execute runs.
 */
package app.auth.flow

import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigRepositoryTest {

    @Test
    fun startingSetsTheAttemptsDefaultAndRunsSubmittedCommands() {
        Firebase.remoteConfig.setValues(emptyMap())
        val repository = RemoteConfigRepository(Logger2(), Json, ObserveDealsPriceUseCase(0))

        // With no fetched value, the key reads the in-app default the repository set.
        assertEquals(5L, Firebase.remoteConfig.getLong("ads_max_attempts_count"))

        val ran = CountDownLatch(1)
        repository.execute { ran.countDown() }
        // Waits up to five seconds and returns false if the command never ran, so the test fails
        // instead of hanging.
        assertTrue(ran.await(5, TimeUnit.SECONDS))
    }
}

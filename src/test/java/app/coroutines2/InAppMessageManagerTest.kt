package app.coroutines2

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An open app-wide dialog (its key, set in InAppMessageDialog.onStart) holds in-app messages back
 * until the dialog clears the key, and so does MainActivity's loading flag through canShow. (Under Robolectric: runTest
 * loads Dispatchers.Main, whose android.os.Build fails outside the sandbox and breaks every later test in the process.)
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class InAppMessageManagerTest {
    @Test
    fun messageWaitsForTheDialogAndTheLoadingFlag() = runTest {
        val manager = InAppMessageManager(backgroundScope)
        val shown = mutableListOf<InAppMessage>()
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { manager.messages.collect { shown += it } }
        var loading = true
        manager.canShow = { !loading }
        manager.pendingKey = "ErrorDialogFragment"
        manager.enqueue("deals", 0, "Deal closed", "body", "open", null)
        manager.observeMessages(backgroundScope)

        loading = false
        advanceTimeBy(2500)
        assertTrue(shown.isEmpty())

        loading = true
        manager.clearKey("ErrorDialogFragment")
        advanceTimeBy(2500)
        assertTrue(shown.isEmpty())

        loading = false
        advanceTimeBy(1500)
        assertEquals("Deal closed", shown.single().title)
    }
}

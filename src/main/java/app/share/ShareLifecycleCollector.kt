/*
 * Collects a flow through ShareStateCollector only while the fragment's view lifecycle is at least
 * STARTED. Collection is cancelled below that state and started afresh each time the lifecycle
 * returns to STARTED.
 */
package app.share

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.share.ShareFragment
import kotlinx.coroutines.flow.Flow

internal class ShareLifecycleCollector(
    private val fragment: ShareFragment,
    private val flow: Flow<Any>,
    private val shareFragment: ShareFragment,
    private val type: Int
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ShareStateCollector(flow, shareFragment, type)()
        }
    }
}

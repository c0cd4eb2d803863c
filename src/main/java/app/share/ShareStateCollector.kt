/*
 * Collects the flow until it completes or is cancelled, passing every value to a
 * ShareEventCollector built with the same fragment and type.
 */
package app.share

import app.selvovo.com.presentation.settings.share.ShareFragment
import kotlinx.coroutines.flow.Flow

internal class ShareStateCollector(
    private val flow: Flow<Any>,
    private val fragment: ShareFragment,
    private val type: Int
) {
    suspend operator fun invoke() {
        flow.collect(ShareEventCollector(fragment, type))
    }
}

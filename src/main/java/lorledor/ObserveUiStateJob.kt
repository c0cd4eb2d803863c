/*
 * Collects the whole flow, suspending until it completes, and passes every value to a collector
 * chosen by index.
 */
package lorledor

import app.selvovo.com.presentation.home.trading.tutorial.start.StartTutorialDialog
import kotlinx.coroutines.flow.Flow

internal class ObserveUiStateJob(
    val flow: Flow<
        Any?,
        >,
    private val dialog: StartTutorialDialog,
    private val index: Int,
) {
    suspend fun run() {
        flow.collect(StartTutorialCollector(dialog, index))
    }
}

package app.chart3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog

import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into a [ReplaceDialogStateCollector] while the view lifecycle of
 * [parentDialog] is at least STARTED.
 */
internal suspend fun replaceDialogLifecycleCoroutine(
    parentDialog: DailyChallengesReplaceDialog,
    flow: Flow<Any?>,
    dialog: DailyChallengesReplaceDialog,
    kind: Int,
) {
    // Uses parentDialog's view lifecycle, so collection follows the dialog's view rather than the
    // dialog itself.
    val lifecycle = parentDialog.viewLifecycleOwner
    // Collection is cancelled below STARTED and restarted on each return to STARTED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart gets a fresh collector.
        val collector: ReplaceDialogStateCollector = ReplaceDialogStateCollector(dialog, kind)
        flow.collect(collector)
    }
}

/*
 * Runs the dialog's flow collection only while the dialog's view lifecycle is at least STARTED.
 * repeatOnLifecycle launches collectDealsLimit each time that state is reached, cancels it on
 * stop, and returns once the lifecycle is destroyed. The lifecycle is taken from dialog, while the
 * values are delivered to targetDialog.
 */
package app.debug

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog
import kotlinx.coroutines.flow.Flow as Flow2

suspend fun startDealsLimitCollection(
    dialog: DealsLimitDialog,
    flow: Flow2<Any?>,
    targetDialog: DealsLimitDialog,
    kind: Int
) {
    dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectDealsLimit(flow, targetDialog, kind)
    }
}

/*
 * Collects the flow while the first dialog's view is at least started, passing each value to a
 * ComebackRewardedCollector built for the second dialog and kind; collection restarts on every
 * start.
 */
package app.ui.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import kotlinx.coroutines.flow.Flow

class ComebackDialogObserver(
    private val dialog: ComebackRewardedDialog,
    private val flow: Flow<*>,
    private val secondDialog: ComebackRewardedDialog,
) {

    suspend fun observe(kind: Int) {
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ComebackRewardedCollector(secondDialog, kind))
        }
    }
}

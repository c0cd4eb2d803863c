/*
 * Runs collectionJob on the view lifecycle owner of f. Collection restarts each time that
 * lifecycle reaches STARTED and is cancelled when the lifecycle falls below it.
 */
package notenoughmoney

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment

import kotlinx.coroutines.flow.Flow

suspend fun <T> lifecycleCollector(
    kind: Int,
    f: NotEnoughMoneyDialogFragment,
    flow: Flow<T>,
    fragment: NotEnoughMoneyDialogFragment
) {
    val lifecycleOwner = f.getViewLifecycleOwner()
    lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED,
        block = {
            collectionJob(kind = kind, flow = flow, fragment = fragment)
        }
    )
}

/*
 * This suspend block runs an AppData block built from the flow, the anchor fragment and the
 * variant whenever the fragment's view lifecycle reaches STARTED. The block is cancelled when that
 * lifecycle drops below STARTED.
 */
package app.functions2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TutorialStartCollector(
    private val fragment: IETutorialFragment,
    private val flow: Flow<*>,
    private val anchorFragment: IETutorialFragment,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewLifecycleOwner throws if the fragment has no view, so this must be called while the
        // view exists. The call suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            AppData(flow, null, anchorFragment, variant)
        )
    }
}

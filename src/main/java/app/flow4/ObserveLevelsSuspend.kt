/*
 * Collects state while the fragment's view is at least started, restarting each time it returns to
 * started and cancelling when it stops. Kind 0 sends each state to the dialog through
 * StateCollector, and other kinds use NullOnlyCollector.
 */
package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.rentlevels.RentLevelsDialogFragment
import kotlinx.coroutines.flow.Flow

suspend fun observeLevels(
    kind: Int,
    fragment: RentLevelsDialogFragment,
    flow: Flow<State>,
    dialogFragment: RentLevelsDialogFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        when (kind) {
            0 -> flow.collect(
                StateCollector(
                    target = dialogFragment,
                    kind = 0
                )
            )

            else -> flow.collect(NullOnlyCollector())


        }
    }

}

/*
 * Collects a flow only while the fragment's view lifecycle is at least started, restarting
 * collection on each return to that state and cancelling it on stop. The kind decides how each
 * value is read: 0 treats it as screen state, any other kind as a navigation event. One fragment
 * supplies the lifecycle, the other the navigation controller.
 */
package zenvoro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.map.open.ZenvoRoDialogFragment
import app.di.NavToIEWheelAction
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.Flow

class ZenvoRoLifecycleCollector(
    private val kind: Int,
    private val fragment: ZenvoRoDialogFragment,
    private val flow: Flow<Any>,
    private val collectFragment: ZenvoRoDialogFragment,
) {

    suspend fun collect() {
        // This suspends until the view lifecycle is destroyed, so collect() does not return before
        // then.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                // Kind 0 collects state, any other kind collects events.
                when (kind) {
                    0 -> {
                        // Any value of another type makes this cast throw and ends collection.
                        it as AppComponents
                        collectFragment.javaClass
                    }

                    else -> {
                        when (it as ReBoughtEvents) {
                            ActionType.Close -> {
                                androidx.navigation.fragment.NavHostFragment.findNavController(collectFragment).popBackStack()
                            }

                            ActionType.Open -> {
                                // Popping first removes this dialog from the back stack, so the
                                // wheel screen replaces it instead of opening above it.
                                androidx.navigation.fragment.NavHostFragment.findNavController(collectFragment).popBackStack()
                                androidx.navigation.fragment.NavHostFragment.findNavController(collectFragment).navigate(
                                    NavToIEWheelAction(false, false),
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

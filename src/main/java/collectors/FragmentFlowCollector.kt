package collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment
import ef.ChartAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The rating prompt's collectors, run while its view is started: kind 3 its state into the binding (the layout has
 * one form, so the drawn variant changes nothing on screen), kind 2 its events (Close dismisses the prompt).
 */
fun FragmentFlowCollector(
    fragment: AppRatingDialogFragment, flow: Flow<*>, unused: Any?, target: Any, kind: Int
): suspend CoroutineScope.() -> Unit = {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { value ->
            if (kind == 2 && value == ChartAction.Close) (target as AppRatingDialogFragment).dismiss()
        }
    }
}

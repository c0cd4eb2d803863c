/*
 * Collects a view-effect flow with a WheelCollectCoroutine built from the given fragment and away
 * value, only while the view lifecycle is at least STARTED.
 */
package wheel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import kotlinx.coroutines.flow.Flow

suspend fun IEWheelFragment.collectWheelLifecycle(
    viewEffectFlow: Flow<*>,
    fragment: IEWheelFragment,
    away: Int,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewEffectFlow.collect(WheelCollectCoroutine(fragment, away))
    }
}

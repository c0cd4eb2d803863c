/*
 * Ties flow collection to the view lifecycle of ownerFragment. Each time that lifecycle reaches
 * STARTED, repeatOnLifecycle runs a new EventCollectorSuspend. It cancels that collector when the
 * lifecycle drops below STARTED, and it suspends until the lifecycle is destroyed.
 */
package app.presentation.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner fragment's view is at least started
class LifecycleCollectorSuspend(
    val ownerFragment: DailyBonusesMissedFragment,
    val flow: Flow<Any?>,
    val fragment: DailyBonusesMissedFragment,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reading viewLifecycleOwner throws while the fragment has no view, so this must run after
        // the view is created.
        val viewLifecycleOwner = ownerFragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            EventCollectorSuspend(flow, fragment, kind)
        )
    }
}

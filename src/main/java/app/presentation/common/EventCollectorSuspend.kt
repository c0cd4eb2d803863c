/*
 * Suspending block that collects the flow into a StateCollector built from the fragment and kind,
 * and stays suspended until the flow completes; the passed scope is not used.
 */
package app.presentation.common

import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EventCollectorSuspend(
    val flow: Flow<Any?>,
    val fragment: DailyBonusesMissedFragment,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateCollector(fragment, kind))
    }
}

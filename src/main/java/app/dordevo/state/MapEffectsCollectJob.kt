/*
 * Builds coroutine blocks that collect a flow into a MapEffectHandler for this fragment, with
 * probe 0 for effect flows and 1 for state flows.
 */
package app.dordevo.state

import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun IEMapFragment.collectMapEffects(flow: Flow<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.collect(MapEffectHandler(this@collectMapEffects, 0))
}

fun IEMapFragment.collectMapState(flow: Flow<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.collect(MapEffectHandler(this@collectMapState, 1))
}

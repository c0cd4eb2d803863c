/*
 * Feeds every flow value to an REOutsideStateCollector for the fragment and kind, suspending until
 * the flow completes.
 */
package app.city2

import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectStates(flow: Flow<Any?>, fragment: REOutsideFragment, kind: Int) { flow.collect(REOutsideStateCollector(fragment, kind)) }

/*
 * Collects every value of a flow into a RenovationStateCollector, suspending until the flow
 * completes or collection is cancelled.
 */
package app.dordevo.repair

import app.selvovo.com.presentation.dordevo.realestate.renovation.RERenovationFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectRenovationState(
    flow: Flow<Any?>,
    fragment: RERenovationFragment,
    kind: Int,
) {
    flow.collect(
        RenovationStateCollector(fragment, kind)
    )
}

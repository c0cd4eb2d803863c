/*
 * Collects every value of the flow into one InsideEventCollector with the given fragment and id.
 */
package app.payments

import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun insideCollect(viewAction: Flow<Any?>, fragment: REInsideFragment, id: Int) {
    viewAction.collect(InsideEventCollector(fragment, id))
}

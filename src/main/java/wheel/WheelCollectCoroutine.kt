/*
 * Feeds each value the flow emits to a WheelStateCollector built from the fragment and mode.
 */
package wheel

import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectWheelState(flow: Flow<Any>, fragment: IEWheelFragment, mode: Int) {
  flow.collect(WheelStateCollector(fragment, mode))
}

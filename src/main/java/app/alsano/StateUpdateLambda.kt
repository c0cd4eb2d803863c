/*
 * Copies one state object with a timer or balance field set from the shared LongRef, read at
 * invoke time so each call sees the latest value. kind picks the state type and field; kind 3
 * clamps negatives to zero and kind 1 converts to Double.
 */
package app.alsano

import app.city2.CityState as BuildingState
import app.city2.CityState
import kotlin.jvm.internal.Ref
import rent2.State as RentState
import app.dordevo.repair.RepairState

class StateUpdateLambda(
    val elapsedRef: Ref.LongRef,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as GameState).copy(cooldown = elapsedRef.element)
        1 -> (o as CityState).copy(balance = elapsedRef.element.toDouble())
        2 -> (o as BuildingState).copy(preparingTimeLeft = elapsedRef.element)
        3 -> (o as RepairState).copy(adTimer = elapsedRef.element.coerceAtLeast(0L))
        4 -> (o as RepairState).copy(timer = elapsedRef.element)
        5 -> (o as RentState).copy(timer = elapsedRef.element)
        else -> (o as RentState).copy(timer = elapsedRef.element)
    }
}

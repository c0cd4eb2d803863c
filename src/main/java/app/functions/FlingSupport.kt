/*
 * Runs a scroll on a TradingSession with a QueryFilter block that shares a float accumulator, then
 * packs the accumulated float into an Offset; the companion also holds shared helper instances.
 */
package app.functions

import geometry.Offset
import priority.Priority
import kotlin.jvm.internal.Ref

abstract class FlingSupport {

    companion object {
        val dispatcher = ConfigLambda.NOT_TWO_CHECK
        val flowHelper = FlowHelper()
        val scopeProvider = ScopeProvider()
        val timer = UnitDensity()

        suspend fun flingVelocity(
            session: TradingSession,
            offset: Long
        ): Offset {
            val accumulated = Ref.FloatRef()
            val block = QueryFilter(session, offset, accumulated, null)
            session.scroll(Priority.Default, block)
            // Read only after scroll has returned.
            val packed = session.toOffset(accumulated.element)
            return Offset(packed)
        }
    }
}

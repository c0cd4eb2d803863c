/*
 * A no-argument function whose kind picks its result: kinds 0 and 1 return Unit, any other kind
 * returns true; the companion holds shared instances.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    companion object {
        val ZERO_UNIT = UnitLambda(0, 0)
        val ONE_UNIT = UnitLambda(0, 1)
        val TRUE_CONSTANT = UnitLambda(0, 2)
    }

    override fun invoke() = when (kind) {
        0 -> kotlin.Unit
        1 -> kotlin.Unit
        else -> true
    }
}

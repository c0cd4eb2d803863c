/*
 * A one-argument function that ignores its input and always returns null, shared through INSTANCE.
 */
package app.scratch

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        return (null)
    }

    companion object {
        @JvmField
        val INSTANCE: NullResultLambda =
            NullResultLambda(1)
    }
}

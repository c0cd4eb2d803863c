/*
 * Invokes u1.h1_2.a with the captured content, state and block, using a mode chosen by which
 * secondary constructor built the instance. The constructor taking u1.q_2 sets kind 0, which
 * consults the composer with bits of p2 before calling. The constructor with an extra Int sets
 * kind 1, which always calls with the changed value from b_2.x(1). Every call returns Unit.
 */
package app.functions3

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Two-argument composable lambda that renders through u1.h1_2 with the captured content, state and block. */
class ContentLambda private constructor(
    val kind: Int,
    val content: t1.p1_2,
    val state: u1.s0_2,
    val block: Function2<Any?, Any?, Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    constructor(content: u1.q_2, state: u1.s0_2, block: Function2<Any?, Any?, Any?>) : this(0, content, state, block)
    /**
     * The bit argument is never stored; it only gives this constructor a signature distinct from
     * the kind-0 one.
     */
    constructor(content: t1.p1_2, state: u1.s0_2, block: Function2<Any?, Any?, Any?>, bit: Int) : this(1, content, state, block)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.r_2
                // Example: needed = 3 passes 1 and true to L, while needed = 2 passes 0 and false.
                val needed = (p2 as Number).toInt()
                // the call is skipped when the composer reports that nothing changed
                if (composer.L(needed and 1, needed and 3 != 2)) {
                    u1.h1_2.a(content as u1.q_2, state, block, composer, 0)
                } else {
                    composer.O()
                }
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.r_2
                (p2 as Number).toInt()
                u1.h1_2.a(content, state, block, composer, androidx.compose.runtime.b_2.x(1))
            }
        }
        return Unit
    }
}

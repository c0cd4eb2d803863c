/*
 * Runs as a completion callback that ignores its cause. It clears two fields of b, then atomically
 * decrements c.e only when that counter's tag bits equal d.element.
 */
package androidx.compose.runtime

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class e_2(
    @JvmField val b: d_2,
    @JvmField val c: f_2,
    @JvmField val d: Ref.IntRef
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        b.a = null
        b.b = null
        val counter: AtomicInteger = c.e
        val element = d.element
        var current: Int
        // Decrement only while the 4 bits at position 27 still match the captured value
        do {
            // The loop retries until compareAndSet wins. With element 2 and tag bits holding 5, it
            // stores the unchanged value and exits.
            current = counter.get()
        } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
    }
}

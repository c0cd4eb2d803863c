/*
 * Holds a scope's owner a, flag bits b, anchor c and the fields d to g; c() asks the owner through
 * b(), and d() calls the owner's a() and then clears a, f, g and d.
 */
package androidx.compose.runtime

class u1_2(@JvmField var a: v1_2?) {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: a_2? = null

    @JvmField
    var d: Function2<*, *, *>? = null

    @JvmField
    var e: Int = 0

    @JvmField
    var f: v.g0_2? = null

    @JvmField
    var g: v.n0_2? = null

    companion object {
        /**
         * True when the derived state's current value and its pendingChanges value differ under
         * the state's own policy, or under b1_2.g when it has none.
         */
        @JvmStatic
        fun a(derivedState: j0_2, pendingChanges: v.n0_2): Boolean {
            var policy = derivedState.d
            if (policy == null) {
                b_2.v()
                policy = b1_2.g
            }
            return !policy.a(derivedState.j().f, pendingChanges.d(derivedState))
        }
    }

    fun b(): Boolean {
        if (a != null) {
            val anchor = c
            if (anchor != null && anchor.a()) {
                return true
            }
        }
        return false
    }

    fun c(value: Any?): u0_2 {
        val owner = a
        if (owner != null) {
            val result = owner.b(this, value)
            if (result != null) {
                return result
            }
        }
        // With no owner, or when the owner returns null, the result is IGNORED.
        return u0_2.IGNORED
    }

    fun d() {
        val owner = a
        owner?.a()
        a = null
        f = null
        g = null
        d = null
    }

    // Bit 0x20 of the flags holds the forced state
    fun e(forced: Boolean) {
        val flags = b
        // Flags 0x05 become 0x25 when forced and return to 0x05 when not; every other bit is left
        // as it is.
        b = if (forced) flags or 0x20 else flags and 0x20.inv()
    }
}

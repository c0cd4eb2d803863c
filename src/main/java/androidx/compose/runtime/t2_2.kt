/*
 * Keeps a value in a chain of snapshot records held in d: reads resolve the record through
 * s0.l_2.u, and writes set a record's value while holding the s0.l_2.c lock, then call s0.l_2.o
 * after releasing it. Policy c decides equality, both for skipping writes and for merging.
 */
package androidx.compose.runtime

abstract class t2_2(value: Any?, @JvmField val c: u2_2) : s0.u_2(), s0.m_2 {
    @JvmField
    var d: s2_2

    init {
        val snapshot = s0.l_2.k()
        val record = s2_2(snapshot.g(), value)
        // Outside an s0.a_2 snapshot, a second record with id 1 is chained through b.
        if (snapshot !is s0.a_2) {
            record.b = s2_2(1, value)
        }
        d = record
    }

    override fun a(previous: s0.v_2, current: s0.v_2, applied: s0.v_2): s0.v_2? {
        previous as s2_2
        val currentRecord = current as s2_2
        val appliedRecord = applied as s2_2
        // A merge keeps the current record only when policy c finds its value equal to the applied
        // one; otherwise it returns null.
        if (c.a(currentRecord.c, appliedRecord.c)) {
            return current
        }
        return null
    }

    override fun c(): s0.v_2 {
        return d
    }

    override fun d(): u2_2 {
        return c
    }

    override fun e(record: s0.v_2) {
        d = record as s2_2
    }

    override var value: Any?
        get() = (s0.l_2.u(d, this) as s2_2).c
        set(value) {
            val current = s0.l_2.i(d) as s2_2
            if (!c.a(current.c, value)) {
                val record = d
                val snapshot = synchronized(s0.l_2.c) {
                    val writable = s0.l_2.k()
                    (s0.l_2.p(record, this, writable, current) as s2_2).c = value
                    writable
                }
                s0.l_2.o(snapshot, this)
            }
        }

    override fun toString(): String {
        return "MutableState(value=" + (s0.l_2.i(d) as s2_2).c + ")@" + hashCode()
    }
}

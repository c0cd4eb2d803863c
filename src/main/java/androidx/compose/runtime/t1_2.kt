/*
 * Two unrelated one-argument callbacks selected by b: branch 0 removes a composition scope's
 * recorded instances whose token differs from c, and any other b writes a user id, a serialized
 * size and a READY state onto one row of the events table. d, c and e carry that branch's inputs,
 * so their types differ per branch.
 */
package androidx.compose.runtime

class t1_2(d: Any?, c: Int, b: Int, e: Any?) : Function1<Any?, Any?> {
    @JvmField
    val b: Int = b

    @JvmField
    val d: Any? = d

    @JvmField
    val c: Int = c

    @JvmField
    val e: Any? = e

    override fun invoke(p1: Any?): Any? {
        when (b) {
            0 -> {
                val scope = d as u1_2
                val instances = e as v.g0_2
                val composition = p1 as v_2
                val token = c
                // Does work only if the scope still has token c and the same instance set it had
                // when this callback was built; otherwise nothing happens.
                if (scope.e == token && instances == scope.f && composition is z_2) {
                    val metadata = instances.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walk the metadata words; a byte below 0x80 marks an occupied slot
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val index = (i shl 3) + slotIndex
                                        val instance = instances.b[index]
                                        // An instance is stale when its recorded token differs
                                        // from c: with c = 5, an entry stored with 4 is removed
                                        // and one stored with 5 stays.
                                        val stale = instances.c[index] != token
                                        if (stale) {
                                            val observations = composition.h
                                            lx.b1_2.m(observations, instance, scope)
                                            // For a j0_2, composition.k is passed to lx.b1_2.n
                                            // only when observations.b no longer reports the
                                            // instance, and the instance is removed from scope.g
                                            // if that map exists.
                                            if (instance is j0_2) {
                                                if (!observations.b(instance)) {
                                                    lx.b1_2.n(composition.k, instance)
                                                }
                                                val derivedStates = scope.g
                                                derivedStates?.k(instance)
                                            }
                                        }
                                        // Removal comes after instances.b and instances.c were
                                        // read at this index, so the slot is cleared only once its
                                        // values have been used.
                                        if (stale) {
                                            instances.f(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                return Unit
            }
            else -> {
                val userId = d as String?
                val serializedSize = c
                val eventId = e as String
                val connection = p1 as f5.a_2
                val statement = connection.O0("UPDATE events SET user_id = ?, serialized_size = ?, delivery_state = 'READY' WHERE event_id = ?")
                try {
                    // A null userId is bound through statement.g(1) instead of C; indices are
                    // 1-based in placeholder order.
                    if (userId == null) {
                        statement.g(1)
                    } else {
                        statement.C(1, userId)
                    }
                    statement.c(2, serializedSize.toLong())
                    statement.C(3, eventId)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    statement.close()
                }
                return Unit
            }
        }
    }
}

/*
 * Two callbacks chosen by b: branch 0 handles a slot's object by its type, also passing d2_2 and
 * u1_2 values to u_2.f with the composition and slot number, and any other b builds a
 * LocalStoreRepository from a context, an oi.v1_2 made from the listener and clock, and d.
 */
package androidx.compose.runtime

import android.content.Context

import app.analytics4.r3

class t_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (b) {
            0 -> {
                val manager = c as k8.g_2
                val composition = d as m2_2
                val slot = p1 as Int
                if (p2 is j) {
                    (manager.g as k0.e_2).b(p2)
                } else if (p2 is d2_2) {
                    // A d2_2 whose a is an n_2 is left untouched.
                    if (p2.a !is n_2) {
                        u_2.f(composition, slot, p2)
                        manager.h(p2)
                    }
                } else if (p2 is u1_2) {
                    u_2.f(composition, slot, p2)
                    p2.d()
                }
                return Unit
            }
            else -> {
                val context = c as Context?
                val channel = d as y0_2
                val listener = p1 as oi.f1_2
                val clock = p2 as r3
                // A null context throws NullPointerException here.
                context!!
                val timer = oi.v1_2(listener, clock)
                return io.grpc.internal.LocalStoreRepository(context, timer, channel)
            }
        }
    }
}

/*
 * Packs fourteen unrelated two-argument callbacks into one Function2: b, fixed at construction,
 * picks the branch (0 to 12, with any other value taking the last one), and c holds the object
 * that branch acts on, such as a recomposer, a fragment or a request builder. invoke casts c, p1
 * and p2 to the types its branch expects, so a b paired with the wrong c or arguments fails with
 * ClassCastException. Branch 3 forwards each header to another s_2, which can be a branch 4
 * instance that hands it to a Request.Builder.
 */
package androidx.compose.runtime

import android.graphics.Rect
import android.view.View

import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.auth.signup.SignUpFragment
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment

import com.google.firebase.auth.AuthCredential

import app.analytics2.dd_2

import kotlin.coroutines.CoroutineContext

import okhttp3.Request

class s_2(c: Any?, b: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read on every invoke; it never changes, so one instance always runs the same
     * branch.
     */
    @JvmField
    val b: Int = b

    /**
     * Receiver for the branch; its type depends on b, from a k8.g_2 in branch 0 to a
     * REInsideFragment for any b outside 0 to 12.
     */
    @JvmField
    val c: Any? = c

    /**
     * Returns Unit for most branches; branch 2 returns a Boolean, branch 8 an Int count and branch
     * 9 a list or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (b) {
            0 -> {
                // p1 is cast but unused; the three type checks below are separate ifs, so a p2
                // matching several of them gets every matching step.
                val manager = c as k8.g_2
                p1 as Int
                if (p2 is j) {
                    var tracked = manager.c as v.o0_2?
                    if (tracked == null) {
                        // The tracking list is created on first use and stored back on manager.c,
                        // so later calls add to the same list.
                        tracked = v.o0_2()
                        manager.c = tracked
                    }
                    tracked.j(p2)
                    (manager.g as k0.e_2).b(p2)
                }
                if (p2 is d2_2) {
                    manager.h(p2)
                }
                if (p2 is u1_2) {
                    // For a u1_2 this calls its owner's a() and then sets its a, f, g and d fields
                    // to null.
                    p2.d()
                }
                return Unit
            }
            1 -> {
                val recomposer = c as b2_2
                val changed = p1 as Set<*>
                p2 as s0.f_2
                var continuation: Any? = null
                synchronized(recomposer.b) {
                    // Changes are recorded only while the recomposer's state is at or after Idle
                    // in x1_2 ordering; otherwise they are dropped and nothing is resumed.
                    if ((recomposer.t.value as x1_2) >= x1_2.Idle) {
                        val pending = recomposer.g
                        // A k0.h_2 is scanned through its scatter set's arrays instead of an
                        // iterator; both paths apply the same s0.u_2 filter.
                        if (changed is k0.h_2) {
                            val scatterSet = changed.b
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walk the metadata words; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    var slot = metadata[i]
                                    // The test equals the mask only when every byte of the word
                                    // has its top bit set and its lowest bit clear, so no slot in
                                    // it is occupied and the whole word is skipped.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For i below lastIndex, i - lastIndex is negative, its
                                        // inv is non-negative and ushr 31 gives 0, so count is 8;
                                        // at i == lastIndex, 0.inv() is -1, ushr 31 gives 1 and
                                        // count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Each metadata word covers eight elements: word 2,
                                                // slot 3 reads elements[19].
                                                val element = elements[(i shl 3) + slotIndex]
                                                // An s0.u_2 is added only when its b(1) returns
                                                // true; any other object is always added.
                                                if (element !is s0.u_2 || element.b(1)) {
                                                    pending.d(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // count is below 8 only on the word at lastIndex, so this
                                        // ends the scan there.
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
                        } else {
                            for (value in changed) {
                                if (value is s0.u_2 && !value.b(1)) {
                                    continue
                                }
                                pending.d(value)
                            }
                        }
                        // recomposer.A() runs while the lock is still held and may return a
                        // continuation to wake.
                        continuation = recomposer.A()
                    }
                }
                // Resuming happens after leaving the synchronized block, so resumed code doesn't
                // run while recomposer.b is held.
                if (continuation != null) {
                    (continuation as mv.m_2<Any?>).resumeWith(Unit)
                }
                return Unit
            }
            2 -> {
                val service = c as c8.e1_2
                val oldRecord = p1 as Pair<*, *>
                val newRecord = p2 as Pair<*, *>
                val oldProducts = oldRecord.first as e7.o0_2
                val size = (oldProducts.c as List<Any?>).size
                val newProducts = newRecord.first as e7.o0_2
                // True means the two records count as unchanged: same product count, same Boolean
                // flag, and every new product also in the old list; old ([A, B], false) and new
                // ([B, A], false) are equal, while a flipped flag makes them differ.
                val equal = size == (newProducts.c as List<Any?>).size &&
                        (oldRecord.second as Boolean) == (newRecord.second as Boolean) &&
                        (oldProducts.c as List<Any?>).containsAll(newProducts.c as Collection<Any?>)
                val logger = service.m
                // Logging doesn't affect the result; containsAll is evaluated a second time only
                // for the message.
                logger.g(
                    "DealsService",
                    "distinctUntilChanged $equal ${(oldProducts.c as List<Any?>).containsAll(newProducts.c as Collection<Any?>)}"
                )
                logger.g("DealsService", "distinctUntilChanged $equal $oldRecord $newRecord")
                logger.g("DealsService", "distinctUntilChanged $newRecord")
                return equal
            }
            3 -> {
                val appender = c as s_2
                val name = p1 as String
                val values = p2 as List<*>
                // Content-Length and Content-Type are dropped here rather than forwarded.
                if ("Content-Length" == name) {
                    return Unit
                } else if ("Content-Type" == name) {
                    return Unit
                } else {
                    // Names in cr.m_2.a are forwarded once per value; all other names are merged
                    // into one value.
                    if (cr.m_2.a.contains(name)) {
                        for (value in values) {
                            appender.invoke(name, value as String)
                        }
                    } else {
                        // Cookie values join with "; ", other headers with a comma: values [a, b]
                        // for Accept are forwarded as "a,b".
                        val separator = if ("Cookie" == name) "; " else ","
                        appender.invoke(name, values.joinToString(separator))
                    }
                    return Unit
                }
            }
            4 -> {
                val builder = c as Request.Builder
                val name = p1 as String
                val value = p2 as String
                if (name != "Content-Length") {
                    builder.a(name, value)
                }
                return Unit
            }
            5 -> {
                val fragment = c as SignInFragment
                // p1 is cast but unused; only the credential is passed on.
                p1 as fg.i_2
                val credential = p2 as AuthCredential
                val viewModel = fragment.viewModel
                val state = viewModel.h
                // Re-reads the state and retries state.i until it accepts the replacement, so a
                // concurrent change is read again rather than overwritten; the replacement is
                // built from that current value with true as its second argument.
                while (true) {
                    val current = state.value
                    if (state.i(current, ha.i_2.a(current as ha.i_2, true, null, null, 6))) {
                        break
                    }
                }
                // Runs after the state update: the credential goes into an ed.p0_2 that is passed
                // to mv.g0_2.D together with the view model's b1_2.i value.
                mv.g0_2.D(androidx.lifecycle.b1_2.i(viewModel), null, null, ed.p0_2(viewModel, credential, null, 18), 3)
                return Unit
            }
            6 -> {
                val fragment = c as SignUpFragment
                p1 as fg.i_2
                val credential = p2 as AuthCredential
                val viewModel = fragment.viewModel
                val state = viewModel.g
                // Same retry loop as branch 5, but the replacement is a fresh ia.l_2(true) that
                // doesn't depend on the current value, which is only cast.
                do {
                    val current = state.value
                    current as ia.l_2
                } while (!state.i(current, ia.l_2(true)))
                mv.g0_2.D(androidx.lifecycle.b1_2.i(viewModel), null, null, ed.p0_2(viewModel, credential, null, 23), 3)
                return Unit
            }
            7 -> {
                val builder = c as or.x_2
                val name = p1 as String
                val values = p2 as List<*>
                // Argument order is swapped here: values go first, the name second; branch 11 does
                // the same.
                builder.i.T(values, name)
                return Unit
            }
            8 -> {
                val collector = c as qv.s_2
                // Shaped as a fold step over a coroutine context: p1 is the running count and the
                // returned value becomes the next count.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.m[key]
                // Job elements are matched by walking up the job hierarchy rather than by
                // identity, since the emitting job may be an rv.r_2 nested inside the collector's
                // job.
                if (key === mv.h1_2.b) {
                    val collectJob = collectElement as mv.i1_2?
                    var job: mv.i1_2? = element as mv.i1_2
                    var emissionParent: mv.i1_2? = null
                    // Climb past scope coroutines to the job that actually emits
                    while (job != null) {
                        if (job === collectJob || job !is rv.r_2) {
                            emissionParent = job
                            break
                        }
                        // With no parent handle, job becomes null and emissionParent stays null,
                        // which passes the check below only when the collector has no job either.
                        val parentHandle = mv.t1_2.c.get(job) as mv.p_2?
                        if (parentHandle != null) {
                            job = parentHandle.parent
                            continue
                        }
                        job = null
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    emissionParent + ", expected child of " + collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A job element adds to the count only when the collector itself had a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A differing element sets the count to Int.MIN_VALUE, and later increments
                    // keep it negative for any realistic number of elements.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            9 -> {
                val block = c as Function2<Any?, Any?, Any?>
                val registry = p1 as r0.b_2
                // block builds the list to save from the registry and p2; anything that is not a
                // List fails the cast.
                val value = block.invoke(registry, p2) as List<Any?>
                val size = value.size
                for (i in 0 until size) {
                    val item = value[i]
                    if (item != null) {
                        val canBeSaved = registry.c
                        // Non-null items are checked only when registry.c is set, and null items
                        // are never checked; for [x, null, y] a rejected y throws with index 2.
                        if (canBeSaved != null && !canBeSaved.c(item)) {
                            throw IllegalArgumentException("item at index $i can't be saved: $item")
                        }
                    }
                }
                // An empty list yields null; otherwise a new ArrayList copy is returned, so later
                // changes to the block's list don't reach the saved value.
                return if (value.isNotEmpty()) ArrayList(value) else null
            }
            10 -> {
                val fragment = c as DailyBonusesFragment
                val item = p1 as l7.c_2
                val view = p2 as View
                // The view is emitted as a Pair tagged "main" before the status check, so this
                // happens for every item.
                fragment.o.j(Pair("main", view))
                val status = item.d
                // Only CURRENT and ADVIEW log analytics events; any other status goes straight to
                // the view model.
                if (status == l7.a_2.CURRENT) {
                    dd_2.c(dh.z0_2.g)
                    bh.c_2.c(bh.b_2.DailyBonusTakeBonus)
                    kx.a_2.m(ch.s_2.c)
                } else if (status == l7.a_2.ADVIEW) {
                    dd_2.c(dh.y0_2.g)
                    bh.c_2.c(bh.b_2.DailyBonusLostBonus)
                    kx.a_2.m(ch.r_2.c)
                }
                fragment.viewModel.k(rb.b_2(item))
                return Unit
            }
            11 -> {
                val headers = c as ah.n_2
                val name = p1 as String
                val values = p2 as List<*>
                headers.T(values, name)
                return Unit
            }
            12 -> {
                val observer = c as s0.q_2
                val changed = p1 as Set<*>
                p2 as s0.f_2
                val pending = observer.b
                while (true) {
                    val oldValue = pending.get()
                    // null stores the change set as it is; an existing Set or List is combined
                    // with it through the helper calls; any other value goes to u_2.d with an
                    // error message.
                    val newValue = when (oldValue) {
                        null -> changed
                        is Set<*> -> kotlin.collections.b0.j(arrayOf(oldValue, changed))
                        is List<*> -> kotlin.collections.CollectionsKt.g0(kotlin.collections.a0_2.c(changed), oldValue)
                        else -> u_2.d("Unexpected notification")
                    }
                    do {
                        // The inner loop retries the same newValue while pending still holds
                        // oldValue; once another thread replaces it, the outer loop computes
                        // newValue again from the fresh value.
                        if (pending.compareAndSet(oldValue, newValue)) {
                            // observer.a() is checked only after a successful swap, and only then
                            // does the observer's a callback receive an r0.i_2 built around the
                            // observer.
                            if (observer.a()) {
                                observer.a.invoke(r0.i_2(observer, 6))
                            }
                            return Unit
                        }
                    } while (pending.get() === oldValue)
                }
            }
            else -> {
                val fragment = c as REInsideFragment
                val thing = p1 as rd.k_2
                // The Rect is cast but unused; only p1 reaches the view model, wrapped in ud.n_2.
                p2 as Rect
                fragment.viewModel.m(ud.n_2(thing))
                return Unit
            }
        }
    }
}

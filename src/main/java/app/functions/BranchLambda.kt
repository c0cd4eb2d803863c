/*
 * Runs one of twenty-five unrelated single-argument callbacks, chosen by the branch code given at
 * construction, so one class can stand in for many small closures. Each instance captures two
 * values, target and argument. Each branch casts them to the types it expects and combines them
 * with the value passed to invoke. The branch never changes after construction, so an instance
 * always runs the same case, and a wrong target or argument type shows up as a ClassCastException
 * only when invoked. Branches that only cause side effects return Unit, while the lookup branches
 * return the found object or null.
 */
package app.functions

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Lambda

/**
 * Lambda 에서 사용되는 분기 함수
 * @property branch 분기 값
 * @property target 타겟 인자값
 * @property argument 인자값
 */
class BranchLambda(
    private val branch: Int,
    private val target: Any?,
    private val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes the branch at 9, storing the first list as target and the second as argument; branch 9
     * walks them in that order.
     */
    constructor(list: ArrayList<*>, list1: List<*>, flag: Boolean) : this(9, list, list1)

    /**
     * Backs branch 16: cause is ignored, and the captured callback is removed from holder.g while
     * holding holder.e, so the removal is serialized with any other block synchronized on that
     * same object.
     */
    private fun removeOnComplete(cause: Any?): Any? {
        val holder = target as u1.p0_2
        val callback = argument as u1.q0_2
        synchronized(holder.e) {
            holder.g.remove(callback)
        }
        return Unit
    }

    /**
     * cause is the only per-call input, and its expected type differs by case: a number used as an
     * index in 2, 10 and 23, a map in 3, and a Throwable or null in 13, for example.
     */
    override fun invoke(cause: Any?): Any? {
        return when (branch) {
            0 -> {
                val sample = cause as a0.q_2
                val sink = this.target as a0.h2_2
                val axis = this.argument as a0.j2
                val delta = sample.a
                // The first argument is always 1; the second is built by a1.b_2.a with selector 1
                // when the captured axis reports Horizontal and 2 otherwise, so the same delta is
                // routed by the axis.
                sink.a(
                    1,
                    if (axis.d == a0.h1_2.Horizontal) {
                        a1.b_2.a(1, delta)
                    } else {
                        a1.b_2.a(2, delta)
                    }
                )
                Unit
            }

            1 -> {
                val animatable = target as a0.u2_2
                val floatValue = animatable.e
                // The stored float is reset to zero before the callback runs, so each amount is
                // handed over once; a stored 3.5 is passed as 3.5, and an immediate second
                // invocation would pass 0.
                animatable.e = 0f

                (this.argument as (Float) -> Any?).invoke(floatValue)
                Unit
            }

            2 -> {
                // The number is truncated to Int, so 2.9 selects element 2; an index outside the
                // list throws IndexOutOfBoundsException.
                val index = (cause as Number).toInt()
                (target as (Any?) -> Any?).invoke((argument as List<*>)[index])
            }

            3 -> {
                val map = cause as Map<String, List<Any?>>
                val registry = this.target as r0.f_2
                val restoredState = this.argument as r0.e_2
                // Returns a new t0_2 built from the registry, the map received as cause and the
                // captured restored state.
                androidx.compose.foundation.lazy.layout.t0_2(registry, map, restoredState)
            }

            4 -> {
                val holder = this.target as androidx.compose.foundation.lazy.layout.t0_2
                // The argument is handed to holder.d before the s0_2 with code 0 is created, and
                // that s0_2 is the branch's result.
                holder.d.i(this.argument)
                androidx.compose.foundation.lazy.layout.s0_2(0, holder, this.argument)
            }

            5 -> {
                // Branches 5 and 6 make the same call on the scope and target and differ only in
                // the property taken from the argument: p of n_2 here, y of g0_2 in branch 6.
                r1.e0_2.h(cause as r1.e0_2, target as r1.f0_2, (argument as b1.n_2).p)
                Unit
            }

            6 -> {
                r1.e0_2.h(cause as r1.e0_2, target as r1.f0_2, (argument as b1.g0_2).y)
                Unit
            }

            7 -> {
                val resolver = this.target as e2.d_2
                val request = this.argument as e2.l_2
                val loaders = resolver.c
                // The Typeface comes from the resolver's c_4 applied to the request's a and b, and
                // it is returned wrapped in a new m_2.
                val typeface: Typeface = (loaders.c_4 as e2.j).a(request.a, request.b)
                e2.m_2(typeface)
            }

            8 -> {
                val result = cause as e2.m_2
                val cache = this.target as a0.g1_2
                val request = this.argument as e2.l_2

                // Under the cache's lock object, a result whose c is true is put under the request
                // key and a result with c false removes that key, so only results with c set stay
                // in cache.d.
                synchronized(cache.c as gm.x_2) {
                    if (result.c) {
                        (cache.d as v.w_2<e2.l_2, e2.m_2>).put(request, result)
                    } else {
                        (cache.d as v.w_2<e2.l_2, e2.m_2>).remove(request)
                    }
                }
                Unit
            }

            9 -> {
                val scope = cause as r1.e0_2
                val list = this.target as ArrayList<*>
                // Every element of the target list, then every element of the argument list, is
                // applied to the same scope in list order; each size is read once before its loop,
                // so a list shrinking mid-loop would throw on get.
                var i = 0
                val size = list.size
                while (i < size) {
                    val item = list[i]
                    (item as g0.v_2).a(scope)
                    i++
                }

                val instructions = this.argument as List<*>
                var j = 0
                val instructionsSize = instructions.size
                while (j < instructionsSize) {
                    (instructions[j] as g0.v_2).a(scope)
                    j++
                }

                Unit
            }

            10 -> {
                val index: Int = (cause as Number).toInt()

                val provider: g0.x_2 = this.target as g0.p_2
                val spans = provider.e
                // The span for the index feeds provider.a with a first argument of 0, and index,
                // 0, span, the resulting constraints and factory.c go to factory.a, whose return
                // is the branch's result.
                val span = spans.d(index)
                val constraints = provider.a(0, span)

                val factory = this.argument as g0.o_2
                factory.a(
                    index,
                    0,
                    span,
                    constraints,
                    factory.c
                )
            }

            11 -> {
                val options = cause as m4.p0_2
                val controller = this.argument as m4.u_2
                val animBuilder = m4.c_2.m

                // Both fields start at -1 before m4.c_2.m runs on the object, and whatever they
                // hold afterwards is copied into builder.f and builder.g; h and i are set to -1
                // unconditionally.
                val anim = m4.e_2()
                anim.a = -1
                anim.b = -1
                animBuilder.invoke(anim)

                val builder = options.a
                builder.f = anim.a
                builder.g = anim.b
                builder.h = -1
                builder.i = -1

                val destination = this.target as m4.g0_2
                if (destination is m4.j0_2) {
                    // Pop up to the start destination unless the current destination's
                    // parent is already one of this graph's ancestors.
                    val iterator = jv.q_2.f(destination, m4.c_2.r).iterator()
                    // Walks the sequence that m4.c_2.r produces from the destination, calling
                    // controller.g() again on each step. A match with the current object's c stops
                    // with no change; a null current compares against null. If no element matches,
                    // the i of the element jv.w_2.r picks from the graph sequence is passed with
                    // m4.c_2.n to options.a.
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graph = controller.i()
                            val startId = (jv.w_2.r(jv.q_2.f(graph, m4.c_2.s)) as m4.g0_2).i
                            options.a(m4.c_2.n, startId)
                            break
                        }
                        val ancestor = iterator.next() as m4.g0_2
                        val current = controller.g()
                        if (ancestor == current?.c) {
                            break
                        }
                    }
                }

                Unit
            }

            12 -> {
                val entry = cause as m4.o_2
                val navigator = this.target as m4.a1_2

                var result: Any? = null
                val destination = entry.c
                // Returns null when the entry has no destination or navigator.c returns null. It
                // returns the same entry when c hands back the destination unchanged. Otherwise it
                // builds a new object through gm.z_2.i from the navigator state's owner, the
                // returned destination and a bundle computed from entry.a().
                if (destination != null) {
                    val navigated = navigator.c(destination, entry.a(), this.argument as m4.o0_2)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val state = navigator.b()
                            val bundle: Bundle = navigated.a(entry.a())
                            val owner = state.h
                            result = gm.z_2.i(
                                owner.a,
                                navigated,
                                bundle,
                                owner.j(),
                                owner.o,
                            )
                        }
                    }
                }
                result
            }

            13 -> {
                val res = cause as Throwable?

                val completer = this.target as androidx.concurrent.futures.k_2
                // A null cause means normal completion, and z() of the captured k0_2 is passed to
                // completer.a. A CancellationException sets d, and a, b and c are cleared only
                // when b exists and its cancel(true) returns true. Any other Throwable goes to
                // completer.b.
                if (res == null) {
                    completer.a((this.argument as mv.k0_2).z())
                } else if (res is CancellationException) {
                    completer.d = true

                    val future = completer.b
                    if (future != null && future.c.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } else {
                    completer.b(res)
                }
                Unit
            }

            14 -> {
                val context = target as Context
                val callbacks = this.argument as u1.k0_2
                // Registration goes on the application context, not the given one; the result is
                // an s0_2 with code 1 holding the context and callbacks, and branch 15 does the
                // same with code 2 for l0_2.
                context.applicationContext.registerComponentCallbacks(callbacks)
                androidx.compose.foundation.lazy.layout.s0_2(1, context, callbacks)
            }

            15 -> {
                val context = target as Context
                val callbacks = this.argument as u1.l0_2
                context.applicationContext.registerComponentCallbacks(callbacks)
                androidx.compose.foundation.lazy.layout.s0_2(2, context, callbacks)
            }

            16 -> removeOnComplete(cause)

            17 -> {
                val choreographerHolder = this.target as u1.r0_2
                // Removes the captured callback from the object held in b; nothing is returned but
                // Unit.
                choreographerHolder.b.removeFrameCallback(this.argument as u1.q0_2)

                Unit
            }

            18 -> {
                val owners = cause as u1.j
                val content = this.argument as Function2<Any?, Any?, Any?>

                val composition = target as u1.q2_2
                // Nothing happens once composition.d is true. Otherwise content is stored in f. On
                // the first call, the lifecycle is saved in e and the composition is added as its
                // observer. On later calls, content is applied at once through c.C, but only if
                // the lifecycle state's check against CREATED passes.
                if (!composition.d) {
                    val lifecycle = owners.a.lifecycle
                    composition.f = content

                    if (composition.e == null) {
                        composition.e = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.a(androidx.lifecycle.r_2.CREATED)) {
                        composition.c.C(
                            q0.e_2(
                                -2000640158,
                                u1.p2_2(composition, content, 1),
                                true
                            )
                        )
                    }
                }
                Unit
            }

            19 -> {
                val key = cause as hu.f_2
                val original = this.argument as vt.p_2

                val self: lt.m_2 = this.target as lt.m0_2
                // When the requested name equals self's own name, the result is built from self
                // alone by a0_2.c; otherwise the results of p_2.w and p_2.v for the key are joined
                // by CollectionsKt.g0, with w's result first.
                val result: Collection<*> = if (self.name == key) {
                    kotlin.collections.a0_2.c(self) as Collection<*>
                } else {
                    val local = vt.p_2.v(original, key)
                    CollectionsKt.g0(vt.p_2.w(original, key), local)
                }

                result
            }

            20 -> {
                val key = cause as hu.f_2
                val context = this.argument as ac.t_2
                val classScope = this.target as vt.p_2

                val owner = classScope.n
                var result: Any? = null

                // Three sources are tried in order, and only the first whose set or map holds the
                // key is used. Names in r are loaded through the class finder as nested classes of
                // the owner. Names in s are collected from generators. Other names are looked up
                // in the field map t. The result stays null when nothing is found.
                if ((classScope.r.invoke() as Set<*>).contains(key)) {
                    val finder = (context.b as ut.b_2).b
                    // The !! throws NullPointerException if ou.e_2.f yields null for the owner.
                    val nestedClassId = ou.e_2.f(owner)!!.d(key)
                    val javaClass = finder.a(rt.q_2(nestedClassId, classScope.o, 2))
                    if (javaClass != null) {
                        result = vt.j(context, owner, javaClass, null)
                    }
                } else if ((classScope.s.invoke() as Set<*>).contains(key)) {
                    val classes = kotlin.collections.a0_2.b()
                    ((context.b as ut.b_2).x as pu.a_2).c(context, owner, key, classes)
                    val uniqueSet = kotlin.collections.a0_2.a(classes)
                    // Zero generated classes leave the result null and exactly one is returned;
                    // two entries in uniqueSet, for example, throw IllegalStateException naming
                    // the set.
                    val count = uniqueSet.b()
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException(
                                "Multiple classes with same name are generated: $uniqueSet"
                            )
                        }
                        result = CollectionsKt.l0(uniqueSet) as ht.f_2
                    }
                } else {
                    val field = (classScope.t.invoke() as Map<*, *>)[key] as ot.x_2?
                    if (field != null) {
                        val components = context.b as ut.b_2
                        val values = (components.a as xu.l_2).b(vt.o_2(classScope, 2))
                        result = lt.r_2.p0(
                            components.a,
                            classScope.n,
                            key,
                            values,
                            tx.a_2.h(context, field),
                            components.j.a(field)
                        )
                    }
                }
                result
            }

            21 -> {
                val request = cause as vt.s_2
                val context = this.argument as ac.t_2
                val components = context.b as ut.b_2
                val packageScope = this.target as vt.w_2
                val scopeContext = packageScope.b
                val packageFragment = packageScope.o
                val classId = hu.b_2(packageFragment.f, request.a)

                // A class carried on the request is resolved from its binary form; without one,
                // lookup goes through components.c.b by class id.
                var javaClass: ot.r_2? = request.b
                val found: t5.k_2?
                if (javaClass != null) {
                    val finder = components.c
                    iv.r_2.j((scopeContext.b as ut.b_2).d.c().c)
                    val loaded = com.android.billingclient.api.b0.d(finder.a, javaClass.c().b())
                    found = if (loaded != null) {
                        val binaryClass = com.bumptech.glide.c_2.c(loaded)
                        if (binaryClass != null) t5.k_2(binaryClass) else null
                    } else {
                        null
                    }
                } else {
                    found = components.c.b(classId, iv.r_2.j((scopeContext.b as ut.b_2).d.c().c))
                }

                val kotlinClass = found?.c as nt.c_2?
                val kotlinClassId = if (kotlinClass != null) ot.e_2.a(kotlinClass.a) else null

                var result: Any? = null
                // The search continues only when no Kotlin class id was found, or when its
                // b.e().d() is true and its c is false; in any other case null is returned.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    // The search starts in the u_2.j case, which goes on to search by classId. A
                    // Kotlin class of kind CLASS whose data yields a descriptor switches to t_2,
                    // and that descriptor is returned. Any other kind switches to v_2.j, which
                    // returns null.
                    var lookup: fx.l1_2 = vt.u_2.j
                    if (kotlinClass != null) {
                        if (kotlinClass.b.d as bu.a_2 == bu.a_2.CLASS) {
                            val deserialization = (scopeContext.b as ut.b_2).d
                            val classData = deserialization.f(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                deserialization.c().t.a(ot.e_2.a(kotlinClass.a), classData)
                            }
                            if (descriptor != null) {
                                lookup = vt.t_2(descriptor)
                            }
                        } else {
                            lookup = vt.v_2.j
                        }
                    }

                    if (lookup is vt.t_2) {
                        result = lookup.j
                    } else if (lookup !is vt.v_2) {
                        if (lookup !is vt.u_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Without a carried class, one is looked up by classId. It is used only
                        // when its c() is non-null, not d(), and its e() equals the package
                        // fragment's f.
                        if (javaClass == null) {
                            javaClass = components.b.a(rt.q_2(classId, null, 4))
                        }
                        val fqName = javaClass?.c()
                        if (fqName != null && !fqName.d() && fqName.e() == packageFragment.f) {
                            result = vt.j(context, packageFragment, javaClass!!, null)
                        }
                    }
                }
                result
            }

            22 -> {
                val name = cause as hu.f_2
                val enumEntries = this.target as oi.k2_2
                // Names absent from the b map yield null; a found entry yields a descriptor from
                // lt.r_2.p0, with ut.a_2 code 14 wrapping the owner and entry.
                val entry = (enumEntries.b as LinkedHashMap<*, *>)[name] as cu.t_2?

                var result: Any? = null
                if (entry != null) {
                    val owner = this.argument as wu.i_2
                    val ownerContext = owner.m
                    result = lt.r_2.p0(
                        (ownerContext.a as uu.j).a,
                        owner,
                        name,
                        enumEntries.d as xu.i_2,
                        wu.a_2((ownerContext.a as uu.j).a, ut.a_2(14, owner, entry)),
                        ht.p0_2.y8
                    )
                }
                result
            }

            23 -> {
                val index = (cause as Number).toInt()

                val overrides = this.target as zt.s_2?
                if (overrides != null) {
                    // A non-null element from overrides wins. Otherwise the argument array is used
                    // when the index is within 0..size-1, and zt.d_2.e is returned when it is not;
                    // with size 3, both 3 and -1 give e.
                    val element = overrides.a.get(index) as zt.d_2?
                    if (element != null) {
                        return element
                    }
                }

                val array = this.argument as Array<zt.d_2>
                if (index >= 0 && index <= array.size - 1) {
                    return array[index]
                }
                zt.d_2.e
            }

            else -> {
                val resolver = this.target as g5.b_2
                val resolverContext = resolver.d as ac.t_2
                val type = (this.argument as zt.a_2).a
                val annotation = cause as jt.b_2

                // Returns true at once for a vt.f_2 annotation whose g is set, or one seen while
                // the resolver's e is TYPE_PARAMETER_BOUNDS.
                if (annotation is vt.f_2) {
                    if (annotation.g || resolver.e as rt.b_2 == rt.b_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }

                // On the remaining path, true requires a non-null type whose classifier passes
                // et.h_2.r, and a target name exactly equal to "TYPE"; every other route ends in
                // false.
                if (type != null) {
                    val classifier = (type as yu.z_2).r0().b()
                    if (classifier != null && et.h_2.r(classifier) != null) {
                        // Nullability applies when the annotation's targets include TYPE.
                        val targets = rt.d_2.d(annotation, et.m_2.t)
                        if (targets != null) {
                            val names = rt.d_2.a(targets, false)
                            if (names.isNotEmpty()) {
                                for (targetName in names) {
                                    if (targetName as String == "TYPE") {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                false
            }
        }
    }
}

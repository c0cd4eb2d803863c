/*
 * Implements many unrelated single-argument lambda bodies in one class, choosing the body by the
 * integer kind fixed at construction and reading the closed-over value from captured. The
 * secondary constructors keep only their first argument and set kind to 15, 13 or 16; other kinds
 * come from the primary constructor. Each branch casts p1 and captured to the types its body
 * expects, so pairing a kind with the wrong capture throws ClassCastException. Any kind not
 * listed, including negative values or values above 21, runs the final branch.
 */
package app.functions3

import android.content.res.Configuration
import android.os.CancellationSignal
import java.lang.reflect.Method
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// One Function1 class serving several unrelated lambda bodies: [kind] selects the body,
// [captured] holds the value that body closes over.
@Suppress("UNCHECKED_CAST")
class MultiLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(callback: a0.q1_2) : this(callback, 15)

    /**
     * Only classDescriptor is captured; enhancement, type and attributes are accepted but dropped.
     */
    constructor(
        classDescriptor: ht.f_2,
        enhancement: wt.e_2,
        type: yu.f0_2,
        attributes: wt.a_2
    ) : this(classDescriptor, 13)

    constructor(function: Function1<*, *>) : this(function, 16)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val configuration = p1 as Configuration
                val snapshotMutableState = captured as androidx.compose.runtime.f1_2<Configuration>
                // Wrapping the argument in a new Configuration means the state holds its own copy
                // rather than the instance passed in.
                snapshotMutableState.value = Configuration(configuration)
                Unit
            }
            1 -> {
                p1 as androidx.compose.runtime.m0_2
                androidx.compose.foundation.lazy.layout.s_2(captured as u1.j1_2, 3)
            }
            2 -> {
                // Only the invocation whose compareAndSet(false, true) succeeds calls target.d;
                // later calls just return Unit while the flag stays true.
                if (u1.m1_2.b.compareAndSet(false, true)) {
                    val target = captured as ov.h_2<Unit>
                    target.d(Unit)
                }
                Unit
            }
            3 -> {
                val state = captured as u1.n1_2
                val customContent = p1 as d1.d_2
                val visibleList = customContent.F().k()
                // When state.e is null nothing is called, and the branch still yields Unit.
                state.e?.invoke(visibleList, customContent.F().d as e1.c_2)
                Unit
            }
            4 -> {
                val jump = captured as ut.d_2
                st.c_2.b(jump.b, p1 as ot.f_2, jump.d)
            }
            5 -> {
                val fromIndex = p1 as ot.f0_2
                // The let block runs only when from.d maps fromIndex to an Int; otherwise the
                // branch yields null. Example: with from.c = 2 and a stored index of 3, the
                // created value receives 5.
                val from = captured as ut.f_2

                (from.d[fromIndex] as Int?)?.let { index ->
                    val ownerFunction = from.a
                    val outer = from.b
                    val motherClass = ownerFunction.b as ut.b_2
                    val context = ownerFunction.d
                    val nullability = sx.c_2.c(ac.t_2(motherClass, from, context as fs.j), outer.annotations)
                    vt.k0_2(nullability, fromIndex, from.c + index, outer)
                }
            }
            6 -> {
                val ref = p1 as hu.c_2
                val resolver = captured as gt.r_2
                // Returns the value resolved by d after passing resolver.c to its U0; if d yields
                // null the branch yields null.
                resolver.d(ref)?.also { it.U0(resolver.c) }
            }
            7 -> {
                val ref = p1 as uu.g_2
                val self = captured as uu.h_2
                val fqName = ref.a
                val components = self.a

                // a provider that knows the class wins
                for (provider in components.k) {
                    // The return inside let leaves invoke itself, so providers are tried in the
                    // order of components.k and the first non-null answer ends the search.
                    provider.c(fqName)?.let { return it }
                }
                // Names in the set uu.h_2.c give null without consulting class data.
                if (fqName in uu.h_2.c) return null
                // class data from the key, or else looked up by the class id
                val data = ref.b ?: components.d.c(fqName) ?: return null
                val nameResolver = data.a
                val classProto = data.b
                val metadataVersion = data.c
                val sourceElement = data.d
                val outerClassId = fqName.f()
                // A null from f() takes the first path, placing the class under a package
                // fragment; otherwise the class is placed in the context of its outer class.
                val outerContext: bj.k_2 = if (outerClassId == null) {
                    // A fragment qualifies if it is not a vu.c_2, or if its x() value lists this
                    // class name; with no qualifying fragment the branch yields null.
                    val packageFragment = kx.a_2.l(components.f, fqName.g()).firstOrNull { fragment ->
                        fragment !is vu.c_2 ||
                            (fragment.x() as wu.q_2?)?.let { (it as wu.p_2).m().contains(fqName.i()) } == true
                    } ?: return null
                    components.a(
                        packageFragment,
                        nameResolver,
                        bv.a_2(classProto.F),
                        nx.a_2.b(classProto.H),
                        metadataVersion,
                        null
                    )
                } else {
                    // The outer class is resolved recursively through self.a, and null results if
                    // it is not a wu.i_2 or does not list this class name among its members.
                    val outerClass = self.a(outerClassId, null) as? wu.i_2 ?: return null
                    if (!outerClass.p0().m().contains(fqName.i())) return null
                    outerClass.m
                }
                wu.i_2(
                    outerContext,
                    classProto,
                    nameResolver,
                    metadataVersion,
                    sourceElement,
                )
            }
            // Kinds 8 to 10 render p1 with toString, except that the captured object itself is
            // rendered as "(this)".
            8 -> if (p1 !== (captured as v.u0_2)) p1.toString() else "(this)"
            9 -> if (p1 !== (captured as v.w0_2)) p1.toString() else "(this)"
            10 -> if (p1 !== (captured as v.a1_2)) p1.toString() else "(this)"
            11 -> {
                val m = p1 as ot.a0_2
                val qualifier = captured as vt.a_2
                // The captured predicate is checked first; when it returns false the method is
                // rejected without inspecting its owner.
                if (qualifier.b.invoke(m) as Boolean) {
                    val owner = (m.b() as Method).declaringClass
                    // Methods whose declaring class is not an interface are always kept once the
                    // predicate passes.
                    val isObjectMethodInInterface = if (owner.isInterface) {
                        // For equals, any failed cast or a parameter count other than one makes
                        // the check false, so such a method is kept.
                        when (m.c().b()) {
                            // toString(), hashCode() and equals(Object) declared in an interface are filtered out
                            "toString" -> m.g().isEmpty()
                            "hashCode" -> m.g().isEmpty()
                            "equals" -> ((m.g().singleOrNull()?.a as? ot.t_2)?.b as? ot.r_2)?.c()
                                ?.b() == "java.lang.Object"
                            else -> false
                        }
                    } else false
                    !isObjectMethodInInterface
                } else false
            }
            12 -> {
                p1 as zu.f_2
                val r = captured as vt.j
                // Only whether r.j is non-null is passed on, as a Boolean.
                vt.p_2(r.k, r, r.i, r.j != null, r.r)
            }
            13 -> {
                p1 as zu.f_2
                // the class id is looked up, but no refined type is produced
                ou.e_2.f(captured as ht.f_2)
                null
            }
            14 -> {
                val parent = p1 as x0.g_2
                // When parent.b.o_3 is false, the subtree is skipped and parent's q and p are left
                // as they were.
                if (!parent.b.o_3) t1.z1_2.SkipSubtreeAndContinueTraversal
                else {
                    val next = parent.q
                    if (next != null) {
                        val outerCallback = captured as v2.a_2
                        val child = next as x0.g_2
                        // A fresh instance with the same callback and kind 14 applies this same
                        // logic to the child, so the walk recurses down the chain of q links.
                        val innerCallback = MultiLambda(outerCallback, 14)
                        // the child's subtree is only visited when the child itself continues the traversal
                        if (innerCallback.invoke(child) == t1.z1_2.ContinueTraversal) {
                            t1.m_2.l(child, innerCallback)
                        }
                    }
                    // Both links are cleared after the child is handled, whether or not the child
                    // continued, so a later walk from this parent finds no next node.
                    parent.q = null
                    parent.p = null
                    t1.z1_2.ContinueTraversal
                }
            }
            15 -> {
                // The value held by tuple.e and tuple.f mapped through y.m0_2.a.d are passed as
                // the two arguments of the captured callback.
                val tuple = p1 as y.i_2<*, *>
                (captured as a0.q1_2).invoke(
                    (tuple.e as androidx.compose.runtime.t2_2<*>).value,
                    (y.m0_2.a.d as Function1<Any?, Any?>).invoke(tuple.f)
                )
                Unit
            }
            16 -> {
                val converter = captured as Function1<Long, Any?>
                // Any Number is accepted; toLong truncates fractional values, so 2.9 reaches the
                // converter as 2.
                converter((p1 as Number).toLong())
            }
            17 -> {
                val kotlinTypeRefiner = p1 as zu.f_2
                val intersection = captured as yu.y_2
                // The also block sets changed for every mapped type, so changed ends up true
                // exactly when intersection.b is non-empty.
                var changed = false
                val refinedTypes = intersection.b.map { type ->
                    type.t0(kotlinTypeRefiner).also { changed = true }
                }
                val result = if (changed) {
                    val refinedAlternative = intersection.a?.t0(kotlinTypeRefiner)
                    // LinkedHashSet keeps the refined types in their mapped order and drops
                    // duplicates, and the refined alternative is copied onto the new instance.
                    yu.y_2(LinkedHashSet(refinedTypes)).also { it.a = refinedAlternative }
                } else intersection
                // The branch returns the result of f() on either the new or the original
                // intersection.
                result.f()
            }
            18 -> (captured as Function1<yu.z_2, Any>).invoke(p1 as yu.z_2).toString()
            19 -> {
                val rawSubstitution = p1 as yu.t0_2
                val resolver = captured as w4.a_2
                val typeParameter = rawSubstitution.a
                val typeAttr = rawSubstitution.b
                val visitedTypeParameters = typeAttr.e

                // A type parameter already in the visited set is not expanded again;
                // resolver.n(typeAttr) supplies the result.
                if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.a())) {
                    resolver.n(typeAttr)
                } else {
                    val defaultType = typeParameter.g()
                    val referencedTypeParameters = LinkedHashSet<ht.s0_2>()
                    // Fills referencedTypeParameters with the type parameters reachable from the
                    // parameter's default type, taking the visited set into account.
                    ys.l0_2.k(defaultType, defaultType, referencedTypeParameters, visitedTypeParameters)
                    val erasedTypeParameters = referencedTypeParameters.associate { parameter ->
                        val substitute: yu.u0_2 =
                            if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                                yu.c1_2.l(parameter, typeAttr)
                            } else {
                                val visited = typeAttr.e
                                // Unvisited parameters are resolved with attributes whose visited
                                // set also contains typeParameter, so nested lookups treat it as
                                // already visited.
                                rm.g_2.l(
                                    parameter,
                                    typeAttr,
                                    resolver,
                                    resolver.o(
                                        parameter,
                                        wt.a_2.a(
                                            typeAttr,
                                            null,
                                            false,
                                            visited?.plus(typeParameter) ?: setOf(typeParameter),
                                            null,
                                            47
                                        )
                                    )
                                )
                            }
                        parameter.l() to substitute
                    }
                    val substitutor = yu.z0_2.e(yu.l0_2(erasedTypeParameters, 1))
                    val intersectionWithParameter = resolver.s(
                        substitutor,
                        typeParameter.upperBounds,
                        typeAttr
                    )

                    // Example: no computed bounds falls back to resolver.n, exactly one bound is
                    // returned as a yu.z_2, and a count of two throws IllegalArgumentException.
                    if (!intersectionWithParameter.b.isEmpty()) {
                        if (intersectionWithParameter.b.j != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }

                        intersectionWithParameter.single() as yu.z_2
                    } else {
                        resolver.n(typeAttr)
                    }
                }
            }
            20 -> {
                // Only a non-null Throwable cancels the signal; a null argument leaves it
                // untouched.
                if ((p1 as Throwable?) != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }
            21 -> {
                val typeVariable = p1 as zt.a_2
                val context = captured as g5.b_2
                // With context.c set, a lower bound that h maps to a wt.g_2 makes the branch yield
                // null.
                if (context.c) {
                    val lowerBound = typeVariable.a
                    val specialBound = if (lowerBound != null) rx.r_2.h(lowerBound) as? wt.g_2 else null
                    if (specialBound != null) return null
                }
                val type = typeVariable.a
                val qualifiers = typeVariable.b
                if (type == null) return null
                // The lookups are tried in order i, then h passed through V, then i again; if that
                // last i returns null, the !! throws.
                val simpleType = rx.r_2.i(type) ?: rx.r_2.h(type)?.let { rx.r_2.V(it) } ?: rx.r_2.i(type)!!
                val parameters = rx.r_2.j0(simpleType)?.parameters ?: return null
                require(type is yu.z_2) {
                    "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                }
                // zip stops at the shorter of the parameter and argument lists. Arguments for
                // which S is true get a null type with the outer qualifiers; the rest get their
                // own type with qualifiers merged with its annotations.
                parameters.zip(type.p0()) { parameter, argument ->
                    if (rx.r_2.S(argument)) {
                        zt.a_2(null, qualifiers, parameter)
                    } else {
                        val argumentType = rx.r_2.x(argument)
                        val annotationQualifiers = ((context.d as ac.t_2).b as ut.b_2).q
                        zt.a_2(argumentType, annotationQualifiers.b(qualifiers, argumentType.annotations), parameter)
                    }
                }
            }
            else -> {
                // The captured g indexes the descriptor's y() list; an index outside that list
                // throws IndexOutOfBoundsException.
                val descriptor = p1 as ht.d_2
                (descriptor.y()[(captured as lt.s0_2).g] as lt.t0_2).type
            }
        }
    }
}

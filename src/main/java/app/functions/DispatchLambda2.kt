/*
 * Acts as one function object whose branch is picked by the integer kind fixed at construction,
 * with each branch casting the captured value and the argument to the types it expects. Branches
 * range from one-line callbacks to larger routines: consuming scroll deltas for a lazy list,
 * copying layer settings onto a layer scope while recording change bits, scanning a reflected
 * class's methods, constructors and fields for annotations, and a locked font cache lookup.
 * Branches share no state with each other; each reads or changes only its captured object and its
 * argument. Pairing a kind with a captured object of the wrong type fails with a
 * ClassCastException at the first cast.
 */
package app.functions

import android.view.View
import builtins.PrimitiveKind
import builtins.TypeChecks
import collectors.Collector
import commands.DragCommand
import commands.MeasureResult
import comparison.ValueComparisons
import descriptors.DefaultPackageViewFactory
import descriptors.LazyDeclaration
import descriptors.PackageViewImpl
import descriptors.ReflectModuleImpl
import diagnostics.InternalErrors
import drawing.DrawScope
import fonts.FontLoadResult
import app.fonts.FontRequestKey
import fonts.FontResolver
import geometry.PointOffset
import graphics.LayerOrigin
import graphics.LayerScope
import graphics.LayerSettings
import graphics.PackedColor
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import jvmnames.BuiltinSignatures
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import layers.LayerRenderer
import lazylist.LayoutSnapshot
import lazylist.LazyScrollState
import listeners.ListenerEntry
import listeners.ListenerRegistry
import loading.AuthRepository
import locks.LockToken
import lru.LruMap
import mappings.FqNameValues
import mathutil.Rounding
import modules.ReflectModule
import names.ClassName
import names.FqName
import names.ReservedNames
import naming.DescriptorNames
import navstate.EntryTracker
import nodes.NodeItem
import placement.PlacedItem
import placement.PlacementContext
import pointer.PendingAwait
import app.transport.ReflectAnnotationSource
import reflection.ReflectedKotlinClass
import reflectutil.ReflectedJavaClass
import reflectutil.classId
import reflectutil.descriptor
import rendering.RenderContext
import app.savedstate.SavedStateRegistry
import sets.AccumulatingSet
import signatures.ClassAnnotationData
import signatures.FieldSignature
import app.ads.appopen.AppOpenHandler
import tasks.CancellableTask
import types.ResolvedType
import utils.AppUtils
import vectors.VectorRenderer
import viewsupport.ViewSupport
import viewsupport.ViewSupportApi

/**
 * Arity one is passed to Lambda; any kind not matched by an explicit branch falls to the final
 * else, which treats captured as a Collector.
 */
class DispatchLambda2(
    @JvmField val captured: Any?, @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch yields its own result, and branches that act only through side effects return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fn = captured as () -> Unit
            fn()
        }

        1 -> {
            val item = (p1 as PointOffset).packedValue
            val s = captured as TradingSession
            // The packed offset is adjusted against the session's own anchor and extent, and the
            // result is wrapped back into a PointOffset.
            val r = TradingSession.adjustOffset(s, s.anchor, item, s.extent)
            PointOffset(r)
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as MutableList<Any?>
            // Appends the float produced by the captured object to the argument list and always
            // reports true.
            list.add((captured as androidx.compose.foundation.lazy.layout.n0_2).invoke() as Float)
            true
        }

        3 -> {
            // The argument is only type-checked here; the result depends solely on the captured
            // object and the constant passed with it.
            p1 as androidx.compose.runtime.m0_2
            val obj = captured as androidx.compose.foundation.lazy.layout.t_2
            androidx.compose.foundation.lazy.layout.s_2(obj, 0)
        }

        4 -> {
            p1 as androidx.compose.runtime.m0_2
            val obj = captured as androidx.compose.foundation.lazy.layout.f0_2
            androidx.compose.foundation.lazy.layout.s_2(obj, 2)
        }

        5 -> {
            // Without a registry every value counts as saveable
            val holder = captured as SavedStateRegistry?
            holder?.canSave(p1) ?: true
        }

        6 -> {
            // Only the cast uses the throwable; any failure cause leads to cancel(false) on the
            // captured task.
            p1 as Throwable
            val token = captured as CancellableTask
            token.cancel(false)
            Unit
        }

        7 -> {
            val entry = p1 as Map.Entry<*, *>
            val delegate = captured as Collection<*>
            // The entry value must be a View, otherwise the cast throws before the lookup runs.
            val view = entry.value as View
            // Reads the shared view registry before the lookup
            ViewSupport.registry
            CollectionsKt.L(
                delegate,
                ViewSupportApi.nameOf(view)
            )
        }

        8 -> {
            val kotlinClass = p1 as ReflectedKotlinClass

            val rep = captured as AuthRepository
            // ann and interp are handed to the delegate to be filled, while errorMap is not
            // written in this branch and reaches the result empty.
            val ann = HashMap<Any?, Any?>()
            val interp = HashMap<Any?, Any?>()
            val errorMap = HashMap<Any?, Any?>()

            // Later code casts delegate.first back to AuthRepository and delegate.second to a
            // HashMap used for field annotations, so those component types must hold.
            val delegate = TaggedDelegate(rep, ann, interp)
            val klass = kotlinClass.klass

            for (m in klass.declaredMethods) {
                val name = ClassName.identifier(m.name)
                // Builds a descriptor from parameter and return types, e.g. a method taking int
                // and String and returning void yields "(ILjava/lang/String;)V" in JVM descriptor
                // form.
                val desc = buildString {
                    append('(')
                    for (p in m.parameterTypes) append(p.descriptor())
                    append(')')
                    append(m.returnType.descriptor())
                }
                val pv = delegate.createPropertyMapping(name, desc)

                for (a in m.declaredAnnotations) {
                    androidx.appcompat.app.a_2.f(
                        pv,
                        a,
                    )
                }

                val paramAnnotations = m.parameterAnnotations
                // Index i is the parameter position exactly as reflection reports it for methods,
                // with no shift applied.
                for (i in paramAnnotations.indices) {
                    for (annotation in paramAnnotations[i]) {
                        val annotationType = annotation.annotationClass.java
                        val classId = annotationType.classId()
                        val result = app.flow3.Y(
                            i,
                            classId,
                            ReflectAnnotationSource(annotation)
                        )
                        if (result != null) {
                            androidx.appcompat.app.a_2.g(result, annotation, annotationType)
                        }
                    }
                }

                // Called once per method, only after both its method annotations and parameter
                // annotations have been processed.
                pv.a()
            }

            for (c in klass.declaredConstructors) {
                // Every constructor gets the same reserved name, so constructors are told apart
                // only by their descriptors.
                val name = ReservedNames.constructorName
                val desc = buildString {
                    append('(')
                    for (p in c.parameterTypes) append(p.descriptor())
                    // Constructors always have a void return, so the descriptor always ends in V.
                    append(")V")
                }
                val pv = delegate.createPropertyMapping(name, desc)

                for (a in c.declaredAnnotations) {
                    androidx.appcompat.app.a_2.f(
                        pv,
                        a,
                    )
                }

                val paramAnnotations = c.parameterAnnotations
                if (paramAnnotations.isNotEmpty()) {
                    // Parameter annotations may omit leading synthetic parameters
                    val shift = c.parameterTypes.size - paramAnnotations.size
                    for (i in paramAnnotations.indices) {
                        for (annotation in paramAnnotations[i]) {
                            val annotationType = annotation.annotationClass.java
                            val classId = annotationType.classId()
                            val result =
                                app.flow3.Y(
                                    i + shift,
                                    classId,
                                    ReflectAnnotationSource(annotation)
                                )
                            if (result != null) {
                                androidx.appcompat.app.a_2.g(result, annotation, annotationType)
                            }
                        }
                    }
                }
                pv.a()
            }

            for (f in klass.declaredFields) {
                val name = ClassName.identifier(f.name)
                val desc = f.type.descriptor()
                // Fields are keyed by name and type descriptor joined by '#', e.g. an int field
                // count gives "count#I".
                val sig =
                    FieldSignature(
                        name.asString() + "#" + desc
                    )
                // Collects what loadAnnotation adds for this field's annotations.
                val list = ArrayList<Any?>()

                for (a in f.declaredAnnotations) {
                    val type = a.annotationClass.java
                    val classId = type.classId()
                    val nested = (delegate.first as AuthRepository).loadAnnotation(
                        classId,
                        ReflectAnnotationSource(a),
                        list
                    )
                    if (nested != null) {
                        androidx.appcompat.app.a_2.g(nested, a, type)
                    }
                }

                // Fields whose list stays empty add no entry to the field annotation map.
                if (list.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val fieldAnnotations = delegate.second as HashMap<Any?, Any?>
                    fieldAnnotations[sig] = list
                }
            }

            // The result bundles the two maps filled by the delegate together with the unused
            // error map.
            ClassAnnotationData(ann, interp, errorMap)
        }

        9 -> {
            val registry = captured as ListenerRegistry
            @Suppress("UNCHECKED_CAST")
            val entries = registry.entries as ArrayList<ListenerEntry>
            // Delivers the same argument to every registered entry in list order, each with its
            // own payload.
            for (entry in entries) {
                entry.target.deliver(
                    p1,
                    entry.payload
                )
            }
            Unit
        }

        10 -> {
            val result = p1 as LayerScope
            val builder = captured as LayerSettings

            // Scale values go through setters, while the properties below are compared first and
            // set a bit in mutatedFields only when they differ.
            val fieldNumber = builder.scaleX
            result.setScaleX(fieldNumber)

            val bounds = builder.scaleY
            result.setScaleY(bounds)

            val padding = builder.alpha
            // Each property owns one bit: alpha 4, camera distance 0x800, transform origin 0x1000,
            // shape 0x2000, clip 0x4000; changing only alpha from 1f to 0.5f ORs in just 4.
            if (result.alpha != padding) {
                result.mutatedFields = result.mutatedFields or 4
                result.alpha = padding
            }

            val color = builder.cameraDistance
            if (result.cameraDistance != color) {
                result.mutatedFields = result.mutatedFields or 0x800
                result.cameraDistance = color
            }

            val shape = builder.transformOrigin
            val originDefault = LayerOrigin.defaultIndex
            if (result.transformOrigin != shape) {
                result.mutatedFields = result.mutatedFields or 0x1000
                result.transformOrigin = shape
            }

            val elevation = builder.shape
            if (result.shape != elevation) {
                result.mutatedFields = result.mutatedFields or 0x2000
                result.shape = elevation
            }

            val tonalElevation = builder.clip
            if (result.clip != tonalElevation) {
                result.mutatedFields = result.mutatedFields or 0x4000
                result.clip = tonalElevation
            }

            val noEffect: Any? = null
            if (noEffect != null) {
                result.mutatedFields = result.mutatedFields or 0x20000
            }

            val shadowElevation = builder.ambientShadowColor
            // Shadow colors are compared through PackedColor.equalsValue rather than !=, with bits
            // 0x40 for ambient and 0x80 for spot.
            if (!PackedColor.equalsValue(result.ambientShadowColor, shadowElevation)) {
                result.mutatedFields = result.mutatedFields or 0x40
                result.ambientShadowColor = shadowElevation
            }

            val solidColor = builder.spotShadowColor
            if (!PackedColor.equalsValue(result.spotShadowColor, solidColor)) {
                result.mutatedFields = result.mutatedFields or 0x80
                result.spotShadowColor = solidColor
            }

            // The compositing strategy is not taken from the settings; it is forced to 0, and bit
            // 0x8000 is set only when the scope held a different value.
            if (result.compositingStrategy != 0) {
                result.mutatedFields = result.mutatedFields or 0x8000
                result.compositingStrategy = 0
            }
            Unit
        }

        11 -> {
            p1 as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            val other = captured as Comparable<Any?>
            // The pair's second element must be a String; the comparison result is returned
            // unchanged.
            val result = ValueComparisons.compareValues(p1.second as String, other)
            result
        }

        12 -> {
            val scope = p1 as DrawScope

            val s = captured as LayerRenderer
            val spotLightGroup = s.outlinePath

            // Draws without clipping unless clipping is enabled, path clipping is selected and an
            // outline path exists.
            if (!s.clipEnabled || !s.usePathClip || spotLightGroup == null) {
                s.drawContent(scope)
            } else {
                val grResult = scope.drawContext()
                val savedSize = grResult.size()

                // Saving before clipping lets the finally block undo the clip and restore the size
                // even if drawContent throws.
                grResult.canvas().save()
                try {
                    ((grResult.parent as logging.Logger).c_4 as RenderContext)
                        .canvas().clipPath(spotLightGroup)
                    s.drawContent(scope)
                } finally {
                    grResult.canvas().restore()
                    grResult.setSize(savedSize)
                }
            }

            Unit
        }

        13 -> {
            val key = p1 as FontRequestKey
            val req = captured as FontResolver
            val fontName = key.fontName
            val tags = key.tags
            val weight = key.weight
            val style = key.style
            // Rebuilds the key from its four parts so the cache and the loader see a fresh key
            // with equal values.
            val tup = FontRequestKey(fontName, tags, weight, style)

            val adapter = req.cacheHolder
            val loader = BranchLambda(7, req, tup)

            (adapter.first as LockToken).let { lock ->
                synchronized(lock) {
                    // Under the lock a cached result is returned only if loaded; an unloaded entry
                    // is removed so the font is loaded again.
                    val cached = (adapter.second as LruMap).get(tup) as FontLoadResult?
                    if (cached != null) {
                        if (cached.loaded) {
                            return@let cached
                        }
                        (adapter.second as LruMap).remove(tup)
                    }
                }
                // Loading runs outside the lock, so two threads may load the same key at once; any
                // exception is rethrown as IllegalStateException with the original as cause.
                val result = try {
                    loader.invoke(BranchLambda(8, adapter, tup)) as FontLoadResult
                } catch (e: Exception) {
                    throw IllegalStateException(
                        "Could not load font",
                        e
                    )
                }
                synchronized(adapter.first as LockToken) {
                    // Stores the result only if it loaded and no other thread stored an entry for
                    // this key in the meantime.
                    if ((adapter.second as LruMap).get(tup) == null && result.loaded) {
                        (adapter.second as LruMap).put(
                            tup,
                            result
                        )
                    }
                    kotlin.Unit
                }
                // The let block yields a FontLoadResult from either the cache or the loader, and
                // its value is the branch result.
                result
            }.value
        }

        14 -> {
            p1 as String
            // The string argument is only cast; the result is the counter value before
            // incrementing, so the first call returns the counter's starting value.
            val handler = captured as AppOpenHandler
            (handler.second as AtomicInteger).let { it }.getAndIncrement()
        }

        15 -> {
            val requested = (p1 as Number).toFloat()

            val host = captured as LazyScrollState
            // The requested amount is negated here and the remainder negated back on return, so
            // the caller gets the consumed amount in its own sign.
            var scrollDelta = -requested

            // If the list cannot move in the needed direction, nothing is consumed and the branch
            // returns zero.
            if (scrollDelta < 0.0f && !host.canScrollForward() ||
                scrollDelta > 0.0f && !host.canScrollBackward()
            ) {
                scrollDelta = 0.0f
            } else {
                // A pending delta above half a pixel at entry is treated as an internal error.
                if (!(abs(host.pendingScrollDelta) <= 0.5f)) {
                    InternalErrors.raise("entered drag with non-zero pending scroll")
                }

                // Example: pending 0.2 and requested -3 give delta 3 and pending 3.2, which rounds
                // to a shift of 3 pixels.
                host.pendingScrollDelta += scrollDelta

                if (abs(host.pendingScrollDelta) > 0.5f) {
                    val intOffset = host.pendingScrollDelta
                    val offset = Rounding.roundToInt(intOffset)
                    var newResults = ((host.layoutState as androidx.compose.runtime.t2_2<*>).value as LayoutSnapshot)
                        .shiftedBy(offset, !host.lookaheadActive)
                    // When an approach layout exists it must shift by the same offset, otherwise
                    // the shifted main layout is dropped and a remeasure path is taken.
                    if (newResults != null) {
                        val approach = host.approachLayout
                        if (approach != null) {
                            val shiftedApproach = approach.shiftedBy(offset, true)
                            if (shiftedApproach != null) {
                                host.approachLayout = shiftedApproach
                            } else {
                                newResults = null
                            }
                        }
                    }
                    if (newResults != null) {
                        // The shifted layout can be applied without a new measure pass
                        host.applyLayout(newResults, host.lookaheadActive, true)
                        host.remeasureTrigger.value = kotlin.Unit
                        host.notifyScrolled(intOffset - host.pendingScrollDelta, newResults)
                    } else {
                        // Without a usable shifted layout, a remeasure is requested if a handler
                        // is set, and the scroll is reported with the current layout.
                        host.onScrollDeltaConsumptionRequested?.forceRemeasure()
                        host.notifyScrolled(intOffset - host.pendingScrollDelta, host.currentLayout())
                    }
                }

                // Any pending amount still above half a pixel is removed from the consumed delta
                // and cleared, so it is not carried into the next call.
                if (!(abs(host.pendingScrollDelta) <= 0.5f)) {
                    scrollDelta -= host.pendingScrollDelta
                    host.pendingScrollDelta = 0.0f
                }
            }
            -scrollDelta
        }

        16 -> {
            val scope = p1 as DrawScope
            val vectorCache = captured as VectorRenderer
            vectorCache.draw(scope)
            Unit
        }

        17 -> {
            p1 as MeasureResult
            val dragCmd = captured as DragCommand
            // The command handles the result first, then the optional callback receives the same
            // result.
            dragCmd.handle(p1)
            val hook = dragCmd.callback
            hook?.invoke(p1)
            Unit
        }

        18 -> {
            p1 as ReflectModule
            val mod = captured as TypeChecks
            // Returns the module's array type whose element is the string type taken from the
            // captured checks.
            val k = mod.stringType()
            val cls = p1.builtIns().getArrayType(k)

            cls as Any
        }

        19 -> {
            val wrapper = captured as AccumulatingSet
            // Adds the argument to the captured set and returns Unit rather than whether it was
            // added.
            wrapper.add(p1)
            Unit
        }

        20 -> {
            val fqn = p1 as FqName
            val pkg = captured as ReflectModuleImpl
            val gen = pkg.packageViewFactory
            val provider = pkg.storageManager

            // The factory is only checked for null; the view is created here
            (gen as DefaultPackageViewFactory).javaClass
            PackageViewImpl(pkg, fqn, provider)
        }

        21 -> {
            val mod = (p1 as ReflectModule)

            val scope = captured as PrimitiveKind
            // Looks up the module's primitive type for the captured primitive kind.
            val descriptor = mod.builtIns().getPrimitiveKotlinType(scope)

            descriptor as Any
        }

        22 -> {
            p1 as ReflectModule
            // The module argument is only cast; the captured type is returned as is.
            val kt = captured as ResolvedType
            kt as Any
        }

        23 -> {
            val cause = p1 as Throwable
            val k = captured as PendingAwait
            // Cancels any waiting continuation with the cause, then clears it so a later call does
            // nothing.
            k.resultContinuation?.cancel(cause)
            k.resultContinuation = null
            Unit
        }

        24 -> {
            val provider = captured as EntryTracker
            androidx.lifecycle.t_2(3, provider, p1)
        }

        25 -> {
            val m = p1 as Method
            val type = captured as ReflectedJavaClass

            // Rejects synthetic methods and, for enum classes, the implicit values() and
            // valueOf(String) members; every other method is accepted.
            when {
                m.isSynthetic -> false

                type.klass.isEnum -> when {
                    m.name == "values" && m.parameterTypes.size == 0 -> false
                    m.name == "valueOf" && Arrays.equals(
                        m.parameterTypes,
                        arrayOf<Class<*>>(kotlin.String::class.java)
                    ) -> false

                    else -> true
                }

                else -> true
            }
        }

        26 -> {
            val scope = p1 as PlacementContext

            @Suppress("UNCHECKED_CAST")
            val items = captured as ArrayList<Any?>
            var i = 0
            val size = items.size

            // Places items in list order, using the size read before the loop.
            while (i < size) {
                PlacementContext.placeItem(scope, items[i] as PlacedItem)
                i++
            }
            Unit
        }

        27 -> {
            val name = captured as LazyDeclaration
            // Reports whether the declaration's fully qualified name is a key in namesByFqName.
            val key = DescriptorNames.fqNameOf(name)

            BuiltinSignatures.namesByFqName.containsKey(key) as Any
        }

        28 -> {
            val input = p1 as FqName

            val holder = captured as FqNameValues
            @Suppress("UNCHECKED_CAST") val groups =
                holder.values as Map<FqName, Any?>

            // Keeps the entries for the name itself or its direct parent
            val filteredMap = groups.filterKeys { key ->
                input == key || (if (input.isRoot()) null else input.parent()) == key
            }
            // Chooses the kept entry with the shortest relativized name; minByOrNull keeps the
            // first of equal minima and yields null when nothing was kept.
            val chosenGroup = filteredMap.minByOrNull { (k, _) ->
                AppUtils.relativizeClassName(
                    k,
                    input
                ).asString().length
            }

            chosenGroup?.value
        }

        else -> {
            // Every kind without its own branch hands the argument to the collector and returns
            // true.
            val target = captured as Collector
            target.accept(p1 as NodeItem)
            true
        }
    }
}

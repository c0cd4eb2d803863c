/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the constructor used,
 * which also records kind. Each method casts the slots to the types its role expects, so calling a
 * method that belongs to another role throws ClassCastException. The kind constructor's default
 * branch makes a grouped map: a circular list behind a sentinel head plus a key-to-entry hash map,
 * where get moves an entry to the front, put appends new keys at the back and removeLast drains
 * from the back. The annotation loaders pair an extension protocol with a RouterHolder built from
 * a module and its not-found classes. They hand every annotation to that object's
 * deserializeAnnotation, which relies on resolveValue and doesValueConformToExpectedType.
 */
package app.core

import ads.AdsCampaignRepository
import android.content.Context
import android.content.SharedPreferences
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import androidx.cardview.widget.CardView
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import annotations.AnnotationModel
import auth.AuthRepository
import bitmaps.GroupEntry
import bitmaps.PoolableKey
import bonus.ComebackBonusRepository
import builtins.BuiltInsChecks
import builtins.KnownNames
import challenges.DailyChallengesRepository
import checks.Requirements
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.AdsRepository
import config.RemoteConfigManager
import constants.AnnotationConstant
import constants.ArrayConstant
import constants.ByteConstant
import constants.CharConstant
import constants.ClassLiteralConstant
import constants.Constant
import constants.EnumConstant
import constants.ErrorConstant
import constants.IntConstant
import constants.LongConstant
import constants.PrimitiveConstant
import constants.ShortConstant
import constants.StringConstant
import constants.TypedArrayConstant
import constants.UnsignedConstant
import constraint.ConstraintEntry
import constraint.ConstraintGroup
import constraint.CustomAttributes
import containers.DeclarationContainer
import dao.InvestEmpireDao
import descriptors.ClassKindModel
import descriptors.ClassModel
import descriptors.ModuleInfo
import descriptors.SourceMarker
import diskcache.DigestHolder
import diskcache.KeyLock
import empire.InvestEmpireService
import engine.SourceLoader
import entities.BreakingEntity
import events.EventBus
import executors.SerialTaskExecutor
import executors.TaskExecutor
import factories.PoolFactory
import goals.ChallengeGoal
import handlers.ErrorHandler
import io.grpc.internal.b2_2
import io.grpc.internal.LocalStoreRepository
import java.io.IOException
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import keys.CacheableKey
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.DepthSet
import loaders.AnnotationValueLoader
import loaders.CallableKind
import loaders.ClassDeclarationContainer
import locks.KeyLockPool
import logging.Logger
import lookup.ClassLookup
import members.FunctionModel
import metadata.AnnotationProto
import metadata.ArgumentValue
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import metadata.ValueType
import modelload.LoadRequest
import models.BreakingType
import app.geo.City
import models.CityBreaking
import app.geo.CityDetails
import models.CityStatus
import models.Continent
import app.geo.ContinentStatus
import modifier.ModifierNode
import names.Identifier
import nametables.NameTableUtils
import node.DelegateNode
import node.NodeTreeSet
import node.NodeUtils
import node.PositionAwareNode
import node.UiNode
import node.UiNodeState
import nullability.NullabilityStates
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pooling.SyncPools
import progress.ProgressCalculator
import protobuf.ProtoMessage
import protocols.ExtensionProtocol
import protoext.ProtoExtensions
import readiness.ReadyCondition
import app.auction.sync.ShopRepository
import repositories.TradeRepository
import resolution.DescriptorChecks
import resolve.NameTable
import resolve.ProtoFlags
import rpc.AttributeKey
import rpc.AttributeMap
import rpc.CallStatus
import rpc.ScheduledRunnable
import runnables.StopWorkTask
import app.savedstate.SaveScope
import saveable.StateSaver
import services.ChronosService
import app.trading.CoinsService
import session.SessionState
import storage.LockingStorage
import tasks.ChallengeProgress
import trade.TradeState
import typeerrors.ErrorChecks
import types.TypeModel
import utils.Checks
import utils.HexChars
import utils.LruMap
import vectors.ObjectVector
import work.WorkId
import workrun.RunToken
import workrun.WorkProcessor
/**
 * The library-internal roles that R8 merged into RouterHolder (Kotlin metadata annotation loading,
 * Glide's grouped pool map, disk-cache locks and safe keys, ConstraintSet XML, WorkManager run
 * tokens, Compose depth sets and saver, gRPC attributes and readiness, CardView shadow padding),
 * moved here unchanged. The real libraries serve them; this file stays out of the build.
 */
class RouterHolderLibraryRoles(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?) :
    DataFetcher.DataCallback<Any>, StateSaver, NullabilityStates, AnnotationValueLoader {

    /**
     * Grouped map role. Looks up the entry for key, creating and registering it when absent; an
     * existing entry already holds an equal key, so the passed key goes to offer(). The entry is
     * then moved right after the head and the last value of its list is removed and returned, or
     * null when it has none. Example: put(k, a) then put(k, b) makes get(k) return b, then a, then
     * null, while the entry stays in the list.
     */
    fun get(key: PoolableKey): Any? {
        val keyToEntry = secondary as HashMap<PoolableKey, GroupEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = GroupEntry(key)
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        // Move the entry right after the head
        val previous = entry.prev
        // Unlinking from the old neighbours comes first; the following lines read entry.prev.next
        // only after prev points at the head, so their order matters.
        previous.next = entry.next
        entry.next.prev = previous
        entry.prev = primary as GroupEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = values?.size ?: 0
        if (size > 0) {
            size--
            return entry.values.removeAt(size)
        }
        return null
    }

    /**
     * Kind 8 role. The digest is computed outside the cache lock, so a slow hash does not hold up
     * other lookups. Two threads missing the same key both compute it, and the second put stores
     * an equal string; a hit is put back too.
     */
    fun getSafeKey(key: CacheableKey): String {
        val cache = primary as LruMap
        val cached = synchronized(cache) { cache.get(key) as String? }
        val safeKey = cached ?: calculateHexStringDigest(key)
        synchronized(cache) {
            cache.put(key, safeKey)
            return safeKey
        }
    }

    /**
     * Kind 9 role: true while either depth set still holds a node.
     */
    fun isNotEmpty(): Boolean =
        !((secondary as DepthSet).set as NodeTreeSet).isEmpty() || !((primary as DepthSet).set as NodeTreeSet).isEmpty()

    /**
     * Only the current tag's attributes are scanned and only an id attribute triggers parsing, so
     * a tag without one stores nothing. The first id attribute parses the whole set from the
     * current event onward and stores it in the SparseArray under that id.
     */
    fun parseConstraintSet(
        context: Context,
        parser: XmlResourceParser
    ) {
        val constraintSet = ConstraintGroup()
        val count = parser.attributeCount
        for (attrIndex in 0 until count) {
            val attr = parser.getAttributeName(attrIndex)
            val `val` = parser.getAttributeValue(attrIndex)
            if (attr != null && `val` != null) {
                if ("id" == attr) {
                    var id = -1
                    // An id written as a resource reference is looked up by the part after the
                    // slash: "@+id/start" looks up "start" in the app's package.
                    if (`val`.contains("/")) {
                        val res = `val`.substring(`val`.indexOf('/') + 1)
                        id = context.resources.getIdentifier(res, "id", context.packageName)
                    }
                    if (id == -1) {
                        // A value without a slash drops its first character and parses the rest as
                        // an integer, e.g. "#12" gives 12. A non-numeric rest throws
                        // NumberFormatException, which the catches below do not cover. A
                        // one-character value only logs and keeps -1.
                        if (`val`.length > 1) {
                            id = `val`.substring(1).toInt()
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id")
                        }
                    }
                    try {
                        var type = parser.eventType
                        var constraint: ConstraintEntry? = null

                        // A start tag of Constraint, Barrier, Guideline or ConstraintOverride
                        // opens a new entry, nested tags fill parts of the open one, and a
                        // matching end tag stores it by view id. The loop stops at the end of the
                        // document or at the closing ConstraintSet tag.
                        loop@ while (type != XmlPullParser.END_DOCUMENT) {
                            when (type) {
                                XmlPullParser.START_DOCUMENT -> parser.name
                                XmlPullParser.START_TAG -> when (parser.name) {
                                    "Constraint" -> constraint = ConstraintGroup.fromAttributes(
                                        context, Xml.asAttributeSet(
                                            parser
                                        ),
                                        false
                                    )
                                    "Barrier" -> {
                                        constraint = ConstraintGroup.fromAttributes(
                                            context, Xml.asAttributeSet(
                                                parser
                                            ),
                                            false
                                        )
                                        // A Barrier is read like a Constraint and differs only in
                                        // its layout's helper type.
                                        constraint!!.layout.helperType = 1
                                    }
                                    "Guideline" -> {
                                        constraint = ConstraintGroup.fromAttributes(
                                            context, Xml.asAttributeSet(
                                                parser
                                            ),
                                            false
                                        )
                                        constraint!!.layout.isGuideline = true
                                    }
                                    "CustomAttribute",
                                    "CustomMethod" -> if (constraint != null) {
                                        CustomAttributes.parse(context, parser, constraint.customAttributes)
                                    } else {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    "ConstraintOverride" -> constraint = ConstraintGroup.fromAttributes(
                                        context,
                                        Xml.asAttributeSet(parser), true
                                    )
                                    "Transform" -> if (constraint != null) {
                                        constraint.transform.fill(context, Xml.asAttributeSet(parser))
                                    } else {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    "PropertySet" -> if (constraint != null) {
                                        constraint.propertySet.fill(context, Xml.asAttributeSet(parser))
                                    } else {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    "Motion" -> if (constraint != null) {
                                        constraint.motion.fill(context, Xml.asAttributeSet(parser))
                                    } else {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    "Layout" -> if (constraint != null) {
                                        constraint.layout.fill(context, Xml.asAttributeSet(parser))
                                    } else {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                }
                                // End tag names are lower-cased with Locale.ROOT, so matching
                                // depends neither on the letter case in the XML nor on the device
                                // locale.
                                XmlPullParser.END_TAG -> when (parser.name.lowercase(Locale.ROOT)) {
                                    "constraintset" -> break@loop
                                    "constraintoverride", "constraint", "guideline" -> {
                                        // The open entry is stored under its view id and cleared,
                                        // so a later nested tag with no new opener throws; an end
                                        // tag with no open entry throws NullPointerException.
                                        constraintSet.constraints.put(constraint!!.viewId, constraint)
                                        constraint = null
                                    }
                                }
                            }
                            type = parser.next()
                        }
                    } catch (e: XmlPullParserException) {
                        Log.e("ConstraintSet", "Error parsing XML resource", e)
                    } catch (e: IOException) {
                        Log.e("ConstraintSet", "Error parsing XML resource", e)
                    }
                    (secondary as SparseArray<ConstraintGroup>).put(id, constraintSet)
                    return
                }
            }
        }
    }

    /**
     * Grouped map role. A new key's entry is linked just before the head, at the back, so
     * removeLast reaches newly added keys before ones that get has moved to the front. An existing
     * key's passed copy goes to offer(). The value joins the end of the entry's list, which is
     * created on first use.
     */
    fun put(key: PoolableKey, value: Any?) {
        val keyToEntry = secondary as HashMap<PoolableKey, GroupEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entry.prev = entry
            // Link the new entry just before the head
            val head = primary as GroupEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Kind 7 role. Under this object's monitor, the count of threads interested in the key's lock
     * drops by one, and at zero the lock leaves the map and returns to the pool. A key with no
     * lock, or with a count below 1, throws. Example: two holders give a count of 2; the first
     * release leaves 1 and keeps the lock mapped, and the second removes and pools it.
     */
    fun release(safeKey: String) {
        val writeLock: KeyLock
        synchronized(this) {
            val locks = primary as HashMap<String, KeyLock>
            val found = locks[safeKey]
            Checks.notNull(found, "Argument must not be null")
            writeLock = found as KeyLock
            val interestedThreads = writeLock.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + writeLock.interestedThreads
                )
            }
            writeLock.interestedThreads = interestedThreads - 1
            if (writeLock.interestedThreads == 0) {
                val removed = locks.remove(safeKey)
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (secondary as KeyLockPool).offer(removed)
            }
        }
        // The unlock runs after leaving the monitor, through the reference read inside it, even
        // when that lock has already gone back to the pool.
        writeLock.lock.unlock()
    }

    /**
     * Kind 26 role. remove, tokenFor and contains all reach the delegate under the same private
     * lock object, so only one of them touches it at a time.
     */
    fun remove(id: WorkId): RunToken? {
        return synchronized(secondary!!) {
            (primary as b2_2).f(id)
        }
    }

    /**
     * Grouped map role. Walks from the back toward the head and returns the last value of the
     * first entry that has one. Each empty entry passed on the way is unlinked, its key dropped
     * from the map and offered, and reaching the head returns null. Example: the back entry is
     * empty and the one before holds [x], so the back entry is removed and x returned.
     */
    fun removeLast(): Any? {
        val head = primary as GroupEntry
        var last = head.prev
        while (true) {
            val equals = last == head
            val key = last.key
            var removed: Any? = null
            if (equals) {
                return null
            }
            val values = last.values
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                removed = last.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // The entry is empty: unlink it and drop its key
            val previous = last.prev
            previous.next = last.next
            last.next.prev = previous
            (secondary as HashMap<*, *>).remove(key)
            (key as PoolableKey).offer()
            // last.prev still names the entry before it after the unlink, because only the
            // neighbours' links changed.
            last = last.prev
        }
    }

    /**
     * Turns one stored argument value into a constant by its value type. All integer kinds are
     * stored in a long and narrowed to their size, and the unsigned flag picks UnsignedConstant
     * over the signed class. Strings, class ids and enum names are indexes into the name table.
     * Arrays resolve each element against the built-in Any type and keep the expected array type,
     * and an unknown value type throws IllegalStateException.
     */
    fun resolveValue(expectedType: TypeModel, value: ArgumentValue, nameTable: NameTable): Constant {
        val isUnsigned = ProtoFlags.IS_UNSIGNED.get(value.flags)
        return when (value.type) {
            ValueType.BYTE -> {
                // Narrowing keeps the low 8 bits: a stored 300 becomes 44, and 255 becomes -1
                // whether or not the unsigned flag is set.
                val byteValue = value.intValue.toInt().toByte()
                if (isUnsigned) UnsignedConstant(byteValue) else ByteConstant(byteValue)
            }
            ValueType.CHAR -> CharConstant(value.intValue.toInt().toChar())
            ValueType.SHORT -> {
                val shortValue = value.intValue.toInt().toShort()
                if (isUnsigned) UnsignedConstant(shortValue) else ShortConstant(shortValue)
            }
            ValueType.INT -> {
                val intValue = value.intValue.toInt()
                if (isUnsigned) UnsignedConstant(intValue) else IntConstant(intValue)
            }
            ValueType.LONG -> {
                val longValue = value.intValue
                if (isUnsigned) UnsignedConstant(longValue) else LongConstant(longValue)
            }
            ValueType.FLOAT -> PrimitiveConstant(value.floatValue)
            ValueType.DOUBLE -> PrimitiveConstant(value.doubleValue)
            ValueType.BOOLEAN -> PrimitiveConstant(value.intValue != 0L)
            ValueType.STRING -> StringConstant(nameTable.getString(value.stringValue))
            ValueType.CLASS -> ClassLiteralConstant(
                NameTableUtils.classId(nameTable, value.classId),
                value.arrayDimensionCount
            )
            ValueType.ENUM -> EnumConstant(
                NameTableUtils.classId(nameTable, value.classId),
                NameTableUtils.name(nameTable, value.enumValueId)
            )
            ValueType.ANNOTATION -> AnnotationConstant(deserializeAnnotation(value.annotation, nameTable))
            ValueType.ARRAY -> {
                val elements = value.arrayElementList.map {
                    resolveValue((primary as ModuleInfo).builtIns.anyType, it, nameTable)
                }
                TypedArrayConstant(elements, expectedType)
            }
            else -> error("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")")
        }
    }

    /**
     * Kind 14 role. Pending values go into an identity map created on the first set, so keys match
     * by reference and the base map stays untouched until build.
     */
    fun set(key: AttributeKey, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (secondary as IdentityHashMap<AttributeKey, Any?>).put(key, value)
    }

    /**
     * Kind 17 role. The four values are stored on the card and then passed on, each added to the
     * matching side of the card's other stored rect: left 4 with a stored left of 8 passes 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        cardView.e.set(left, top, right, bottom)
        val padding: Rect = cardView.d
        CardView.a(cardView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom)
    }

    /**
     * Kind 27 role: the stop task is built for the given id and reason and handed to the serial
     * executor's underlying executor.
     */
    fun stopWork(workSpecId: RunToken, reason: Int) {
        val executor = secondary as TaskExecutor
        val task = StopWorkTask(primary as WorkProcessor, workSpecId, false, reason)
        (executor as SerialTaskExecutor).executor.execute(task)
    }

    /**
     * Kind 29 role. Checks the condition and, while it is false, suspends until something arrives
     * on the conflated channel. A conflated channel keeps only the latest element, so several
     * signals between checks wake it once, and each wake only causes a recheck.
     */
    suspend fun awaitReady() {
        while (!(secondary as ReadyCondition).invoke()) {
            (primary as Channel<*>).receive()
        }
    }

    fun tokenFor(id: WorkId): RunToken? {
        return synchronized(secondary!!) {
            (primary as b2_2).g(id)
        }
    }

    override fun loadPropertyBackingFieldAnnotations(
        container: DeclarationContainer,
        proto: PropertyProto
    ): List<AnnotationModel> {
        val annotations = emptyList<AnnotationProto>()
        return annotations.map { (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable) }
    }

    /**
     * save calls the function in primary and restore the one in secondary, so a saver built this
     * way needs both slots set to those functions.
     */
    override fun save(scope: SaveScope, value: Any?): Any? =
        (primary as (SaveScope, Any?) -> Any?)(scope, value)

    /**
     * Kind 3 role. A failure is passed on only if the generator's current load is this very
     * request, so a late callback from an earlier request is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = secondary as SourceLoader
        val loadData = primary as LoadRequest
        val current = generator.loadData
        if (current != null && current === loadData) {
            val fetcher = loadData.fetcher
            generator.callback.onDataFetcherFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Kind 24 role. The extension is chosen by message type and, for properties, by the callable
     * kind's ordinal: 1 the property, 2 its getter, 3 its setter. A missing extension gives an
     * empty list, and each stored annotation is decoded by the RouterHolder in secondary.
     */
    override fun loadCallableAnnotations(
        container: DeclarationContainer,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<AnnotationModel> {
        val protocol = primary as ExtensionProtocol
        val annotations = when (proto) {
            is ConstructorProto -> proto.getExtension(protocol.constructorAnnotation)
            is FunctionProto -> proto.getExtension(protocol.functionAnnotation)
            is PropertyProto -> when (kind.ordinal) {
                1 -> proto.getExtension(protocol.propertyAnnotation)
                2 -> proto.getExtension(protocol.propertyGetterAnnotation)
                3 -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
            else -> error("Unknown message: $proto")
        } as List<AnnotationProto>?
        return annotations.orEmpty().map {
            (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable)
        }
    }

    override fun loadPropertyDelegateFieldAnnotations(
        container: DeclarationContainer,
        proto: PropertyProto
    ): List<AnnotationModel> {
        val annotations = emptyList<AnnotationProto>()
        return annotations.map { (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable) }
    }

    override fun loadExtensionReceiverParameterAnnotations(
        container: DeclarationContainer,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<AnnotationModel> {
        // A property message is accepted only with ordinals 1 to 3, the same ones
        // loadCallableAnnotations maps; function messages pass, and anything else throws.
        when (proto) {
            is FunctionProto -> Unit
            is PropertyProto -> {
                val ordinal = kind.ordinal
                if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    error("Unsupported callable kind with property proto for receiver annotations: $kind")
                }
            }
            else -> error("Unknown message: $proto")
        }
        val annotations = emptyList<AnnotationProto>()
        return annotations.map { (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable) }
    }

    override fun loadAnnotationDefaultValue(
        container: DeclarationContainer,
        proto: PropertyProto,
        expectedType: TypeModel
    ): Any? {
        return null
    }

    /**
     * The type, class, type parameter, enum entry and value parameter loaders share one pattern:
     * read the matching extension list, treat a missing one as empty and decode each entry with
     * the name table at hand.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameTable: NameTable): ArrayList<AnnotationModel> {
        val annotations = (proto.getExtension((primary as ExtensionProtocol).typeAnnotation) as List<AnnotationProto>?).orEmpty()
        return annotations.mapTo(ArrayList(annotations.size)) {
            (secondary as RouterHolder).deserializeAnnotation(it, nameTable)
        }
    }

    override fun loadClassAnnotations(container: ClassDeclarationContainer): ArrayList<AnnotationModel> {
        val annotations = (container.classProto.getExtension((primary as ExtensionProtocol).classAnnotation) as List<AnnotationProto>?).orEmpty()
        return annotations.mapTo(ArrayList(annotations.size)) {
            (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable)
        }
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameTable: NameTable): ArrayList<AnnotationModel> {
        val annotations = (proto.getExtension((primary as ExtensionProtocol).typeParameterAnnotation) as List<AnnotationProto>?).orEmpty()
        return annotations.mapTo(ArrayList(annotations.size)) {
            (secondary as RouterHolder).deserializeAnnotation(it, nameTable)
        }
    }

    override fun restore(value: Any?): Any? = (secondary as (Any?) -> Any?)(value)

    override fun loadEnumEntryAnnotations(container: DeclarationContainer, proto: EnumEntryProto): List<AnnotationModel> {
        val annotations = (proto.getExtension((primary as ExtensionProtocol).enumEntryAnnotation) as List<AnnotationProto>?).orEmpty()
        return annotations.map { (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable) }
    }

    override fun loadValueParameterAnnotations(
        container: DeclarationContainer,
        callableProto: ProtoMessage,
        kind: CallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<AnnotationModel> {
        val annotations = (proto.getExtension((primary as ExtensionProtocol).parameterAnnotation) as List<AnnotationProto>?).orEmpty()
        return annotations.map { (secondary as RouterHolder).deserializeAnnotation(it, container.nameTable) }
    }

    override fun loadPropertyConstant(
        container: DeclarationContainer,
        proto: PropertyProto,
        expectedType: TypeModel
    ): Any? {
        // A property with no compile-time value extension returns null; otherwise the value is
        // resolved against the expected type, without the conformance check that
        // deserializeAnnotation adds.
        val value = ProtoExtensions.getExtensionOrNull(proto, (primary as ExtensionProtocol).compileTimeValue) as ArgumentValue?
            ?: return null
        return (secondary as RouterHolder).resolveValue(expectedType, value, container.nameTable)
    }

    /**
     * Kind 3 role, with the same stale-request check as onLoadFailed. Non-null data whose source
     * the disk cache strategy accepts is kept on the generator, and the callback is rescheduled
     * with 2 instead of reporting. Null or uncacheable data is reported ready at once with both
     * keys.
     */
    override fun onDataReady(data: Any?) {
        val generator = secondary as SourceLoader
        val loadData = primary as LoadRequest
        val current = generator.loadData
        if (current != null && current === loadData) {
            val strategy = generator.helper.diskCacheStrategy
            if (data != null && strategy.isDataCacheable(loadData.fetcher.dataSource)) {
                generator.dataToCache = data
                generator.callback.reschedule(2)
                return
            }
            val fetcher = loadData.fetcher
            generator.callback.onDataFetcherReady(loadData.sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
        }
    }

    /**
     * Kind 9 role. A node that affects lookahead joins both sets; any other node joins only the
     * approach set, and only if the lookahead set does not already hold it.
     */
    fun add(node: UiNode, affectsLookahead: Boolean) {
        val approach = secondary as DepthSet
        val lookahead = primary as DepthSet
        if (affectsLookahead) {
            lookahead.add(node)
            approach.add(node)
            return
        }
        if (!(lookahead.set as NodeTreeSet).contains(node)) {
            approach.add(node)
        }
    }

    /**
     * Merges pending values over the base map: a pending key keeps its value, and base keys fill
     * only the gaps. The merged map becomes the new base and pending is cleared, so calling build
     * again returns the same map. Example: base {a: 1, b: 2} after set(b, 3) builds {a: 1, b: 3}.
     */
    fun build(): AttributeMap {
        if (secondary != null) {
            val newData = secondary as IdentityHashMap<AttributeKey, Any?>
            for (entry in (primary as AttributeMap).data.entries) {
                if (!newData.containsKey(entry.key)) {
                    newData.put(entry.key as AttributeKey, entry.value)
                }
            }
            primary = AttributeMap(newData)
            secondary = null
        }
        return primary as AttributeMap
    }

    fun calculateHexStringDigest(key: CacheableKey): String {
        val pool = secondary as LocalStoreRepository
        val container = pool.b() as DigestHolder
        val result: String
        try {
            // The key feeds its bytes into the holder's digest; pool.a receives the holder in the
            // finally block even if hashing throws.
            key.updateDiskCacheKey(container.messageDigest)
            val bytes = container.messageDigest.digest()
            val chars = HexChars.hexBuffer
            synchronized(chars) {
                // Each byte becomes two characters, high nibble first: the byte 0xAB gives
                // digits[10] then digits[11]. The shared buffer is filled and copied into the
                // String while its monitor is held. The whole buffer is converted, so its length
                // must be twice the digest's.
                for (i in bytes.indices) {
                    val value = bytes[i].toInt()
                    val index = i * 2
                    val digits = HexChars.hexDigits
                    chars[index] = digits[(value and 0xff) ushr 4]
                    chars[index + 1] = digits[value and 0xf]
                }
                result = String(chars)
            }
        } finally {
            pool.a(container)
        }
        return result
    }

    /**
     * Kind 16 role. The runnable is flagged cancelled before the future is cancelled without
     * interrupting a run already in progress.
     */
    fun cancel() {
        (primary as ScheduledRunnable).isCancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    fun contains(id: WorkId): Boolean {
        return synchronized(secondary!!) {
            (primary as b2_2).a.containsKey(id)
        }
    }

    /**
     * Only kind 5 lists its entries, front to back, as key and value count, with the trailing
     * separator cut, e.g. "GroupedLinkedMap( {k1:2}, {k2:0} )".
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as GroupEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 25 role. Arguments are decoded only when the message has some and the class is a real
     * annotation class with a single constructor. An argument naming no parameter of that
     * constructor is dropped. One whose value fails doesValueConformToExpectedType becomes an
     * ErrorConstant with both types in its message.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameTable: NameTable): AnnotationModel {
        val annotationClass = ClassLookup.findClass(
            primary as ModuleInfo,
            NameTableUtils.classId(nameTable, proto.id),
            secondary as AppDataCoordinator
        )
        var arguments: Map<Identifier, Constant> = emptyMap()
        if (proto.argumentList.size != 0 && !ErrorChecks.isError(annotationClass) &&
            DescriptorChecks.isKind(annotationClass, ClassKindModel.ANNOTATION_CLASS)
        ) {
            val constructor = annotationClass.constructors.singleOrNull()
            if (constructor != null) {
                val parameterByName = (constructor as FunctionModel).valueParameters.associateBy { it.name }
                arguments = proto.argumentList.mapNotNull { argument ->
                    val parameter = parameterByName[NameTableUtils.name(nameTable, argument.nameId)]
                        ?: return@mapNotNull null
                    val name = NameTableUtils.name(nameTable, argument.nameId)
                    val type = parameter.type
                    val value = argument.value
                    val result = resolveValue(type, value, nameTable)
                    val constant = if (doesValueConformToExpectedType(result, type, value)) result else null
                    name to (constant ?: ErrorConstant(
                        "Unexpected argument value: actual type " + value.type + " != expected type " + type
                    ))
                }.toMap()
            }
        }
        return AnnotationModel(annotationClass.defaultType, arguments, SourceMarker.NONE)
    }

    /**
     * The base map is never changed in place: a key present in it yields a new AttributeMap
     * without that key, and the key also leaves the pending map if there is one.
     */
    fun discard(key: AttributeKey) {
        if ((primary as AttributeMap).data.containsKey(key)) {
            val map = IdentityHashMap((primary as AttributeMap).data)
            map.remove(key)
            primary = AttributeMap(map)
        }
        val pending = secondary as IdentityHashMap<AttributeKey, Any?>?
        pending?.remove(key)
    }

    /**
     * Class literals conform when the expected type is not a class declaration, or when it is
     * constructed from KClass. Arrays must keep their element count, else IllegalStateException,
     * and conform when every element conforms to the array's element type. Anything else compares
     * the constant's type with the expected one.
     */
    fun doesValueConformToExpectedType(result: Constant, expectedType: TypeModel, value: ArgumentValue): Boolean {
        val module = primary as ModuleInfo
        return when (value.type) {
            ValueType.CLASS -> {
                val expectedClass = expectedType.typeConstructor().declaration() as? ClassModel ?: return true
                BuiltInsChecks.isConstructedFrom(expectedClass, KnownNames.KCLASS)
            }
            ValueType.ARRAY -> {
                if (result is ArrayConstant && (result.value as List<*>).size == value.arrayElementList.size) {
                    val elements = result.value as List<*>
                    val expectedElementType = module.builtIns.getArrayElementType(expectedType)
                    elements.indices.all { i ->
                        doesValueConformToExpectedType(elements[i] as Constant, expectedElementType, value.arrayElementList[i])
                    }
                } else {
                    error("Deserialized ArrayValue should have the same number of elements as the original array value: $result")
                }
            }
            else -> result.getType(module) == expectedType
        }
    }

    /**
     * Presets the slots by kind: 7 a lock map and a lock pool, 8 an LRU map of 1000 and a
     * synchronized pool of 10, 9 two depth sets, 11 a node vector, 12 nothing, 18 a reference
     * vector and queue. Any other kind gets the grouped map's sentinel head and key map.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = HashMap<String, KeyLock>()
                secondary = KeyLockPool(1)
            }
            8 -> {
                primary = LruMap(1000L)
                secondary = SyncPools.synchronizedPool(10, PoolFactory(3))
            }
            9 -> {
                primary = DepthSet(17)
                secondary = DepthSet(17)
            }
            11 -> primary = ObjectVector(arrayOfNulls<UiNode>(16))
            12 -> Unit
            18 -> {
                primary = ObjectVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            else -> {
                primary = GroupEntry(null)
                secondary = HashMap<PoolableKey, GroupEntry>()
            }
        }
    }

    /**
     * Kind 29: the conflated channel is created here and the condition goes in secondary, as
     * awaitReady expects.
     */
    constructor(isReallyReady: ReadyCondition) : this(29, Channel<Any>(Channel.CONFLATED), isReallyReady)

    /**
     * Kind 24: the decoder is a RouterHolder built from the module and the not-found classes, and
     * the annotation loaders call it for every entry.
     */
    constructor(module: ModuleInfo, notFoundClasses: AppDataCoordinator, protocol: ExtensionProtocol) :
        this(24, protocol, RouterHolder(module, notFoundClasses))

    constructor(module: ModuleInfo, notFoundClasses: AppDataCoordinator) : this(25, module, notFoundClasses)

    constructor(status: CallStatus, value: Any?) : this(15, status, value) {
        Requirements.notNull(status, "status")
    }

    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) :
        this(27, processor, workTaskExecutor)

    /**
     * Kind 26: a fresh object serves only as the lock that remove, tokenFor and contains share.
     */
    constructor(delegate: b2_2) : this(26, delegate, Any())

    /**
     * Kind 3 stores the request in primary and the generator in secondary, which is how
     * onLoadFailed and onDataReady read them.
     */
    constructor(generator: SourceLoader, loadData: LoadRequest) : this(3, loadData, generator)

    constructor(states: Map<Any?, Any?>) : this(6, states, null) {
        val storage = LockingStorage("Java nullability annotation states")
        // Kind 6: secondary becomes a function, made by the storage, that looks names up in the
        // given states map, which the lambda captures by reference.
        secondary = storage.createMemoizedFunction { fqName: Any? -> states[fqName] }
    }

    constructor(attributes: AttributeMap) : this(14, attributes, null)

    constructor(runnable: ScheduledRunnable, future: ScheduledFuture<*>) : this(16, runnable, future) {
        Requirements.notNull(future, "future")
    }

    constructor(cardView: CardView) : this(17, null, cardView)

    companion object {
        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            if (node.layoutDelegate.layoutState == UiNodeState.Idle && !node.measurePending() &&
                !node.layoutPending() && !node.isDeactivated && node.isPlaced()
            ) {
                val first = node.nodes.head
                // 0x100 marks nodes that want global position callbacks
                if ((first.aggregateChildKindSet and 0x100) != 0) {
                    var head: ModifierNode? = first
                    while (head != null) {
                        if ((head.kindSet and 0x100) != 0) {
                            var current: ModifierNode? = head
                            // Within a marked node, a delegating node with exactly one marked
                            // delegate is followed in place. With more, the current node and every
                            // further marked delegate go on a stack, and popping it continues the
                            // walk until it is empty.
                            var stack: ObjectVector<ModifierNode?>? = null
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onGloballyPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegateNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.pop(stack) as ModifierNode?
                            }
                        }
                        // The chain walk stops once no node further down carries the flag.
                        if ((head.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        head = head.child
                    }
                }
            }
            // The flag is cleared for every visited node, whether it was dispatched or not.
            node.needsOnPositionedDispatch = false
            val children = node.children()
            val content = children.content
            val size = children.size
            for (index in 0 until size) {
                dispatchHierarchy(content[index] as UiNode)
            }
        }
    }
}

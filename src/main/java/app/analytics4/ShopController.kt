/*
 * Keeps four untyped slots (owner, store, pending, handler) whose meaning is set by the
 * constructor used, and each method casts them back to the types it needs, so a method only works
 * on an instance whose slots were filled for its role. The roles are a Play Billing listener that
 * turns billing results into events on a shared flow, an event-upload loop, a per-dimension
 * animation spec, a weak-reference resource cache, a cycle-checking dependency sort, an emoji
 * metadata index, and market, comeback-bonus and shop-reset use cases. The upload methods share
 * the environment's state.inFlight set: prepareUpload fills it, and discardBatch, uploadBatch and
 * markContractBlocked remove rows from it.
 */
package app.analytics4

import android.graphics.Typeface

import actions.StatusAction
import animation.FloatSpec
import animation.ValueVector
import animation.VectorizedSpec
import animation.Vectors
import animations.FloatAnimations
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import arrays.KeyValueMap
import auth.Authenticator
import billing.AlreadyAcknowledged
import billing.BillingError
import billing.BillingEvent
import billing.ConsumablePurchase
import billing.ProductType
import billing.PurchasePending
import billing.PurchaseReceived
import billing.SubscriptionPurchase
import billing.UserCanceled
import blocking.BlockSessionQuery
import bonus.ComebackBonusRepository
import budget.UploadBudget
import cache.CachedResource
import cache.ResourceListener
import cache.ResourceRef
import callbacks.CallbackAction
import checks.Checks
import metadata.NameResolver
import config.ConfigHolder
import database.DbCalls
import descriptors.TypeDescriptor
import emoji.EmojiGlyph
import emoji.EmojiNode
import encoding.TokenEncoder
import filters.CategoryVersionFlow
import fling.FlingMath
import flows.FlowMapper
import fonts.MetadataTable
import helpers.EventHelpers
import items.Rarity
import json.JsonValueFormatter
import keys.Key
import lifecycle.Resettable
import logging.Logger
import metadata.ClassData
import metadata.ClassDataFinder
import models.MarketPage
import app.analytics4.RemoteConfig
import models.RewardSource
import models.RewardType
import models.TradeState
import naming.ClassId
import pools.ObjectPool
import prefs.ComebackPrefs
import prefs.MarketPrefs
import prefs.MarketVersionFlow
import prefs.comebackDataStore
import prefs.marketDataStore
import proto.ClassProto
import queries.ClearTokenQuery
import repository.LoadItemsTask
import repository.SaveItemsTask
import app.auction.sync.ShopRepository
import repository.TradeRepository
import app.auction.sync.UserRepository
import selects.PendingEventsQuery
import services.ChronosService
import app.trading.CoinsService
import services.SaveHasMoreTask
import sources.SourceElement
import spline.SplineMath
import sync.SaveVersionTask
import tasks.SelectBatchTask
import tasks.TransactionTask
import threads.ThreadFactoryImpl
import tracking.RewardTracked
import versioning.MetadataVersion

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener

import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every slot is typed Any?, so the unchecked casts in each method are the only link between a
 * constructor and the methods that read its slots; an instance built for another role fails at the
 * first cast.
 */
@Suppress("UNCHECKED_CAST")
class ShopController : ClassDataFinder, Resettable, PurchasesUpdatedListener, VectorizedSpec {

    /**
     * Second slot: a repository, coroutine scope, resource map, edge map, emoji char array,
     * Authenticator, local store or TypeDescriptor, depending on the role; in the animation role
     * it caches the value vector returned by updateValue.
     */
    @JvmField
    var store: Any? = null

    /**
     * Third slot; in the animation role it caches one velocity vector that both updateVelocity and
     * updateDecayVelocity overwrite, so a result kept from one call changes after the next.
     */
    @JvmField
    var pending: Any? = null

    /**
     * First slot, set by every constructor that takes arguments; most methods read their main
     * collaborator from it, such as the UploadEnvironment, the FloatAnimations, the billing event
     * flow or the parent used by hasDescriptor.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Fourth slot; it caches the end-velocity vector in the animation role, maps a product id to a
     * ProductType or null in the billing role, and is the ResourceListener in the cache role,
     * where no constructor sets it, so it must be assigned before onReferenceCleared runs.
     */
    @JvmField
    var handler: Any? = null

    /**
     * Leaves the other three slots null; the animation role depends on this so that its output
     * vectors are created on first use.
     */
    constructor(owner: Any?) {
        this.owner = owner
    }

    /**
     * Fills all four slots directly; roles without a dedicated constructor, such as billing,
     * upload, descriptor lookup and market paging, get their collaborators this way or through the
     * public fields.
     */
    constructor(owner: Any?, store: Any?, pending: Any?, handler: Any?) {
        this.owner = owner
        this.store = store
        this.pending = pending
        this.handler = handler
    }

    constructor(
        shopRepository: ShopRepository,
        tradeRepository: TradeRepository,
        coinsService: CoinsService,
        adsRepository: com.google.android.material.datepicker.AdsRepository,
    ) {
        // Shop-reset role, read only by refreshState.
        owner = shopRepository
        store = tradeRepository
        pending = coinsService
        handler = adsRepository
    }

    constructor(
        userRepository: UserRepository,
        comebackBonusRepository: ComebackBonusRepository,
        chronosService: ChronosService,
        logger: Logger
    ) {
        // Comeback-bonus role, read by applyComebackBonus; the Logger goes into handler, not
        // pending.
        owner = userRepository
        store = comebackBonusRepository
        pending = chronosService
        handler = logger
    }

    constructor(kind: Int) {
        // Kind 7 builds the dependency-graph role read by visit; every other value builds the
        // resource-cache role read by set and onReferenceCleared.
        when (kind) {
            7 -> {
                // Dependency graph: node pool, edges, sort result and nodes being visited.
                owner = ObjectPool(10)
                store = KeyValueMap(0)
                pending = ArrayList<Any?>()
                handler = HashSet<Any?>()
            }

            else -> {
                // Active resources, cleaned up from the reference queue on a single thread.
                val executor: Executor = Executors.newSingleThreadExecutor(ThreadFactoryImpl(1))
                store = HashMap<Key, ResourceRef>()
                pending = ReferenceQueue<Any?>()
                owner = executor
                // The map and the queue are assigned before the executor receives this instance,
                // so anything it runs can already read them.
                executor.execute(androidx.appcompat.app.p0_2(this, 20))
            }
        }
    }

    /**
     * Builds an emoji lookup: store gets two chars per metadata entry holding that entry's code
     * point in UTF-16, and pending is an EmojiNode root into which every glyph is inserted.
     */
    constructor(typeface: Typeface, metadataList: MetadataTable) {
        handler = typeface
        owner = metadataList
        pending = EmojiNode(1024)
        // Length of the metadata vector, or 0 when it is absent.
        val listOffset = metadataList.offset(6)
        // A nonzero field offset plus the table position points at an int holding the vector's
        // relative offset; adding that int gives the vector start, where the element count is
        // stored.
        val listLength = if (listOffset != 0) {
            val vectorStart = listOffset + metadataList.position
            val lengthPosition = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            (metadataList.buffer as ByteBuffer).getInt(lengthPosition)
        } else {
            0
        }
        // Two chars per entry because Character.toChars writes a supplementary code point as a
        // surrogate pair, while a BMP code point fills only the first char of its pair; for
        // example, 3 entries give a 6-char array.
        store = CharArray(listLength * 2)
        // The count is read again from the same field 6, so it equals listLength and each write at
        // i * 2 stays inside the array.
        val countOffset = metadataList.offset(6)
        val count = if (countOffset != 0) {
            val vectorStart = countOffset + metadataList.position
            val lengthPosition = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            (metadataList.buffer as ByteBuffer).getInt(lengthPosition)
        } else {
            0
        }
        for (i in 0 until count) {
            val glyph = EmojiGlyph(this, i)
            val idTable = glyph.table()
            val idOffset = idTable.offset(4)
            // An absent field 4 writes code point 0 into the entry's slot.
            Character.toChars(
                if (idOffset != 0) (idTable.buffer as ByteBuffer).getInt(idOffset + idTable.position) else 0,
                store as CharArray,
                i * 2,
            )
            val lengthTable = glyph.table()
            val lengthOffset = lengthTable.offset(16)
            // Length of the glyph's vector field 16; checkArgument rejects a zero length,
            // including an absent field, before the glyph is inserted.
            val codepointsLength = if (lengthOffset != 0) {
                val vectorStart = lengthOffset + lengthTable.position
                val lengthPosition = (lengthTable.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                (lengthTable.buffer as ByteBuffer).getInt(lengthPosition)
            } else {
                0
            }
            Checks.checkArgument(codepointsLength > 0, "invalid metadata codepoint length")
            val root = pending as EmojiNode
            val endTable = glyph.table()
            val endOffset = endTable.offset(16)
            val endLength = if (endOffset != 0) {
                val vectorStart = endOffset + endTable.position
                val lengthPosition = (endTable.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                (endTable.buffer as ByteBuffer).getInt(lengthPosition)
            } else {
                0
            }
            // endLength is read the same way as codepointsLength, so it is at least 1 here and the
            // inserted range runs from index 0 to endLength - 1.
            root.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Delegates to the single-slot constructor, so owner holds the FloatAnimations and the three
     * output vectors start null.
     */
    constructor(spec: FloatSpec) : this(FloatAnimations(spec, 18))

    constructor()

    override fun onReset() {
    }

    /**
     * Drops the in-memory token first, then runs the clearing query in a database transaction,
     * then posts a status action; prepareUpload returns null until a token is set again.
     */
    suspend fun clearToken() {
        val env = owner as UploadEnvironment
        env.state.token = null
        val worker = env.store()
        worker.transaction(TransactionTask(worker, ClearTokenQuery(20), null))
        env.events.a(StatusAction(25))
    }

    /**
     * A class id missing from the handler map returns null before any other slot is read;
     * otherwise the result combines the owner name resolver, the store metadata version and the
     * source element that the pending function returns for this id.
     */
    override fun findDescriptor(
        classId: ClassId,
    ): ClassData? {
        val classProto = (handler as LinkedHashMap<ClassId, Any?>)[classId] as ClassProto? ?: return null
        return ClassData(
            owner as NameResolver,
            classProto,
            store as MetadataVersion,
            (pending as (ClassId) -> Any?)(classId) as SourceElement,
        )
    }

    /**
     * Drops a batch without a server result: the delete transaction is skipped for an empty batch,
     * the rows are then released from inFlight, and an action carrying the reason and the batch is
     * posted.
     */
    suspend fun discardBatch(batch: UploadBatch, reason: String) {
        val env = owner as UploadEnvironment
        val worker = env.store()
        val rows = batch.events()
        if (rows.isNotEmpty()) {
            worker.transaction(DeleteEventsTask(rows, worker, null))
        }
        // Runs after the delete, so rows leave inFlight only once they are gone from storage.
        env.state.inFlight.removeAll(batch.events().toSet())
        env.events.a(androidx.compose.runtime.w1_2(20, reason, batch))
    }

    /**
     * Handles a successful response: it deletes the sent rows, takes the deleted count from the
     * transaction result (0 for an empty batch), releases the rows from inFlight, posts one action
     * per response item and ends with an action carrying the response and the count.
     */
    suspend fun uploadBatch(
        batch: UploadBatch,
        response: UploadResponse,
    ) {
        val env = owner as UploadEnvironment
        val events = env.events
        val worker = env.store()
        val rows = batch.events()
        val deleted = if (rows.isEmpty()) {
            0
        } else {
            (worker.transaction(DeleteEventsTask(rows, worker, null)) as Number).toInt()
        }
        env.state.inFlight.removeAll(batch.events().toSet())
        val items = response.items
        for (item in items) {
            events.a(CallbackAction(item as ItemOutcome, 21))
        }
        events.a(BatchUploadedAction(response, deleted))
    }

    /**
     * Fills velocity one dimension at a time from the animation at index i. The vector is
     * allocated from the velocity argument's shape on the first call and then reused, so every
     * call returns the same object with new contents; the loop length follows the cached vector,
     * not the arguments.
     */
    override fun updateVelocity(
        timeNanos: Long,
        vector: ValueVector,
        value: ValueVector,
        velocity: ValueVector,
    ): ValueVector {
        if (pending == null) {
            pending = Vectors.newInstance(velocity)
        }

        val velocityVector = pending as ValueVector

        for (i in 0 until velocityVector.size()) {
            val animations = owner as FloatAnimations
            val currentVelocity = animations.get(i).velocityFromNanos(
                timeNanos,
                vector.get(i),
                value.get(i),
                velocity.get(i),
            )

            velocityVector.set(currentVelocity, i)
        }

        return pending as ValueVector
    }

    /**
     * Same pattern as updateVelocity, with its own cached vector in handler, so end velocities
     * never overwrite the velocity vector in pending.
     */
    override fun updateEndVelocity(
        vector: ValueVector,
        value: ValueVector,
        velocity: ValueVector,
    ): ValueVector {
        if (handler == null) {
            handler = Vectors.newInstance(velocity)
        }

        val endVelocity = handler as ValueVector

        for (i in 0 until endVelocity.size()) {
            val animations = owner as FloatAnimations

            val endValue = animations.get(i).endVelocity(
                vector.get(i),
                value.get(i),
                velocity.get(i),
            )

            endVelocity.set(endValue, i)
        }

        return handler as ValueVector
    }

    /**
     * Repeats select-and-send cycles until the run is cancelled, the budget runs out, nothing is
     * left to send, or an outcome ends the run. A null deadlineMs disables the time limit and
     * leaves only the attempt cap.
     */
    suspend fun runUploadLoop(
        accumulator: UploadAccumulator,
        isCancelled: () -> Boolean,
    ): UploadResult {
        val env = owner as UploadEnvironment
        val tracer = env.tracer
        val budget = UploadBudget(accumulator, CallbackAction(this, 22))
        var reauthorized = false

        while (true) {
            // Cancellation is checked before the budget, so a cancelled run reports CANCELLED even
            // when the budget is also spent.
            if (isCancelled()) {
                return reportAttemptFinished(UploadStopped(UploadStopReason.CANCELLED))
            }
            val params = budget.params as UploadAccumulator
            val deadlineMs = params.deadlineMs
            // Stops once attempts reaches maxBatchesPerUpload or the clock reaches deadlineMs; for
            // example, with a cap of 3 and attempts at 3, no further batch is selected.
            if (budget.attempts >= params.maxBatchesPerUpload ||
                deadlineMs != null && ((budget.clock as CallbackAction).invoke() as Number).toLong() >= deadlineMs
            ) {
                return reportAttemptFinished(UploadStopped(UploadStopReason.BUDGET_EXHAUSTED))
            }

            // A null selection ends the run with NothingToUpload.
            val prepared = tracer.trace("upload.selectBatch", SelectBatchTask(this, accumulator, null)) as PreparedUpload?
                ?: return reportAttemptFinished(NothingToUpload)

            val attempt = UploadWorker(this, prepared.token, prepared.target, budget, isCancelled)
            when (val outcome = attempt.send(prepared.batch) as AttemptOutcome) {
                is AttemptSucceeded -> {
                    tracer.trace("upload.attemptFinished", TraceStep(this, null, 1))
                    // After a success the loop continues with the next batch; background runs stop
                    // here if cancelled, returning directly because the attempt-finished trace was
                    // just written.
                    if (accumulator.isBackground && isCancelled()) {
                        return UploadStopped(UploadStopReason.CANCELLED)
                    }
                }

                is AttemptTerminated -> {
                    return reportAttemptFinished(outcome.result)
                }

                is AttemptContractBlocked -> {
                    tracer.trace("upload.contractBlocked", TraceStep(this, null, 2))
                    return reportAttemptFinished(UploadStopped(UploadStopReason.CONTRACT_BLOCKED))
                }

                is AttemptUnauthorized -> {
                    tracer.trace("upload.attemptFinished", TraceStep(this, null, 3))
                    // When re-authentication is not allowed, a 401 ends the run at once.
                    if (!accumulator.allowReauth) {
                        return UploadStopped(UploadStopReason.INGEST_UNAUTHORIZED)
                    }
                    // Only one re-authentication per run; a second 401 drops the token.
                    if (reauthorized) {
                        tracer.trace("upload.clearToken", TraceStep(this, null, 4))
                        return UploadStopped(UploadStopReason.INGEST_UNAUTHORIZED)
                    }
                    // The reason passed to the authenticator tells background-worker runs apart
                    // from foreground ingest failures.
                    val reason = if (accumulator.isBackground) {
                        ReauthReason.BACKGROUND_WORKER
                    } else {
                        ReauthReason.INGEST_UNAUTHORIZED
                    }
                    val status = (store as Authenticator).reauthenticate(reason)
                    // Set before the status check, so a failed and a successful re-authentication
                    // both use up the single attempt; on success the loop goes back to selection
                    // and the next batch carries whatever token selection then finds.
                    reauthorized = true
                    if (status != AuthStatus.SUCCESS) {
                        env.events.a(AuthFailedAction(status, 1))
                        return UploadStopped(UploadStopReason.REAUTH_FAILED)
                    }
                }
            }
        }
    }

    /**
     * Same lazy reuse as updateVelocity, with the value vector cached in store and shaped from the
     * vector argument.
     */
    override fun updateValue(
        timeNanos: Long,
        vector: ValueVector,
        value: ValueVector,
        velocity: ValueVector,
    ): ValueVector {
        if (store == null) {
            store = Vectors.newInstance(vector)
        }

        val valueVector = store as ValueVector

        for (i in 0 until valueVector.size()) {
            val animations = owner as FloatAnimations
            val currentValue = animations.get(i).valueFromNanos(
                timeNanos,
                vector.get(i),
                value.get(i),
                velocity.get(i),
            )

            valueVector.set(currentValue, i)
        }

        return store as ValueVector
    }

    /** Longest duration over all dimensions of the vector. */
    override fun getDurationNanos(
        vector: ValueVector,
        value: ValueVector,
        velocity: ValueVector,
    ): Long {
        // Starting at 0 makes an empty vector last 0 ns; for example, dimensions taking
        // 200_000_000 and 350_000_000 ns give 350_000_000.
        var durationScaleNanos = 0L
        for (i in 0 until vector.size()) {
            durationScaleNanos = Math.max(
                durationScaleNanos,
                (owner as FloatAnimations).get(i).durationNanos(
                    vector.get(i),
                    value.get(i),
                    velocity.get(i),
                ),
            )
        }
        return durationScaleNanos
    }

    /**
     * Prepares the next batch-upload request from pending events.
     *
     * Each line adds its serialized size, and a separator byte is counted between lines. Returns null when
     * uploading is blocked, no token or session is available, or no pending events fit.
     */
    suspend fun prepareUpload(
        accumulator: UploadAccumulator,
    ): PreparedUpload? {
        val env = owner as UploadEnvironment
        val events = env.events
        val state = env.state
        // Background runs ignore the foreground flag and check only blockReason; foreground calls
        // are skipped with a fixed reason while the app is not in the foreground.
        val blockReason = if (accumulator.isBackground) {
            state.blockReason()?.name
        } else if (!state.isForeground) {
            "application is in background"
        } else {
            state.blockReason()?.name
        }
        if (blockReason != null) {
            events.a(SkipAction(blockReason, 6))
            return null
        }
        // A missing token or session returns null without posting a skip action.
        val token = state.token ?: return null
        val session = state.session ?: return null
        val worker = env.store()
        val limit = state.maxBatchSize()
        val dao = worker.dao as EventDao
        val pendingRows = DbCalls.perform(dao.db, true, false, PendingEventsQuery(limit, dao)) as List<PendingEvent>
        if (pendingRows.isEmpty()) {
            return null
        }
        val nowMs = System.currentTimeMillis()
        val eligible = ArrayList<PendingEvent>()
        val lines = ArrayList<String>()
        var spent = Payloads.header(nowMs).length + 2

        for (row in pendingRows) {
            // coerceAtLeast(1) keeps a zero or negative limit from blocking every row; with limit
            // 0, one row can still be taken.
            if (eligible.size >= limit.coerceAtLeast(1)) break
            val line = Payloads.line(
                row.id,
                row.timestamp,
                row.sessionId,
                row.sequence,
                row.source,
                row.name,
                row.properties,
                row.platform,
                row.appVersion,
            )
            // The loop stops at the first line that would pass the cap, so later smaller rows are
            // not tried, and an oversized first row yields no batch.
            val lineLen = Payloads.byteSize(line)
            // Example: with the header at 100 and a first line of 300 bytes, spent reaches 400; a
            // second line of 200 adds 1 separator byte, for 601.
            val sep = if (eligible.isNotEmpty()) 1 else 0
            // Request body is capped at 512 KiB.
            if (spent + sep + lineLen > 524288) break
            spent += sep + lineLen
            eligible.add(row)
            lines.add(line)
        }

        val batch = UploadBatch(eligible, lines)
        // An empty batch returns null before inFlight is touched.
        if (eligible.size == 0) {
            return null
        }

        // inFlight is replaced, not extended, so it holds only the batch just prepared.
        state.inFlight.clear()
        state.inFlight.addAll(batch.events())
        events.a(androidx.compose.runtime.l_2(batch, session, this, 4))

        return PreparedUpload(batch, token, session.target)
    }

    /**
     * Writes the attempt-finished trace and passes the result through unchanged, so callers can
     * trace and return in one expression.
     */
    suspend fun reportAttemptFinished(result: UploadResult): UploadResult {
        val tracer = (owner as UploadEnvironment).tracer
        tracer.trace("upload.attemptFinished", TraceStep(this, null, 0))
        return result
    }

    /**
     * Synchronized on this, the same lock onReferenceCleared holds for map access. Each value is
     * wrapped in a ResourceRef registered on the pending queue; an entry it replaces has its
     * resource dropped and is cleared.
     */
    @Synchronized
    operator fun set(
        key: Key,
        value: CachedResource,
    ) {
        val ref = ResourceRef(key, value, pending as ReferenceQueue<Any?>)
        val previous = (store as HashMap<Key, ResourceRef>).put(key, ref)
        if (previous != null) {
            previous.resource = null
            previous.clear() // this ref overridden
        }
    }

    /** Records that upload contract 1.1.2 is blocked for the current session. */
    suspend fun markContractBlocked() {
        val env = owner as UploadEnvironment
        val events = env.events
        val state = env.state
        // A missing session still records the block, with a null session id.
        val sessionId = state.session?.sessionId
        state.blockedVersion = "1.1.2"
        state.blockedSessionId = sessionId
        val worker = env.store()
        worker.transaction(TransactionTask(worker, BlockSessionQuery(sessionId, 6), null))
        // The selected rows stay stored but are no longer marked in flight, so a later selection
        // under a lifted block can pick them up again.
        state.inFlight.clear()
        EventHelpers.post(events, UploadStatus.UPLOAD_CONTRACT_BLOCKED)
        events.a(CallbackAction(sessionId, 23))
    }

    fun onReferenceCleared(ref: ResourceRef) {
        // The map entry is removed under the lock. Refs that are not cacheable, or whose resource
        // was dropped by set, stop there; otherwise the resource is wrapped in a new
        // CachedResource and passed to the listener outside the lock.
        val resource = synchronized(this) {
            (store as HashMap<Key, ResourceRef>).remove(ref.key)
            // A return inside synchronized leaves the whole method and releases the lock.
            if (!ref.isCacheable) return
            ref.resource ?: return
        }

        val listener = handler as ResourceListener
        val cached = CachedResource(
            resource,
            true,
            false,
            ref.key,
            listener,
        )
        (handler as ResourceListener).onResourceReleased(ref.key, cached)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        // OK sends the purchase list to handlePurchases, USER_CANCELED emits UserCanceled, and any
        // other code emits BillingError with the code and the debug message.
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> handlePurchases(purchases)
            BillingResponseCode.USER_CANCELED -> emitEvent(UserCanceled)
            else -> emitEvent(BillingError(billingResult.responseCode, billingResult.debugMessage))
        }
    }

    private fun handlePurchases(purchases: List<Purchase>?) {

        // A null list counts as empty. Every purchase is logged with its state name; unspecified
        // and unknown states produce only that log line.
        for (purchase in purchases ?: emptyList()) {
            val state = purchase.purchaseState
            val log = pending as (String) -> Unit

            val text = when (state) {
                PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
                PurchaseState.PURCHASED -> "PURCHASED"
                PurchaseState.PENDING -> "PENDING"
                else -> "UNKNOWN"
            }

            log("Handle purchase: $text - ${purchase.products.joinToString()}")

            when (state) {
                PurchaseState.PURCHASED -> {
                    // Acknowledged purchases emit AlreadyAcknowledged and skip typing.
                    if (purchase.isAcknowledged) {
                        emitEvent(AlreadyAcknowledged)
                        continue
                    }
                    // The first product id that the resolver maps to a non-null value decides the
                    // type; if none does, auto-renewing purchases count as subscriptions and all
                    // others as consumables. For example, products [a, b] where only b resolves to
                    // Consumable give Consumable.
                    val resolveType = handler as (String) -> Any?
                    val type = purchase.products.firstNotNullOfOrNull { product ->
                        resolveType(product)
                    } as ProductType? ?: if (purchase.isAutoRenewing) {
                        ProductType.Subscription
                    } else {
                        ProductType.Consumable
                    }

                    val wrapped = when (type) {
                        ProductType.Subscription -> SubscriptionPurchase(purchase)
                        ProductType.Consumable -> ConsumablePurchase(purchase)
                    }

                    emitEvent(PurchaseReceived(wrapped))
                }

                PurchaseState.PENDING -> {
                    emitEvent(PurchasePending)
                }
            }
        }
    }

    /**
     * Depth-first topological sort: a node is appended to result only after all nodes reachable
     * through its edges, so dependencies come first. visiting holds the current path, and reaching
     * a node already on it throws. Example: a→b and b→c give [c, b, a], while a→b and b→a throw. A
     * node with no entry in the edge map is a leaf.
     */
    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (store as KeyValueMap).get(node) as ArrayList<Any?>?
        if (edges != null) {
            for (i in 0 until edges.size) {
                visit(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    /**
     * Returns at once; the emission runs in a new coroutine on the store scope and may suspend
     * there while the shared flow applies backpressure.
     */
    fun emitEvent(event: BillingEvent) {
        (store as CoroutineScope).launch {
            (owner as MutableSharedFlow<BillingEvent>).emit(event)
        }
    }

    /**
     * Per dimension, converts elapsed time to ms, gets fling info for the initial velocity, reads
     * the spline velocity coefficient at the elapsed fraction of the fling duration, then scales
     * it by distance over duration times 1000 for per-second units, signed like the initial
     * velocity. Example: a 500 ms fling at 250 ms uses fraction 0.5. A zero duration uses fraction
     * 1.
     */
    fun updateDecayVelocity(
        timeNanos: Long,
        vector: ValueVector,
        velocity: ValueVector,
    ): ValueVector {
        // Shares the pending vector with updateVelocity, but shapes it from the vector argument.
        if (pending == null) {
            pending = Vectors.newInstance(vector)
        }

        val velocityVector = pending as ValueVector

        for (i in 0 until velocityVector.size()) {
            val animations = owner as FloatAnimations
            val initialVelocity = velocity.get(i)
            val timeMillis = timeNanos / 1000000L
            val fling = (animations.decayCalculator as FlingMath).flingInfo(initialVelocity)
            val duration = fling.duration
            val coefficient = SplineMath.at(
                if (duration > 0L) timeMillis.toFloat() / duration else 1.0f,
            ).velocityCoefficient
            velocityVector.set(
                Math.signum(fling.initialVelocity) * coefficient * fling.distance / duration * 1000.0f,
                i,
            )
        }

        return pending as ValueVector
    }

    /**
     * Credits the coins first and then notes the start time. It reads the previously saved amount
     * from the comeback data store, saves the current time as the last subscription login, and
     * rewrites the bonus state with that saved amount and the start time, not the new amount. It
     * ends by sending a reward event.
     */
    suspend fun applyComebackBonus(amount: Double) {
        val userRepository = owner as UserRepository
        val bonusRepository = store as ComebackBonusRepository
        val chronosService = pending as ChronosService

        userRepository.addCoins(RewardSource(), amount, RewardType.COMEBACK_BONUS)
        val startedAt = chronosService.currentTimeMillis()
        val data = (bonusRepository.prefs as ComebackPrefs).context.comebackDataStore.data
        val saved = FlowMapper(data, 26).first() as Pair<*, *>
        val savedAmount = (saved.first as Number).toDouble()

        (handler as Logger).log(
            "ShowComebackBonusUseCase_ApplyComebackBonusUseCase",
            "save now ${Date(chronosService.currentTimeMillis())}",
        )

        bonusRepository.saveLastSubscriptionLoginTimestamp(chronosService.currentTimeMillis())
        bonusRepository.saveComebackBonusState(savedAmount, startedAt)
        userRepository.sendEvent(RewardTracked(RewardSource(), amount))
    }

    /**
     * Compares the remote market_item_all version (0 when missing) with the stored version for the
     * category. On a mismatch it saves the new version and loads from the network; on a match, a
     * token makes the network serve the next page, and without one the local rows are returned.
     */
    suspend fun getMarketItems(category: MarketCategoryType, token: String?): MarketPage {
        val marketDao = store as io.grpc.internal.LocalStoreRepository
        val repository = owner as androidx.compose.foundation.lazy.layout.AppDataCoordinator
        val logger = pending as Logger

        val remoteConfig = (repository.e as ConfigHolder).state.value as RemoteConfig
        val syncVersion = (remoteConfig.versions as Map<String, Any?>)["market_item_all"] as Long? ?: 0L

        val data = (repository.d as MarketPrefs).context.marketDataStore.data
        val versionState = CategoryVersionFlow(12, MarketVersionFlow(data, 6), category).first() as Pair<*, *>
        val lastSyncVersion = (versionState.first as Number).toLong()
        val hasMore = versionState.second as Boolean
        logger.log("GetMarketItems2UseCase", "currentVersion: $lastSyncVersion remoteVersion: $syncVersion")

        if (syncVersion == lastSyncVersion) {
            if (token != null) {
                return loadFromNetwork(category, token)
            }
        } else {
            withContext(Dispatchers.IO, SaveVersionTask(marketDao, syncVersion, null, 2))
            return loadFromNetwork(category, token)
        }

        val items = withContext(Dispatchers.IO, LoadItemsTask(marketDao, category, null, 0)) as List<MarketItem>
        logger.log("GetMarketItems2UseCase", "get db ${items.size}")

        // Matching versions with no local rows fall back to a first network page.
        if (items.isEmpty()) {
            return loadFromNetwork(category, null)
        }

        val item = items.firstOrNull()
        // The page token encodes the first item's rarity key, name and id as a JSON value list; an
        // unlisted rarity gives an empty key, and a null encoding leaves the token empty.
        var pageToken = ""
        if (item != null) {
            val rarityKey = when (item.rarity) {
                Rarity.RARE -> "000100-RARE"
                Rarity.COMMON -> "000200-COMMON"
                else -> ""
            }
            val values = listOf(rarityKey, item.name, item.id)
            val encoded = (handler as TokenEncoder).encode(
                "{\"value\": [" + values.joinToString(transform = JsonValueFormatter(4)) + "]}",
            )
            if (encoded != null) {
                pageToken = encoded
            }
        }

        // hasMore comes from the stored category state, not from the rows just read.
        val result = MarketPage(items, pageToken, hasMore)
        val itemIds = items.map { it.id }
        logger.log("GetMarketItems2UseCase", "dbPagination  $itemIds")
        logger.log("GetMarketItems2UseCase", "dbPagination token  ${result.token}")
        return result
    }

    suspend fun refreshState(): List<*> {
        val adsRepository = handler as com.google.android.material.datepicker.AdsRepository
        // Trade state is read before the shop is reset, so the earned coins are captured first and
        // then subtracted from the coin balance.
        val tradeState = (store as TradeRepository).getState() as TradeState
        val earnedCoins = tradeState.earnedCoins
        val purchases = (owner as ShopRepository).reset() as List<*>
        (pending as CoinsService).add(-earnedCoins.toDouble())
        adsRepository.s(0)
        adsRepository.t(0L)
        return purchases
    }

    /**
     * Walks the owner chain: returns true when this instance's store or an ancestor's store equals
     * the descriptor, and false when the chain ends without a match. Example: a child whose parent
     * matches returns true through recursion.
     */
    fun hasDescriptor(descriptor: TypeDescriptor): Boolean {
        if (store as TypeDescriptor? != descriptor) {
            val parent = owner as ShopController?
            if (parent == null || !parent.hasDescriptor(descriptor)) {
                return false
            }
        }
        return true
    }

    /**
     * Fetches the page from the coordinator, saves hasMore for the category, logs the ids, names
     * and token, then writes the items to the local store that getMarketItems reads when versions
     * match and no token is given.
     */
    suspend fun loadFromNetwork(marketCategoryType: MarketCategoryType, token: String?): MarketPage {
        val repository = owner as androidx.compose.foundation.lazy.layout.AppDataCoordinator
        val logger = pending as Logger

        logger.log("GetMarketItems2UseCase", "loadNetwork")
        val items = repository.H(marketCategoryType, token) as MarketPage
        logger.log("GetMarketItems2UseCase", "loadNetwork hasMore ${items.hasMore}")
        withContext(Dispatchers.IO, SaveHasMoreTask(repository, items.hasMore, marketCategoryType, null, 1))

        val entityItems = items.items
        val itemIds = (entityItems as Iterable<MarketItem>).map { it.id }
        logger.log("GetMarketItems2UseCase", "loadNetwork: $itemIds")
        val itemNames = (entityItems as Iterable<MarketItem>).map { it.name }
        logger.log("GetMarketItems2UseCase", "loadNetwork: $itemNames")
        logger.log("GetMarketItems2UseCase", "loadNetwork token ${items.token}")

        val marketDao = store as io.grpc.internal.LocalStoreRepository
        withContext(Dispatchers.IO, SaveItemsTask(entityItems as List<*>, marketDao, marketCategoryType, null))

        return items
    }
}

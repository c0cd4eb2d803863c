/*
 * One class implements many single-method callback interfaces. The type code chooses the body to
 * run in methods that serve several uses, and first and second hold the captured objects that each
 * body casts to the types it expects. apply works on a SQLiteDatabase: type 2 records and deletes
 * events that have reached the retry threshold, and any other type loads a batch of events filled
 * across priorities, with their metadata attached. execute either deletes uploaded events (type 0)
 * or records invalid-payload drops. attachCompleter ties a completer to a coroutine (type 13) or
 * to an executor task, and the remaining overrides forward to sign-in, in-app update, ad adapter
 * and remote config handlers.
 */
package app.callbacks

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.l_2
import app.activityresult.ActivityResultListener
import app.consent.GoogleSignInHelper
import app.consent.SignInProvider
import app.coroutines.CoroutineJob
import app.coroutines.CoroutineLauncher
import app.coroutines.JobHandle
import app.coroutines.LaunchMode
import app.functions.AvailabilityCallback
import app.futures.CompleterCoroutine
import app.lambdas.SuspendBlock
import app.metrics.DropReason
import app.persistence.DatabaseFunction
import app.persistence.EventMetadata
import app.persistence.EventStore
import app.persistence.PersistedEvent
import app.priority.Priority
import app.synchronization.CriticalSection
import app.transport.EventContext
import app.update.InAppUpdateManager
import app.work.CancelFlagListener
import app.work.CompleterRunnable
import app.work.DirectExecutor
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.LogHolder
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.unity3d.ads.IUnityAdsTokenListener
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Shared callback object; [type] selects which callback body runs, [first] and [second] are its captured values.
 */
class CallbackAdapter(val type: Int, val first: Any?, val second: Any?)
    : CriticalSection<Any?>, DatabaseFunction<SQLiteDatabase, Any?>, OnUserEarnedRewardListener, IUnityAdsTokenListener,
      Continuation<Any?, Any?>, TabTitlesLayoutView.OnScrollChangedListener, ActivityResultListener<Any?>,
      OnCompleteListener<Any?>, StoredValueProvider, l_2<Any?> {

    /**
     * Fixes type to 13, the code that makes attachCompleter launch block as a coroutine in
     * context.
     */
    constructor(context: CoroutineContext, block: Function2<*, *, *>) : this(13, context, block as SuspendBlock)

    /**
     * Ignores type; casts first and second and passes them, with name, to the static counterpart
     * on ExpressionsRuntimeProvider.
     */
    override fun a(name: String): Any? {
        return ExpressionsRuntimeProvider.a(first as ExpressionsRuntimeProvider, second as ErrorCollector, name)
    }

    override fun apply(input: SQLiteDatabase): Any? {
        return when (type) {
            2 -> {
                val store = first as EventStore
                val statement = second as String
                // The caller's statement runs first, so the count query below sees any rows it
                // changed.
                input.compileStatement(statement).execute()
                // Groups events with 16 or more attempts by transport, so each transport gets one
                // drop record; for example, three such rows for one transport give a single record
                // with count 3.
                val cursor = input.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordDroppedEvent(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
                    }
                } finally {
                    cursor.close()
                }
                // Deletes only after the drops are recorded, using the same threshold, so the
                // recorded counts match the rows removed.
                input.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null
            }
            else -> {
                val store = first as EventStore
                val context = second as EventContext
                val config = store.config
                // Starts with up to loadBatchSize events at the context's own priority.
                val events: ArrayList<PersistedEvent> = store.loadEvents(input, context, config.loadBatchSize)
                // Fill the remaining batch with events of the other priorities.
                for (priority in Priority.values()) {
                    if (priority != context.priority) {
                        // For example, a batch size of 100 with 60 events loaded leaves 40 for the
                        // next priority. The loop stops once nothing remains, and the order
                        // follows Priority.values().
                        val remaining = config.loadBatchSize - events.size
                        if (remaining <= 0) {
                            break
                        }
                        events.addAll(store.loadEvents(input, context.withPriority(priority), remaining))
                    }
                }
                val metadataByEventId = HashMap<Long, MutableSet<EventMetadata>>()
                // Builds an id list such as event_id IN (4,7,9) from the loaded events, with
                // commas only between ids.
                val selection = StringBuilder("event_id IN (")
                for (i in 0 until events.size) {
                    selection.append(events[i].id)
                    if (i < events.size - 1) {
                        selection.append(',')
                    }
                }
                selection.append(')')
                val cursor = input.query("event_metadata", arrayOf("event_id", "name", "value"),
                    selection.toString(), null, null, null, null)
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Groups metadata rows by event id, creating each set the first time its
                        // id is seen.
                        var metadata = metadataByEventId[eventId]
                        if (metadata == null) {
                            metadata = HashSet()
                            metadataByEventId[eventId] = metadata
                        }
                        metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }
                // The list iterator replaces each event that has metadata with a rebuilt copy in
                // the same position, so batch order is kept; events with no metadata rows stay as
                // they are.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val persisted = iterator.next()
                    val eventId = persisted.id
                    if (!metadataByEventId.containsKey(eventId)) {
                        continue
                    }
                    val builder = persisted.event.toBuilder()
                    for (metadata in metadataByEventId[eventId]!!) {
                        builder.addMetadata(metadata.name, metadata.value)
                    }
                    iterator.set(PersistedEvent(eventId, persisted.transportContext, builder.build()))
                }
                events
            }
        }
    }

    override fun attachCompleter(completer: k_2<Any?>): Any? {
        return when (type) {
            13 -> {
                val context = first as CoroutineContext
                val start = LaunchMode.DEFAULT
                val block = second as SuspendBlock
                // The job is read from the context and may be null.
                val job = context[CoroutineJob.key] as JobHandle?
                val cancelJob = com.vungle.ads.internal.session.a_2(job, 29)
                val executor = DirectExecutor.INSTANCE
                // The listener is registered with a direct executor before the coroutine is
                // launched, so it is in place from the start; the ?. skips registration when that
                // value is null.
                completer.c?.addListener(cancelJob, executor)
                CoroutineLauncher.launch(CoroutineLauncher.createScope(context), null, start,
                    CompleterCoroutine(block as Function2<Any?, Any?, Any?>, completer, null), 1)
            }
            else -> {
                val executor = first as Executor
                val block = second as Function0<*>
                // The same AtomicBoolean is handed to both the cancel listener and the runnable,
                // giving them one shared flag.
                val cancelled = AtomicBoolean(false)
                val cancelListener = CancelFlagListener(cancelled, 1)
                val directExecutor = DirectExecutor.INSTANCE
                completer.c?.addListener(cancelListener, directExecutor)
                // block runs on the executor the caller supplied; this method returns Unit at once
                // without waiting for it.
                executor.execute(CompleterRunnable(cancelled, completer, block, 1))
                Unit
            }
        }
    }

    override fun execute(): Any? {
        return when (type) {
            0 -> {
                val uploader = first as Uploader
                val eventIds = second as Iterable<PersistedEvent>
                val store = uploader.eventStore as EventStore
                // An empty iterable issues no SQL at all.
                if (eventIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(eventIds)
                    store.getDatabase().compileStatement(sql).execute()
                }
                null
            }
            else -> {
                val uploader = first as Uploader
                // second maps each transport name to a count, and each entry becomes one
                // invalid-payload drop record; for example, {t1=2} records 2 drops for t1.
                for (entry in (second as HashMap<*, *>).entries) {
                    val recorder = uploader.droppedEventRecorder
                    val count = (entry.value as Int).toLong()
                    val transportName = entry.key as String
                    (recorder as EventStore).recordDroppedEvent(count, DropReason.INVALID_PAYLOD, transportName)
                }
                null
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val onResultCode = first as Function1<Int, Unit>
        val helper = second as GoogleSignInHelper
        val activityResult = result as ActivityResult
        // The raw result code is reported before any sign-in work, so cancelled results are
        // reported too.
        onResultCode(activityResult.resultCode)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            try {
                val accountTask = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                // getResult throws ApiException when sign-in failed, which leads to the catch
                // below.
                val account = accountTask.getResult(ApiException::class.java)!!
                LogHolder.logger.t(account.id)
                val idToken = account.idToken!!
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                helper.onCredential?.invoke(SignInProvider.GOOGLE, credential)
            } catch (e: ApiException) {
                // After an ApiException the callback is called a second time, now with -99,
                // following the earlier real result code.
                onResultCode(-99)
                LogHolder.logger.n(*arrayOf<Any>())
                return
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val manager = first as InAppUpdateManager
        val callback = second as AvailabilityCallback
        try {
            // updateInfo is stored before the finishing check, so it is kept even when the
            // activity is closing; in that case the callback is skipped.
            manager.updateInfo = task.result as com.google.android.play.core.appupdate.a_2
            if ((manager.context as Activity).isFinishing) {
                return
            }
            callback.invoke(task.isSuccessful && (task.result as com.google.android.play.core.appupdate.a_2).a == 2)
        } catch (e: Throwable) {
            // Any exception, including reading the result of a failed task, reports null, so
            // callers can tell an error apart from false.
            callback.invoke(null)
            LogHolder.logger.k()
        }
    }

    override fun onUnityAdsTokenReady(token: String?) {
        UnityAdsMediationAdapter.a(first as UnityAdsMediationAdapter, second as MaxSignalCollectionListener, token)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        GoogleMediationAdapter.a(first as GoogleMediationAdapter, second as String, rewardItem)
    }

    /**
     * Types 6 and 7 choose the two ConfigFetchHandler continuations; every other code is treated
     * as the realtime client, and a mismatched first value fails at the cast.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            6 -> ConfigFetchHandler.c(first as ConfigFetchHandler, second as Date, task)
            7 -> ConfigFetchHandler.d(first as ConfigFetchHandler, second as HashMap<String, String>, task)
            else -> ConfigRealtimeHttpClient.a(first as ConfigRealtimeHttpClient, second as Task<*>, task)
        }
    }
}

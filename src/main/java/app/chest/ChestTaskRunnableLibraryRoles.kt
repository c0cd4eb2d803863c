/*
 * Kinds 3 and 4 work as a pair on one WorkProcessor, and the other kinds share no state.
 * enqueueWork checks the stored spec, its generation and any tokens already recorded under the
 * processor lock. It then records a wrapper and its token set, and registers a kind 3 instance of
 * this class on the wrapper's future. When that future completes, handleResult takes the same
 * lock, drops the wrapper only if it is still the recorded one, and passes the result flag to
 * every listener.
 */
package app.chest

// ChestTaskRunnable's library roles (R8 merged them into the chest's posted step): the gRPC auth
// header, the HTML image getter's bounds, WorkManager's processor (a run's result, an enqueue) and
// EmojiCompat's font load; moved unchanged out of ChestTaskRunnable.kt, out of the build: the real
// libraries serve them and no app code posts them through ChestTaskRunnable.

import android.graphics.drawable.Drawable
import animation.MultiPurposeHolder
import app.core.RouterHolder
import app.deeplink.ForwardingBitmapDrawable
import app.deeplink.HtmlDrawableGetter
import app.feed.FontLoadCallback
import app.grpc.auth.AuthExecutorInterceptor
import app.messages.ItemMethods
import app.net.url.AdExecutor
import app.work.store.EventInsertAdapter
import app.work.store.WorkSpec
import diagnostics.AdEvent
import emoji.EmojiFontHolder
import emoji.EmojiHolder
import emoji.ExecutorCallback
import jobs.CoroutineLauncher
import logging.LogHolder
import requests.RequestInfo
import rpc.CallOptions2
import rpc.HeaderKey
import rpc.MethodDescriptor
import rpc.RpcChannel
import rpc.StatusException2
import work.CompleteRequest
import work.CreateRequest
import work.ExecutionListener
import work.StartStopToken
import work.WorkProcessor
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several unrelated jobs picked by kind. Owner, first and second are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException when run. Kinds 1 to 4 have
 * their own branch, and any other value falls to the else branch.
 */
class ChestTaskRunnableLibraryRoles(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val interceptor = owner as AuthExecutorInterceptor
                val listener = first as RpcChannel
                val options = second as RequestInfo
                try {
                    val metadata = CallOptions2()
                    val marshaller = CallOptions2.STRING_MARSHALLER
                    metadata.put(
                        HeaderKey(
                            "x-android-client-version",
                            marshaller
                        ), 3508.toString()
                    )
                    val repository = interceptor.authenticator
                    // Extended credentials win whenever their text is non-empty; otherwise the
                    // user credentials' value goes out under a different header name, so exactly
                    // one credential header is added after the version header.
                    val creds = if (repository.extendedCredentials().length > 0) {
                        Pair("x-extended-credentials", repository.extendedCredentials())
                    } else {
                        Pair("x-user-credentials", repository.userCredentials.value())
                    }
                    metadata.put(
                        HeaderKey(
                            creds.first,
                            marshaller
                        ), creds.second
                    )
                    // The metadata reaches the channel only after both headers are in; an
                    // exception while reading credentials skips this step and fails the call
                    // instead.
                    listener.applyMetadata(metadata)
                    LogHolder.instance.tag("LoggingInterceptorOther")
                    (options.methodDescriptor as MethodDescriptor).fullMethodName
                    metadata.toString()
                    logging.LogHolder.logger.g()
                } catch (e: Exception) {
                    // Any failure above becomes an UNAUTHENTICATED status carrying the cause, so
                    // the call ends rather than going out without credentials.
                    listener.fail(StatusException2.UNAUTHENTICATED.withCause(e))
                }
            }

            2 -> {
                val getter = owner as HtmlDrawableGetter
                val drawable = first as Drawable
                val bitmapDrawable = second as ForwardingBitmapDrawable
                val width = getter.textView.measuredWidth
                // The height keeps the drawable's aspect ratio at the view's measured width: 300
                // px wide with a 600 by 400 image gives 300 / 1.5 = 200. A view not yet measured
                // has width 0 and gives height 0.
                val height = (width / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
                // The image and its wrapper get the same bounds, 20 px down from the top, so the
                // wrapper draws its delegate inside its own rectangle.
                drawable.setBounds(0, 20, width, 20 + height)
                bitmapDrawable.setDelegate(drawable)
                bitmapDrawable.setBounds(0, 20, width, 20 + height)
                // Assigning the text back to itself makes the TextView lay out again, so the new
                // image size takes effect.
                getter.textView.text = getter.textView.text
            }

            3 -> handleResult()
            4 -> enqueueWork()
            else -> {
                val loader = owner as com.google.android.play.core.appupdate.f_2
                val callback = first as FontLoadCallback
                val executor = second as ThreadPoolExecutor
                try {
                    // A device with no font provider throws here, and the catch below reports that
                    // through the callback.
                    val provider = AdExecutor.findProvider(loader.c)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val font = provider.loader as EmojiFontHolder
                    synchronized(font.lock) {
                        font.executor = executor
                    }
                    (provider.loader as EmojiHolder).load(ExecutorCallback(callback, executor))
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    // Only the failure path shuts the executor down; after a successful start it
                    // is left running.
                    executor.shutdown()
                }
            }
        }
    }

    /**
     * Runs as the kind 3 listener that enqueueWork registers on the wrapper's future, on the
     * processor's main executor.
     */
    private fun handleResult() {
        val processor = owner as WorkProcessor
        val future = first as androidx.concurrent.futures.n_2
        val request = second as CreateRequest
        // The future's Boolean is the flag; an interrupted wait or a failed future also yields
        // true, which listeners cannot tell apart from a true result.
        val success = try {
            future.c.get() as Boolean
        } catch (e: InterruptedException) {
            true
        } catch (e: ExecutionException) {
            true
        }
        synchronized(processor.lock) {
            val workSpecId = EventInsertAdapter.idOf(request.workSpec)
            val workSpecId1 = workSpecId.id
            // The wrapper is removed only if it is still this exact instance, so a newer wrapper
            // registered for the same id is kept.
            if (processor.findWrapper(workSpecId1) === request) {
                processor.removeWrapper(workSpecId1)
            }
            AdEvent.get().debug(
                WorkProcessor.TAG,
                "${WorkProcessor::class.java.simpleName} $workSpecId1 executed; reschedule = $success"
            )
            // Listeners are called while the lock is held, so their calls do not overlap the
            // locked section of enqueueWork.
            for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                listener.onExecuted(workSpecId, success)
            }
        }
    }

    private fun enqueueWork() {
        val holder = owner as RouterHolder
        val request = first as StartStopToken
        val chain = second as MultiPurposeHolder?
        val processor = holder.primary as WorkProcessor
        val workSpecId = request.id
        val workSpecId1 = workSpecId.id
        val scope = ArrayList<Any?>()
        // The spec is read in a database transaction outside the processor lock; the same scope
        // list later goes to the wrapper builder.
        val workSpec = processor.database.runInTransaction(
            com.airbnb.lottie.n_2(processor, scope, workSpecId1, 1)
        ) as WorkSpec?
        if (workSpec == null) {
            // Without a stored spec the request is finished at once and nothing is enqueued.
            AdEvent.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id $workSpecId")
            processor.notifyFinished(workSpecId)
        } else {
            synchronized(processor.lock) {
                // When the id is already enqueued, the generation of its first stored token
                // decides. The same generation only adds this token to the set, and another
                // generation finishes this request. Neither case starts a second run.
                if (processor.isEnqueued(workSpecId1)) {
                    val workSpecId2 = processor.workTokens.get(workSpecId1) as MutableSet<StartStopToken>
                    if (workSpecId2.iterator().next().id.generation == workSpecId.generation) {
                        workSpecId2.add(request)
                        AdEvent.get().debug(WorkProcessor.TAG, "Work $workSpecId is already enqueued for processing")
                        return
                    } else {
                        processor.notifyFinished(workSpecId)
                        return
                    }
                }
                // A spec whose stored generation differs from the request's is finished without
                // running, e.g. a token of generation 2 against a spec now at 3.
                if (workSpec.generation != workSpecId.generation) {
                    processor.notifyFinished(workSpecId)
                    return
                }
                val builder = com.google.android.material.datepicker.AdsRepository(
                    processor.context, processor.configuration, processor.taskExecutor, processor,
                    processor.database, workSpec, scope
                )
                if (chain != null) builder.h = chain
                val createRequest = CreateRequest(builder)
                val future = ItemMethods.launchFuture(
                    createRequest.taskRunner.context.plus(CoroutineLauncher.newJob()),
                    CompleteRequest(createRequest, null, 1)
                )
                // The kind 3 instance of this class runs on the main executor once the future
                // completes.
                future.addListener(
                    ChestTaskRunnableLibraryRoles(processor, future, createRequest, 3),
                    processor.taskExecutor.mainExecutor
                )
                // These entries are written in the same locked block, so a later enqueue for this
                // id sees it as enqueued. handleResult, taking the same lock from another thread,
                // finds this wrapper.
                processor.enqueuedWrappers.put(workSpecId1, createRequest)
                val created = HashSet<StartStopToken>()
                created.add(request)
                processor.workTokens.put(workSpecId1, created)
            }
            AdEvent.get().debug(
                WorkProcessor.TAG,
                "${WorkProcessor::class.java.simpleName}: processing $workSpecId"
            )
        }
    }

}

/*
 * Provides a Ktor engine base whose coroutine context, a SupervisorJob on the IO dispatcher, is
 * built lazily on first use. close reads that context, so closing before any use creates the job
 * just to complete it.
 */
package okhttp

import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

public abstract class OkHttpEngine : HttpClientEngine {

    override val dispatcher: CoroutineDispatcher by lazy { Dispatchers.IO }

    override val coroutineContext: CoroutineContext by lazy { SupervisorJob() + dispatcher }

    @Volatile
    private var closed = 0

    companion object {
        /**
         * The updater finds the volatile int field by the name "closed", so renaming that field
         * breaks class initialization.
         */
        @JvmField
        val CLOSED_UPDATER: AtomicIntegerFieldUpdater<OkHttpEngine> =
            AtomicIntegerFieldUpdater.newUpdater(
                OkHttpEngine::class.java,
                "closed"
            )
    }

    override fun close() {
        // Only the first call completes the engine job
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            (coroutineContext[Job] as? CompletableJob)?.complete()
        }
    }
}

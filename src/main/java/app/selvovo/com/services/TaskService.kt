/*
 * Runs two TaskHandler jobs in the background while the service is alive. provide lazily builds
 * one ComponentManager2 and returns its create() result. onCreate first calls injectDependencies,
 * which casts that result to reach appComponent and builds the handlers and helper. It then
 * launches one handler on Dispatchers.IO and the other on Dispatchers.Default under a shared
 * SupervisorJob, which onDestroy cancels to stop both.
 */
package app.selvovo.com.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.cache.TopAppsUseCase
import logging.LogHolder
import app.coroutine.TaskCompletionChecker
import app.coroutine.TaskHandler
import app.di.ReceiverCImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import billing2.Logger2
import lq.ComponentManager2
import app.channel.TaskServiceInjector
import app.provider.Provider2

class TaskService : Service(), Provider2 {

    /**
     * Volatile, so the unlocked check in provide sees a manager assigned by another thread.
     */
    @Volatile
    private var component: ComponentManager2? = null

    private val lock: Any = Any()

    private val scope = SupervisorJob()

    private lateinit var handler: TaskHandler

    private lateinit var repository: TopAppsUseCase

    private lateinit var dispatcher: TaskHandler

    private lateinit var helper: TaskCompletionChecker

    private var injected = false

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun provide(): Any {
        // The outer check skips the lock once a manager exists, and the inner check stops two
        // threads from both building one. create() still runs on every call.
        if (component == null) synchronized(lock) {
            if (component == null) {
                val manager = ComponentManager2(this)
                component = manager
            }
        }
        return requireNotNull(component).create()
    }

    private fun injectDependencies() {
        // The flag keeps a second call from rebuilding the dependencies.
        if (!injected) {
            injected = true
            (provide() as TaskServiceInjector as ReceiverCImpl).let { receiverCImpl ->
                receiverCImpl.appComponent.let { component ->
                    handler = TaskHandler(component.newTournamentLocalSource(), 1)
                    repository = component.newSessionRepository()
                    helper = TaskCompletionChecker(
                        component.logger.get() as Logger2,
                        component.newAuthRepository(),
                        component.newTournamentLocalSource(),
                        component.newUserRepository(),
                    )
                    dispatcher = TaskHandler(component.newTournamentLocalSource(), INITIAL_VALUE)
                }
            }
        }
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        injectDependencies()
        LogHolder.logger.t()
        // Both coroutines share scope, a SupervisorJob, so a failure in one does not cancel the
        // other.
        CoroutineScope(Dispatchers.IO + scope).launch {
            handler.handle(this@TaskService)
        }
        CoroutineScope(Dispatchers.Default + scope).launch {
            dispatcher.handle()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHolder.logger.t()
        scope.cancel()
    }

    /**
     * START_NOT_STICKY: if the system kills the service, it is not recreated until a new start
     * request arrives.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int = START_NOT_STICKY
}

/*
 * Runs a battle in the background while the service is alive. onCreate subscribes to battle
 * events, and the first Start event launches a watch task and a process task that share one
 * mutable battle holder. The battleStarted flag is cleared on creation and on destruction, and it
 * stops later Start events from launching a second pair of tasks. onDestroy first runs the cancel
 * use case to completion and then cancels serviceJob, workerJob and uiJob.
 */
package app.selvovo.com.services

import android.content.Intent
import android.os.IBinder
import battleservice.BaseBattleService
import battleservice.BattleProcessTask
import battleservice.BattleWatchTask
import events.BattleEvent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.m0_2
import kotlinx.coroutines.runBlocking
import models.Battle
import appusecases.ObserveInternetConnectionUseCase
import repository.BattleRepository
import usecases.BattleTracker
import usecases.BattleUseCase
import usecases.Settings
import wm.a_2

class BattleService : BaseBattleService() {

    @Inject lateinit var observeBattleEvent: BattleUseCase
    @Inject lateinit var observeInternetConnectionUseCase: ObserveInternetConnectionUseCase
    @Inject lateinit var battleRepository: BattleRepository
    @Inject lateinit var cancelBattleUseCase: BattleUseCase
    @Inject lateinit var battleTracker: BattleTracker
    @Inject lateinit var settings: Settings

    /**
     * Set once a Start event has launched the tasks. While it is true, further Start events are
     * ignored.
     */
    var battleStarted = false

    /**
     * Parent of both coroutines launched in onCreate. It is cancelled in onDestroy.
     */
    val serviceJob = kc.a_2.r()

    /**
     * The process and watch tasks run in their own scopes under workerJob and uiJob, not as
     * children of serviceJob, so onDestroy has to cancel each of these separately.
     */
    val workerJob = kc.a_2.r()
    val uiJob = kc.a_2.r()

    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()

        val coroutineScope = CoroutineScope(m0_2.c.plus(serviceJob))

        a_2.a.f("Battle: service created")

        coroutineScope.launch {
            // Running the cancel use case and clearing the flag before collecting means collection
            // starts with no battle treated as started.
            cancelBattleUseCase()
            battleStarted = false
            observeBattleEvent()
                .collect { event ->
                    if (event is BattleEvent.Start) {
                        val battle = event.battle
                        // Only the first Start event after onCreate launches tasks. For example,
                        // with two Start events in a row, one pair is launched and the second
                        // event is dropped.
                        if (!battleStarted) {
                            a_2.a.f("Battle: start")
                            battleStarted = true

                            // Both tasks share the same battle holder.
                            val battleContainer = Ref.ObjectRef<Battle>()
                            // The holder is seeded with the event's battle. BattleProcessTask also
                            // receives that battle directly.
                            battleContainer.element = battle

                            // The tasks are compiled suspend blocks and are launched as such.
                            val battleTimer = CoroutineScope(m0_2.c.plus(uiJob)).launch(
                                block = BattleWatchTask(
                                    this@BattleService,
                                    battleContainer,
                                    null,
                                ) as suspend CoroutineScope.() -> Unit
                            )
                            // The process task receives the watch task's Job (battleTimer) along
                            // with the shared holder, and it runs under workerJob rather than
                            // uiJob.
                            CoroutineScope(m0_2.a.plus(workerJob)).launch(
                                block = BattleProcessTask(
                                    this@BattleService,
                                    battle,
                                    battleTimer,
                                    battleContainer,
                                    null,
                                ) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
        }

        coroutineScope.launch {
            observeInternetConnectionUseCase()
                .catch { error ->
                    a_2.a.i(error)
                }
                .collect {
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        a_2.a.f("Battle: service destroyed")
        battleStarted = false
        // runBlocking makes onDestroy wait until the cancel use case returns, and only then are
        // the three jobs cancelled.
        runBlocking {
            cancelBattleUseCase()
        }
        serviceJob.cancel()
        workerJob.cancel()
        uiJob.cancel()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        a_2.a.f("Battle: service command")
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents arrive.
        return START_NOT_STICKY
    }

    companion object
}

/*
 * Drives the launch UI state from several startup coroutines on the owner. They emit launch events
 * to the main mediator, fetch and activate remote config, arm a one-second launch timeout, run the
 * startup sequence, and start or continue the Firebase login. Stages share state through the
 * owner's isLaunchPending and isStartupDone flags and the companion flag AppStartup2.initialized.
 * The timeout stage sets initialized, which stops stage 3 from emitting a launch state afterwards.
 * Stage 7 uses firstSignUp's getAndSet, so only one run takes the first-sign-up path.
 */
package app.startup

import certificates.ActionCollector
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import okhttp.CancelHandler
import app.ads.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.TaskCallback
import app.auth.flow.RemoteConfigHost
import app.splash.SessionState

// Startup coroutine bodies, selected by stage.
class ConfigSyncTask(
    private val stage: Int,
    private val ownerRef: AppStartup2
) {
    suspend fun run() {
        when (stage) {
            0 -> {
                ownerRef.mainMediator.emit(
                    StartupUiEvent(
                        if (ownerRef.isLaunchPending) UiEvent.LaunchReady
                        else UiEvent.LaunchWaiting
                    )
                )
            }

            1 -> {
                val host = ownerRef.remoteConfigInitializer.provider.host as RemoteConfigHost
                // Suspends until something resumes cont, which is handed to the completion
                // callback; if the coroutine is cancelled, a CancelHandler is registered to run.
                suspendCancellableCoroutine<Unit> { cont ->
                    host.logger.log("Fetch Start")
                    Firebase.remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(host, TaskCallback(28, host, cont))
                    cont.invokeOnCancellation(CancelHandler(host, 12))
                }
            }

            2 -> {
                delay(1000)
                // Startup has not finished within a second
                if (!ownerRef.isStartupDone) {
                    // Setting initialized here keeps stage 3 from emitting LaunchReady or
                    // LaunchWaiting after the timeout event has gone out.
                    AppStartup2.initialized = true
                    ownerRef.mainMediator.emit(StartupUiEvent(UiEvent.LaunchTimeout))
                    ownerRef.isLaunchPending = true
                }
            }

            3 -> {
                if (!AppStartup2.initialized) {
                    if (ownerRef.isLaunchPending)
                        ownerRef.mainMediator.emit(StartupUiEvent(UiEvent.LaunchReady))
                    else
                        ownerRef.mainMediator.emit(StartupUiEvent(UiEvent.LaunchWaiting))
                }
            }

            4 -> {
                // collect suspends, so this stage does not return until the collected flow
                // completes.
                pv.v_2(TournamentFlowStep(1, ownerRef, null), pv.a1_2(ownerRef.tournamentService.flow))
                    .collect(ActionCollector(27, qv.r_2.b, TournamentFlowAction(0, ownerRef, null)))
            }

            5 -> {
                // The flag is set before the sequence runs, so a stage 2 timeout that wakes during
                // the sequence sees startup as done and emits nothing.
                ownerRef.isStartupDone = true
                ownerRef.runStartupSequence(null)
                ownerRef.awaitPendingTasks()
            }

            // runCatching discards any exception thrown by the analytics call, so this stage never
            // propagates that failure.
            6 -> runCatching { ownerRef.analytics.z(null) }

            7 -> {
                // getAndSet returns the previous value. Only the first run sees false, clears
                // appOpenAdReadiness and starts a fresh login. Every later run marks the session
                // as not a first sign-up and continues the login.
                if (!ownerRef.firstSignUp.getAndSet(true)) {
                    ownerRef.appOpenAdReadiness = false
                    SessionState.isFirstSignUp.value = true
                    AppStartup2.startFirebaseLogin(ownerRef)
                } else {
                    SessionState.isFirstSignUp.value = false
                    AppStartup2.continueFirebaseLogin(ownerRef)
                }
            }

            else -> {
                // A true result tells the UI that challenges are available. Otherwise the stage
                // waits for a StartupScopeTask in a child scope, and coroutineScope returns only
                // after it and its children finish.
                val handled = ownerRef.generalChallengesService.run()
                if (handled) ownerRef.mainMediator.emit(StartupUiEvent(UiEvent.ChallengesAvailable))
                else coroutineScope(StartupScopeTask(4, ownerRef, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

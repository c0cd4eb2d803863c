package app.ads

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.dispatch.AppGateway
import app.grpc.auth.NetworkStateMonitor
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import bonus.ApplyComebackBonusUseCase
import app.startup.AppStartup2
import app.startup.ApplyComebackBonus
import app.startup.NavigateTo
import app.startup.ReAuthRequired
import app.startup.SettingsSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import mainscreen.BottomSheetAction
import mainscreen.SavedStateAction
import ui.StateViewModel

/**
 * MainActivity's main view model: it takes the activity's lifecycle steps and intents (dispatch, the intents to the start),
 * keeps the connection state the activity shows (mainState), and sends the dialogs and one-off
 * effects the activity and its helpers collect.
 */
class DeepLinkViewModel(@JvmField val deps: Dependencies) :
    StateViewModel<ConnectionState>(ConnectionState(deps.networkMonitor.networkState.value, false)) {

    /** What the view model reads through deps (fields, as its Java coroutine bodies read them). */
    class Dependencies(@JvmField val logger: Logger, @JvmField val launcher: Launcher, @JvmField val networkMonitor: NetworkStateMonitor, @JvmField val mainMediator: SettingsSource, @JvmField val launchDelegate: AppStartup2,
        @JvmField val applyComebackBonusUseCase: ApplyComebackBonusUseCase)

    /** The start-up run: started once per task, kept across recreation through the saved bundle ("runned"). */
    class Launcher {
        @JvmField val started = AtomicBoolean(false)
    }

    val mainState: StateFlow<ConnectionState> get() = publicState

    private val dialogs = Channel<DialogFragment>(Channel.BUFFERED)
    /** The dialogs, and the start's commands to the main screen (AppStartup2's, through the main mediator). */
    val dialogEvents: Flow<Any> = merge(dialogs.receiveAsFlow(), deps.mainMediator.events)

    private val effectChannel = Channel<Any?>(Channel.BUFFERED)
    /** The one-off effects: tracking events, the AppsFlyer id, the rewarded-ad recheck. */
    val effects: Flow<Any?> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            deps.networkMonitor.networkState.collect { online ->
                updateState { ConnectionState(online, it.useFullscreenMode) }
            }
        }
    }

    fun dispatch(action: BottomSheetAction) {
        deps.logger.log("MainViewModel", "dispatch $action")
        when (action) {
            is SavedStateAction -> action.savedState?.let { deps.launcher.started.set(it.getBoolean("runned")) }
            BottomSheetAction.ActivityCreated -> if (deps.launcher.started.compareAndSet(false, true)) {
                deps.logger.log("MainViewModel", "launch")
            }
            // The start (AppStartup2) turns the intent's link into a screen, or keeps it while a launch is pending.
            is IntentAction -> viewModelScope.launch { deps.launchDelegate.handleIntent(action.intent) }
            is NewIntentAction -> viewModelScope.launch { deps.launchDelegate.handleIntent(action.intent) }
            BottomSheetAction.CheckRewardedAdAvailable -> sendEffect(action)
            else -> Unit
        }
    }

    fun sendEffect(effect: Any?) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    fun emitTrackingEvent(event: Any?) = sendEffect(event)

    /** Shows the dialog on the running activity (AppGateway), once per tag; a start's command opens its screen; the comeback bonus is paid. */
    fun showDialog(dialog: Any) {
        if (dialog is ApplyComebackBonus) {
            viewModelScope.launch { processAmount(dialog.reward) }
            return
        }
        val activity = AppGateway.instance?.activity ?: return
        val nav = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController() }
        if (dialog is NavigateTo) return nav().navigate(dialog.screen.directions)
        if (dialog == ReAuthRequired) return nav().navigate(R.id.reAuthDialogFragment)
        if (dialog !is DialogFragment) return
        val manager = activity.supportFragmentManager
        val tag = dialog.javaClass.simpleName
        if (!activity.isFinishing && manager.findFragmentByTag(tag) == null) dialog.show(manager, tag)
    }
}

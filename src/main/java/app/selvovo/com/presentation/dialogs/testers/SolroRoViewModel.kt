/*
 * Handles the testers dialog. Toggling or postponing the testers switch writes to general-info
 * storage and closes the dialog, while OpenTelegram fetches the testers link from the service and
 * opens it through the uri service.
 */
package app.selvovo.com.presentation.dialogs.testers

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.remote.TestersTelegram
import base.BaseViewModel
import common.TesterTelegramDeps
import kotlinx.coroutines.launch
import testersdialog.Action
import testersdialog.CloseTesters
import testersdialog.Effect
import testersdialog.OpenTelegram
import testersdialog.SetTestersTelegram
import testersdialog.SolroRoState
import testersdialog.ToggleTesters

internal class SolroRoViewModel(
    private val deps: TesterTelegramDeps,
) : BaseViewModel<SolroRoState, Action, Effect>(initialState = SolroRoState()) {

    /**
     * Each SetTestersTelegram action replaces this value.
     */
    private var testersTelegram: TestersTelegram? = null

    override fun onAction(action: Action) {
        // The object actions are matched by equality, and an action that matches no branch is
        // ignored.
        when {
            action == ToggleTesters -> {
                viewModelScope.launch { deps.generalInfoStorage.switchTestersSwitcher() }
                // Close is sent at once, without waiting for the launched storage write.
                sendEffect(Effect.Close)
            }

            action == OpenTelegram -> viewModelScope.launch {
                // A null link opens nothing and sends no effect, so the dialog stays open.
                deps.generalInfoService.get().getTestersTelegram()?.let(deps.uriService::openTelegramLink)
            }

            action == CloseTesters -> {
                viewModelScope.launch { deps.generalInfoStorage.remindTestersSwitcherLater() }
                sendEffect(Effect.Close)
            }

            action is SetTestersTelegram -> testersTelegram = action.testersTelegram
        }
    }
}

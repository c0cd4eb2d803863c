/*
 * Runs the suggest-referrer screen. Two coroutines in viewModelScope start at creation and live
 * until the ViewModel is cleared. onAction maps Submit and Cancel straight to matching one-off
 * events and does not change state here.
 */
package app.selvovo.com.presentation.settings.referrer.suggest

import base.BaseViewModel
import androidx.lifecycle.viewModelScope
import messages.MarkAsReadMessageUseCase
import kotlinx.coroutines.launch
import suggestreferrer.SuggestReferrerAction
import suggestreferrer.SuggestReferrerEvent
import suggestreferrer.SuggestReferrerState
import suggestreferrer.observeInput
import suggestreferrer.observeSubmission

class SuggestReferrerViewModel(
    private val dependencies: MarkAsReadMessageUseCase,
) : BaseViewModel<SuggestReferrerState, SuggestReferrerEvent>(SuggestReferrerState()) {

    init {
        viewModelScope.launch {
            observeInput()
        }

        viewModelScope.launch {
            observeSubmission()
        }
    }

    /**
     * Both branches only emit events, and no submission work is started from this method.
     */
    fun onAction(action: SuggestReferrerAction) {
        when (action) {
            SuggestReferrerAction.Submit -> {
                sendEvent(SuggestReferrerEvent.Submitted)
            }

            SuggestReferrerAction.Cancel -> {
                sendEvent(SuggestReferrerEvent.Cancelled)
            }
        }
    }
}

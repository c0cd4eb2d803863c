/*
 * Carries click events from the success dialog to its collector.
 */
package app.selvovo.com.presentation.trader.copy.success

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

import app.selvovo.com.presentation.base.BaseViewModel

class TraderDealCopiedSuccessViewModel : BaseViewModel() {

    /**
     * Keeps only the newest unread event: Close followed quickly by My deals leaves just
     * MyDealsEvent.
     */
    val eventChannel = Channel<UiEvent>(Channel.CONFLATED)

    /**
     * Each event reaches a single collector once.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class UiEvent {

        object DismissEvent : UiEvent()

        object MyDealsEvent : UiEvent()

        object ListDealsEvent : UiEvent()
    }
}

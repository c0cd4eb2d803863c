/*
 * Handles clicks in the message dialog. Type 0 first marks the detail state as loading, keeping
 * the current message, and then starts message deletion in a coroutine tied to the view model's
 * scope. Every other type posts a CLOSE event to the view model's event channel.
 */
package app.presentation.messages;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.presentation.messages.message.MessageDialogFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageDialogClickListener implements View.OnClickListener {

    public MessageDialogClickListener(MessageDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            // The state update happens before the launch, so observers see loading before the
            // delete coroutine starts.
            case 0: {
                MessageDetailViewModel viewModel = (MessageDetailViewModel) fragment.getViewModel();
                MutableStateFlow state = viewModel.getState();
                Object current;
                // Mark the state as loading, retrying until the update is applied atomically.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, ((MessageDetailState) current).copy(true, ((MessageDetailState) current).getMessage())));
                // The coroutine is launched in viewModelScope, so it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> MessageDetailCoroutineKt.deleteMessage(viewModel, continuation));
                return;
            }
            // Types 1 and above share the same close behaviour; offer posts without suspending the
            // click handler.
            case 1:
                ((MessageDetailViewModel) fragment.getViewModel()).getEvents().offer(MessageEvent.CLOSE);
                return;
            default:
                ((MessageDetailViewModel) fragment.getViewModel()).getEvents().offer(MessageEvent.CLOSE);
                return;
        }
    }

    public final int type;
    public final MessageDialogFragment fragment;
}

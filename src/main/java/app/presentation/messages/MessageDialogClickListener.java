package app.presentation.messages;

import android.view.View;

import androidx.lifecycle.b1_2;

import app.selvovo.com.presentation.messages.message.MessageDialogFragment;

import app.flow3.AtomicStateFlow;

import coroutines.CoroutineLauncher;

public final class MessageDialogClickListener implements View.OnClickListener {

    public MessageDialogClickListener(MessageDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Type 0 starts a delete. Type 1 and every other value both send CLOSE.
        switch (type) {
            case 0: {
                MessageDetailViewModel viewModel = (MessageDetailViewModel) fragment.viewModel.getValue();
                AtomicStateFlow state = viewModel.state;
                Object current;
                // Mark the state as loading, retrying until the update is applied atomically.
                do {
                    // The value is re-read on each retry so that a concurrent change to other
                    // fields is kept, not overwritten.
                    current = state.getValue();
                } while (!state.compareAndSet(current, MessageDetailState.withDeleting((MessageDetailState) current, true)));
                // Launched only after the deleting flag is committed, so the state already shows
                // the pending delete when the coroutine starts.
                CoroutineLauncher.launch(b1_2.i(viewModel),
                        null, null,
                        new MessageDetailCoroutine(viewModel, null, 1),
                        3);
                return;
            }
            case 1:
                ((MessageDetailViewModel) fragment.viewModel.getValue()).events.send(MessageEvent.CLOSE);
                return;
            default:
                ((MessageDetailViewModel) fragment.viewModel.getValue()).events.send(MessageEvent.CLOSE);
                return;
        }
    }

    public final int type;
    public final MessageDialogFragment fragment;
}

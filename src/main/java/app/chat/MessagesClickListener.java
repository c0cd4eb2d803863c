/*
 * Click handler on the messages screen: indices 0 and 1 both trigger the hosting activity's back
 * press, and any other index launches LoadMessagesCoroutine in the view model's scope.
 */
package app.chat;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import app.selvovo.com.presentation.messages.MessagesFragment;

public final class MessagesClickListener implements View.OnClickListener {

    public final int index;

    public final MessagesFragment fragment;

    public MessagesClickListener(MessagesFragment messagesFragment, int i) {
        this.index = i;
        this.fragment = messagesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // a click after detach fails here.
                fragment.requireActivity().onBackPressed();
                break;

            case 1:
                fragment.requireActivity().onBackPressed();
                break;

            default:
                MessagesViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException on a null view model before the coroutine is built.
                viewModel.getClass();

                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMessagesCoroutine(viewModel, null, 3), 3);

                break;
        }
    }

}

/*
 * Click listener for the tutorial-completed screen that sends SKIP for variant 0 and FINISH for
 * any other variant to the fragment's view model.
 */
package tutorial2;

import android.view.View;

import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment;

public final class TutorialCompletedClickListener implements View.OnClickListener {
    public final int variant;
    public final TutorialCompletedFragment fragment;

    public TutorialCompletedClickListener(TutorialCompletedFragment tutorialCompletedFragment, int i) {
        this.variant = i;
        this.fragment = tutorialCompletedFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is obtained at click time through viewModel.getValue(), so nothing is
        // resolved when the listener is built.
        switch (this.variant) {
            case 0:
                ((TutorialCompletedViewModel) this.fragment.viewModel.getValue()).onAction(TutorialAction.SKIP);
                break;
            default:
                ((TutorialCompletedViewModel) this.fragment.viewModel.getValue()).onAction(TutorialAction.FINISH);
                break;
        }
    }
}

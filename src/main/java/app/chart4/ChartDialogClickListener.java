/*
 * Click handler for the close-practice dialog's buttons: every index dismisses the dialog, and
 * only indices other than 0 and 1 also start a practice-flow coroutine in the view model's scope.
 */
package app.chart4;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

public final class ChartDialogClickListener implements View.OnClickListener {

    public final int index;

    public final ProChartClosePracticeDialog owner;

    public ChartDialogClickListener(ProChartClosePracticeDialog dialog, int idx) {
        this.index = idx;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.dismiss();
                break;

            case 1:
                this.owner.dismiss();
                break;

            default:
                this.owner.dismiss();

                // The view model comes from the dialog's lazy holder after dismiss; getClass below
                // throws NullPointerException if it is null, before anything is launched.
                ProChartPracticeViewModel viewModel = (ProChartPracticeViewModel) this.owner.viewModelLazy.getValue();

                viewModel.getClass();

                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new PracticeFlowLambda(viewModel, null, 6), 3);

                break;
        }
    }

}

/*
 * Turns edits in a numeric text field on the chart screen into state updates on the fragment's
 * TradingViewModel. The kind given at construction picks which value the text feeds: kinds 0 to 2
 * write into the scale state, and kind 3 or any other value writes into the close-deal state. Each
 * update runs after the text has changed. It parses the whole text as a long and swaps in a copied
 * state object with compareAndSet, retrying until the swap succeeds.
 */
package app.chart5;

import android.text.Editable;
import android.text.TextWatcher;

import app.selvovo.com.domain.models.Multiplier;
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment;
import builders.CoroutineLauncher;
import app.flow3.AdStateFlow;
import app.flow3.MutableStateFlow;
import kotlin.text.StringsKt;
import app.selvovo.chart.RefreshTaskLambda;
import app.tournament.DealMath;

public final class ChartInputWatcher implements TextWatcher {
    /**
     * Set once per watcher; every value other than 0 to 3 takes the default branch, which writes
     * the close-deal state.
     */
    public final int kind;
    /**
     * The view model is fetched from this fragment on every edit rather than kept here.
     */
    public final ProChartFragment chart;

    public ChartInputWatcher(ProChartFragment chart, int kind) {
        this.kind = kind;
        this.chart = chart;
    }

    // Unused no-op text callbacks.
    private final void beforeFirstInput(int start, int count, int after, CharSequence s) {}

    private final void onFirstInput(int start, int count, int after, CharSequence s) {}

    private final void beforeSecondInput(int start, int count, int after, CharSequence s) {}

    private final void onSecondInput(int start, int count, int after, CharSequence s) {}

    private final void beforeThirdInput(int start, int count, int after, CharSequence s) {}

    private final void onThirdInput(int start, int count, int after, CharSequence s) {}

    private final void beforeFourthInput(int start, int count, int after, CharSequence s) {}

    private final void onFourthInput(int start, int count, int after, CharSequence s) {}

    private final void beforeFifthInput(int start, int count, int after, CharSequence s) {}

    private final void onFifthInput(int start, int count, int after, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                {
                    TradingViewModel viewModel = this.chart.getViewModel();
                    // Text that is empty or not a whole number, such as "" or "12a", parses to
                    // null and is stored as 0, while "-5" stays -5.
                    Long v = StringsKt.toLongOrNull(String.valueOf(editable));
                    long v2 = v != null ? v.longValue() : 0L;
                    AdStateFlow adState = viewModel.publicScaleState;
                    MutableStateFlow scaleState = viewModel.scaleState;
                    Object current;
                    ChartScaleState state;
                    // Reads the current state, builds a copy carrying v2 and swaps it in only if
                    // no other write came in between; after a lost race the loop reads again.
                    do {
                        Object next;
                        current = next = scaleState.getValue();
                        state = (ChartScaleState) next;
                    } while (!scaleState.compareAndSet(current, ChartScaleState.copy(state, false, null, null, null, 0L, 0L, 0L, null, null, null, 0.0, v2, null, false, 28671)));
                    Multiplier multiplier = ((ChartScaleState) adState.source.getValue()).multiplier;
                    Double computed;
                    // Without a multiplier nothing is computed, and 0.0 is written below in place
                    // of a result.
                    if (multiplier != null) {
                        computed = DealMath.computeValue(multiplier, ((ChartScaleState) adState.source.getValue()).resolvedAmount());
                    } else {
                        computed = null;
                    }
                    Object next;
                    // This is a separate compare-and-set whose copy comes from a fresh read, so a
                    // write landing between the two swaps is not overwritten.
                    while (!scaleState.compareAndSet(next = scaleState.getValue(), ChartScaleState.copy((ChartScaleState) next, false, null, null, null, 0L, 0L, 0L, null, null, null, computed != null ? computed.doubleValue() : 0.0, 0L, null, false, 30719))) {}
                    // Starts a RefreshTaskLambda carrying the parsed value in the view model's
                    // scope, so the work is bound to the view model and not to this watcher.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshTaskLambda(v2, viewModel, null, 5), 3);
                    return;
                }
            case 1:
                {
                    TradingViewModel viewModel = this.chart.getViewModel();
                    Long v = StringsKt.toLongOrNull(String.valueOf(editable));
                    long v2 = v != null ? v.longValue() : 0L;
                    MutableStateFlow scaleState = viewModel.scaleState;
                    Object next;
                    // Uses the same parse-and-swap steps as kind 0 but with no follow-up
                    // computation or refresh; v2 goes into a different slot of the copy.
                    while (!scaleState.compareAndSet(next = scaleState.getValue(), ChartScaleState.copy((ChartScaleState) next, false, null, null, null, 0L, v2, 0L, null, null, null, 0.0, 0L, null, false, 32735))) {}
                    return;
                }
            case 2:
                {
                    TradingViewModel viewModel = this.chart.getViewModel();
                    Long v = StringsKt.toLongOrNull(String.valueOf(editable));
                    long v2 = v != null ? v.longValue() : 0L;
                    MutableStateFlow scaleState = viewModel.scaleState;
                    Object next;
                    while (!scaleState.compareAndSet(next = scaleState.getValue(), ChartScaleState.copy((ChartScaleState) next, false, null, null, null, v2, 0L, 0L, null, null, null, 0.0, 0L, null, false, 32751))) {}
                    return;
                }
            case 3:
                {
                    TradingViewModel viewModel = this.chart.getViewModel();
                    Long v = StringsKt.toLongOrNull(String.valueOf(editable));
                    long v2 = v != null ? v.longValue() : 0L;
                    MutableStateFlow closeState = viewModel.closeState;
                    Object next;
                    // Kind 3 and the default branch differ only in which position of the
                    // close-state copy receives v2.
                    while (!closeState.compareAndSet(next = closeState.getValue(), CloseDealState.copy((CloseDealState) next, null, false, v2, 0L, 23))) {}
                    return;
                }
            default:
                {
                    TradingViewModel viewModel = this.chart.getViewModel();
                    Long v = StringsKt.toLongOrNull(String.valueOf(editable));
                    long v2 = v != null ? v.longValue() : 0L;
                    MutableStateFlow closeState = viewModel.closeState;
                    Object next;
                    while (!closeState.compareAndSet(next = closeState.getValue(), CloseDealState.copy((CloseDealState) next, null, false, 0L, v2, 15))) {}
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Reads kind but does nothing with it; all handling waits for afterTextChanged, so each
        // update sees the complete text.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }
}

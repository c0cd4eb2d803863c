/*
 * One-argument state transformer carrying two deltas: kind 0 rewrites a ScratchState's balances
 * and layout, while any other kind rebuilds a DealsLimitState.
 */
package app.scratch;

import app.debug.DealsLimitState;
import layouts.ActiveLayout;

import kotlin.jvm.functions.Function1;

public final class ScratchAmountLambda implements Function1 {
    public final int kind;
    public final int deltaX;
    public final int deltaY;
    public ScratchAmountLambda(int deltaX, int deltaY, int kind) {
        this.kind = kind;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }
    @Override
    public final Object invoke(Object value) {
        // The last copy argument flags which of the preceding arguments keep their current values.
        switch (kind) {
            case 0:
                ScratchState state = (ScratchState) value;
                // Every field keeps its value except the layout, set to Reward, and the balances,
                // which grow by the deltas; e.g. cash 100 with deltaX 20 becomes 120.
                return state.copy(state.isScratched(), state.getScratchReward(), ActiveLayout.Reward, state.getAttempt(), state.getCurrentCashBalance() + deltaX, state.getCurrentCoinsBalance() + deltaY, state.getCanSkip(), state.isScratchStarted());
            default:
                // Here the deltas are passed as the first two values rather than added, and mask 4
                // flags only the third argument, so the false passed there is not applied.
                return DealsLimitState.copy$default((DealsLimitState) value, deltaX, deltaY, false, 4);
        }
    }
}

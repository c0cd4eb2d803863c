/*
 * Function over State that returns a copy with amount and duration set to the captured values and
 * the current isLoading flag kept.
 */
package app.comeback;

import kotlin.jvm.functions.Function1;

public final class ComebackScaleFunction implements Function1 {
    public final double amount;
    public final long duration;

    public ComebackScaleFunction(double amount, long duration) {
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless obj is a State.
        State state = (State) obj;
        return state.copy(this.amount, this.duration, state.isLoading());
    }
}

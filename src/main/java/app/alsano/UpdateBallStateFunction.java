package app.alsano;

import kotlin.jvm.functions.Function1;

public final class UpdateBallStateFunction implements Function1 {

    public final ChartAction baskets;
    public final double reward;
    public final boolean canDouble;

    public UpdateBallStateFunction(ChartAction baskets, double reward, boolean canDouble) {
        this.baskets = baskets;
        this.reward = reward;
        this.canDouble = canDouble;
    }

    /**
     * Builds a new state through ChartUiState.copy, taking baskets, reward and canDouble from this
     * function's fields.
     */
    @Override
    public final Object invoke(Object obj) {
        ChartUiState state = (ChartUiState) obj;
        Double d = this.reward;
        return ChartUiState.copy(state, false, this.baskets, d, this.canDouble, 0L, 0L, 0L, false, 995);
    }
}

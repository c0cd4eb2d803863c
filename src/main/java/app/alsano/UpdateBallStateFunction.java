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
     * Builds a new state through State.copy, taking the reward type (baskets), reward and canDouble
     * from this function's fields.
     */
    @Override
    public final Object invoke(Object obj) {
        State state = (State) obj;
        Double d = this.reward;
        return state.copy(state.getLoading(), state.getBaskets(), this.baskets, d, this.canDouble, state.getCooldown(), state.getMoney(), state.getCoins(), state.getScenario(), state.isFirstAttempt());
    }
}

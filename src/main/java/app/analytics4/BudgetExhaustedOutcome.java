/*
 * Shared singleton outcome wrapped by StopReasons.BUDGET_EXHAUSTED.
 */
package app.analytics4;

public final class BudgetExhaustedOutcome extends StopReasons {
    public static final BudgetExhaustedOutcome INSTANCE = new BudgetExhaustedOutcome();
}

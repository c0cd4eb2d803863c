/*
 * Base type for stop outcomes, with two shared results that wrap the cancelled and
 * budget-exhausted outcomes in Stopped.
 */
package app.analytics4;

public abstract class StopReasons {
    public static final DoneResult CANCELLED = new DoneResult(new Stopped(CancelledOutcome.INSTANCE));
    public static final DoneResult BUDGET_EXHAUSTED = new DoneResult(new Stopped(BudgetExhaustedOutcome.INSTANCE));
}

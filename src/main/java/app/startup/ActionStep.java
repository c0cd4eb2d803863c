/*
 * Four fixed, data-free dashboard actions; with no equals override each constant equals only
 * itself, so callers must compare them by identity.
 */
package app.startup;

public final class ActionStep implements DashboardAction {
    public static final ActionStep FIRST;
    public static final ActionStep SECOND;
    public static final ActionStep THIRD;
    public static final ActionStep FOURTH;

    static {
        ActionStep step = new ActionStep();
        FIRST = step;
        ActionStep step2 = new ActionStep();
        SECOND = step2;
        ActionStep step3 = new ActionStep();
        THIRD = step3;
        ActionStep step4 = new ActionStep();
        FOURTH = step4;
    }
}

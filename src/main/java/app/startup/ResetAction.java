/*
 * One shared, data-free dashboard action with identity equality only.
 */
package app.startup;

public final class ResetAction implements DashboardAction {
    public static final ResetAction INSTANCE = new ResetAction();
}

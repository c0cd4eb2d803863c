/*
 * One shared, data-free dashboard action; compare it by identity.
 */
package app.startup;

public final class DismissAction implements DashboardAction {
    public static final DismissAction INSTANCE = new DismissAction();
}

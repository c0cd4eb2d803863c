/*
 * Stateless sign-up action; its one shared INSTANCE is dispatched for loading clicks.
 */
package auth;

public final class LoadingAction extends SignUpAction {
    public static final LoadingAction INSTANCE = new LoadingAction();
}

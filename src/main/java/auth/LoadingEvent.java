/*
 * Sign-up action carrying one loading flag, fixed when the event is constructed.
 */
package auth;

public final class LoadingEvent extends SignUpAction {
    public final boolean loading;

    public LoadingEvent(boolean state) {
        this.loading = state;
    }
}

/*
 * Passes a caller-supplied parameter name, source and flags straight to AnalyticsEvent.
 */
package app.analytics2;

public final class GenericNavigationTarget extends AnalyticsEvent {
    public GenericNavigationTarget(String parameterName, String source, int flags) {
        super(parameterName, source, flags);
    }
}

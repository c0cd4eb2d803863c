/*
 * Analytics event whose category, action and screen number go unchanged to the parent constructor.
 */
package app.analytics2;

public final class ActionWithParams extends AnalyticsEvent {

    public ActionWithParams(
        String category,
        String action,
        int screenNo
    ) {
        super(
            category,
            action,
            screenNo
        );
    }

}

/*
 * Sends a screen_view event whose three pairs hold screen_name, screen_class and content_group, in
 * that order.
 */
package analytics.events;

import kotlin.Pair;

public abstract class ScreenViewEvent extends ParamsEvent {
    /**
     * Same screen name that is sent as the screen_name parameter.
     */
    public final String screenName;

    public ScreenViewEvent(String screenName, String screenClass, String contentGroup) {
        super("screen_view",
                new Pair[]{new Pair<>("screen_name", screenName), new Pair<>("screen_class", screenClass), new Pair<>("content_group", contentGroup)});

        this.screenName = screenName;
    }
}

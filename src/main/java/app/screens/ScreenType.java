/*
 * Abstract base for screen markers, forwarding a name and an int to AnalyticsScreen.
 */
package app.screens;

import analytics4.AnalyticsScreen;

public abstract class ScreenType extends AnalyticsScreen {
    public ScreenType(String str, int i) {
        super(str, i);
    }
}

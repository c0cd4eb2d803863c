/*
 * Two distinct MainEvent values, FIRST and SECOND, told apart only by identity.
 */
package app.navigation;

import app.events.MainEvent;

public final class FaqAction extends MainEvent {

    public static final FaqAction FIRST = new FaqAction();
    public static final FaqAction SECOND = new FaqAction();
}

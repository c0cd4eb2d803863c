/*
 * Shared single instance of StopReasons with no state of its own.
 */
package app.analytics4;

public final class DefaultPolicy extends StopReasons {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}

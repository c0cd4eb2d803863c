/*
 * Single shared ProgressState instance with no fields, reached through INSTANCE.
 */
package app.trading;

public final class Idle extends ProgressState {
    public static final Idle INSTANCE = new Idle();
}

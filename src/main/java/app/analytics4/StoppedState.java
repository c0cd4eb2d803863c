/*
 * Shared singleton DeliveryState value for the stopped case.
 */
package app.analytics4;

public final class StoppedState extends DeliveryState {
    public static final StoppedState INSTANCE = new StoppedState();
}

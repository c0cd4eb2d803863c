/*
 * Shared singleton DeliveryState value for the skipped case.
 */
package app.analytics4;

public final class SkippedState extends DeliveryState {
    public static final SkippedState INSTANCE = new SkippedState();
}

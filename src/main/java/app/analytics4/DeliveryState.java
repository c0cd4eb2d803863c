/*
 * Base type of the shared state singletons SkippedState and StoppedState.
 */
package app.analytics4;

public abstract class DeliveryState {
}

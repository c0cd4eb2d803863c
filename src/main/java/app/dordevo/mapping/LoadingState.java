/*
 * Stateless AuthEvent case, shared through its single Instance.
 */
package app.dordevo.mapping;

public final class LoadingState implements AuthEvent {
    public static final LoadingState Instance = new LoadingState();
}

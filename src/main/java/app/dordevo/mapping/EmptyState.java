/*
 * Stateless AuthEvent case, shared through its single Instance.
 */
package app.dordevo.mapping;

public final class EmptyState implements AuthEvent {
    public static final EmptyState Instance = new EmptyState();
}

/*
 * Stateless AuthEvent case, shared through its single Instance.
 */
package app.dordevo.mapping;

public final class IdleState implements AuthEvent {
    public static final IdleState Instance = new IdleState();
}

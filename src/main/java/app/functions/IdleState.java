/*
 * One shared CallbackWrapper instance with no state, reached through INSTANCE.
 */
package app.functions;

public final class IdleState extends CallbackWrapper {
    public static final IdleState INSTANCE = new IdleState();
}

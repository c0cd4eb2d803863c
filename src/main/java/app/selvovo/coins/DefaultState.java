/*
 * Stateless PairEvent, used through its single shared INSTANCE and comparable by identity.
 */
package app.selvovo.coins;

public final class DefaultState extends PairEvent {
    public static final DefaultState INSTANCE=new DefaultState();
}

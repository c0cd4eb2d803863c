/*
 * A DealsState variant with no fields, used through one shared instance.
 */
package app.deals4;

public final class IdleState extends DealsState {
    public static final IdleState instance = new IdleState();
}

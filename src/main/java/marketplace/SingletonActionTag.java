/*
 * A single stateless ActionMarker, shared as INSTANCE and matched by identity.
 */
package marketplace;

public final class SingletonActionTag implements ActionMarker {
    public static final SingletonActionTag INSTANCE = new SingletonActionTag();
}

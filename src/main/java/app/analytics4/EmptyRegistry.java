/*
 * Stateless class with one shared INSTANCE and no members of its own.
 */
package app.analytics4;

public final class EmptyRegistry {
    public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}

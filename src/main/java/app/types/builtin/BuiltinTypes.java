/*
 * Holds one shared BuiltinTypes instance and declares nothing else.
 */
package app.types.builtin;

public final class BuiltinTypes {
    public static final BuiltinTypes INSTANCE = new BuiltinTypes();
}

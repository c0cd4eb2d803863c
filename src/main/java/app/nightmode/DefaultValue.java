/*
 * Provides a shared INSTANCE of a class that carries no fields of its own.
 */
package app.nightmode;

public final class DefaultValue {

    public static final DefaultValue INSTANCE = new DefaultValue();

}

/*
 * Empty singleton exposed as JsonWriter.Companion; it has no fields or methods.
 */
package app.json;

public final class WriterCompanion {

    public static final WriterCompanion INSTANCE = new WriterCompanion();
}

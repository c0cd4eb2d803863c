/*
 * Character, string and long output operations for a JSON writer, plus a shared companion
 * singleton.
 */
package app.json;

import org.jetbrains.annotations.NotNull;

public interface JsonWriter {
    @NotNull
    public static final WriterCompanion Companion = WriterCompanion.INSTANCE;

    void writeChar(char value);

    void writeStringComplex(String value);

    void writeString(String value);

    void writeLong(long value);
}

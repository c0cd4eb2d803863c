/*
 * Default entry for string-to-string maps, with an empty key and value; Metadata's extensions map
 * uses it.
 */
package app.data;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapDefaults {
    public static final MapEntryLite entryDefault;

    static {
        entryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}

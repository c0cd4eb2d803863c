/*
 * Holds one shared protobuf map-entry prototype for string-keyed int64 maps, built once in the
 * static initializer with an empty key and 0L value as defaults.
 */
package app.data;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite<String, Long> stringLongEntry;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        WireFormat.FieldType fieldType2 = WireFormat.FieldType.INT64;
        stringLongEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType2, 0L);
    }
}

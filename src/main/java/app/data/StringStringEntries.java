/*
 * Map-entry template for string-to-string maps, with an empty string as the default for both key
 * and value.
 */
package app.data;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringStringEntries {
    public static final MapEntryLite entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}

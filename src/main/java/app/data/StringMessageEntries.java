/*
 * Map-entry template for string keys and ShowCounter values, defaulting to an empty key and
 * ShowCounter's default instance.
 */
package app.data;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMessageEntries {
    public static final MapEntryLite entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ShowCounter.getDefaultInstance());
}

/*
 * Map-entry template with string keys and int64 values; ThingState passes it with
 * thingAdCooldowns_ in its message info.
 */
package app.data;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ThingAdCooldownsEntries {
    public static final MapEntryLite entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, Long.valueOf(0));
}

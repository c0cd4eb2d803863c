/*
 * Template map entry for string keys with ChartAnnotationList values; the default key is empty and
 * the default value is an empty list.
 */
package app.data;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class VariantDefaults {
    public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ChartAnnotationList.emptyInstance());
}

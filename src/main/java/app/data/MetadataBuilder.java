/*
 * Builder that edits the two maps of a Metadata message. Each setter calls copyOnWrite first, so
 * its edits never reach a message already built from this builder.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetadataBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public final void putAnnotations(String key, ChartAnnotationList value) {
        // The getClass calls throw a NullPointerException for a null key or value before the map
        // is touched.
        key.getClass();
        value.getClass();
        copyOnWrite();
        Metadata.mutableAnnotations((Metadata) instance).put(key, value);
    }


    public final void setDefaultVariant(String value) {
        copyOnWrite();
        Metadata.mutableExtensions((Metadata) instance).put("default", value);
    }

    public MetadataBuilder(GeneratedMessageLite base) {
        super(base);
    }
}

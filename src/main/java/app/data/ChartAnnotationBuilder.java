/*
 * Fills in a ChartAnnotation message one field at a time through protobuf-lite's builder. Each
 * setter first calls copyOnWrite, so the builder writes to its own mutable instance. It then
 * passes that instance and the value to ChartAnnotation's matching static setter. The fields are a
 * type string, an id, two long x values and two double y values.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds ChartAnnotation messages. Each setter casts instance to ChartAnnotation, so the
 * constructor needs a ChartAnnotation default instance.
 */
public final class ChartAnnotationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChartAnnotationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setType(String value) {
        // Writing without this step would change an instance the builder may still share.
        copyOnWrite();
        ChartAnnotation.setType((ChartAnnotation) this.instance, value);
    }

    public final void setId(long value) {
        copyOnWrite();
        ChartAnnotation.setId((ChartAnnotation) this.instance, value);
    }

    public final void setX1(long value) {
        copyOnWrite();
        ChartAnnotation.setX1((ChartAnnotation) this.instance, value);
    }

    public final void setX2(long value) {
        copyOnWrite();
        ChartAnnotation.setX2((ChartAnnotation) this.instance, value);
    }

    public final void setY1(double value) {
        copyOnWrite();
        ChartAnnotation.setY1((ChartAnnotation) this.instance, value);
    }

    public final void setY2(double value) {
        copyOnWrite();
        ChartAnnotation.setY2((ChartAnnotation) this.instance, value);
    }
}

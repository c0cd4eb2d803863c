package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds Region2 messages. Each setter casts instance to Region2, so the constructor needs a
 * Region2 default instance.
 */
public final class NumericRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NumericRecordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setType(String value) {
        // Copy first so a message already built from this builder is never changed.
        copyOnWrite();
        Region2.setType((Region2) this.instance, value);
    }

    public final void setId(long value) {
        copyOnWrite();
        Region2.setId((Region2) this.instance, value);
    }

    public final void setX1(long value) {
        copyOnWrite();
        Region2.setX1((Region2) this.instance, value);
    }

    public final void setX2(long value) {
        copyOnWrite();
        Region2.setX2((Region2) this.instance, value);
    }

    public final void setY1(double value) {
        copyOnWrite();
        Region2.setY1((Region2) this.instance, value);
    }

    public final void setY2(double value) {
        copyOnWrite();
        Region2.setY2((Region2) this.instance, value);
    }
}

package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimestampBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimestampBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Writes through LastTimeUpdate.setLastTimeUpdate; copyOnWrite first keeps the constructor's
     * default instance unmodified.
     */
    public final void setTimestamp(long value) {
        this.copyOnWrite();
        LastTimeUpdate.setLastTimeUpdate((LastTimeUpdate) this.instance, value);
    }
}

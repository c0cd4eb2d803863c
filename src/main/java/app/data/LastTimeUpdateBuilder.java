/*
 * Builds LastTimeUpdate messages. setLastTimeUpdate runs copyOnWrite before writing the long, so
 * changes don't reach a message already built from this builder.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LastTimeUpdateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LastTimeUpdateBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setLastTimeUpdate(long value) {
        this.copyOnWrite();
        LastTimeUpdate.setLastTimeUpdate((LastTimeUpdate) this.instance, value);
    }
}

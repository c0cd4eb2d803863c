/*
 * Builder setters for ShowCounter: each calls copyOnWrite first, so the builder owns a mutable
 * copy before the static ShowCounter setter stores the long value.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShowCounterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCountDisplay(long l) {
        copyOnWrite();
        ShowCounter.setCountDisplay((ShowCounter) instance, l);
    }

    public final void setNextShowed(long l) {
        copyOnWrite();
        ShowCounter.setNextShowed((ShowCounter) instance, l);
    }

    public ShowCounterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

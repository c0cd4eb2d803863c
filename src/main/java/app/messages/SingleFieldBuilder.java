/*
 * Builder whose one setter writes a CancelRequest's value.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleFieldBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setValue(final String value) {
        // Copy first so the shared default instance is not modified.
        this.copyOnWrite();
        // The cast fails unless this builder was created over a CancelRequest.
        CancelRequest.setValue((CancelRequest) this.instance, value);
    }

    public SingleFieldBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

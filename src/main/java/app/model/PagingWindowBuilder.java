/*
 * Builder for PagingWindow that resets its two position fields; each method runs copyOnWrite
 * first, then calls PagingWindow's matching static method on the builder's instance.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PagingWindowBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void clearPositionFrom() {
        copyOnWrite();
        PagingWindow.clearPositionFrom((PagingWindow) this.instance);
    }

    /**
     * Sets positionTo to 20 rather than zero, unlike clearPositionFrom.
     */
    public final void clearPositionTo() {
        copyOnWrite();
        PagingWindow.clearPositionTo((PagingWindow) this.instance);
    }

    public PagingWindowBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

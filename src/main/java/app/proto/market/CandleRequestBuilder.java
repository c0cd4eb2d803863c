/*
 * Builder for CandleRequest: each setter first calls copyOnWrite, then writes one field through
 * CandleRequest's static setter on this.instance.
 */
package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CandleRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPair(String str) {
        // copyOnWrite gives the builder its own mutable copy, so edits never reach an already
        // built message or the shared default instance.
        copyOnWrite();
        CandleRequest.setPair((CandleRequest) this.instance, str);
    }

    public final void setTimeframe(String str) {
        copyOnWrite();
        CandleRequest.setTimeframe((CandleRequest) this.instance, str);
    }

    public final void setTimestampFrom(int v) {
        copyOnWrite();
        CandleRequest.setTimestampFrom((CandleRequest) this.instance, v);
    }

    public final void setTimestampTo(int v) {
        copyOnWrite();
        CandleRequest.setTimestampTo((CandleRequest) this.instance, v);
    }

    public CandleRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Builder for CandleList; its constructor casts the given instance to CandleList, so other message
 * types throw ClassCastException.
 */
package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CandleListBuilder extends GeneratedMessageLite.Builder<CandleList, CandleListBuilder> implements MessageLiteOrBuilder {
    public CandleListBuilder(GeneratedMessageLite defaultInstance) {
        super((CandleList) defaultInstance);
    }
}

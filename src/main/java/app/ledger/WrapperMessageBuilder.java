package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessageBuilder extends GeneratedMessageLite.Builder<SearchRequest, WrapperMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Builds nestedValue and stores the result as the filter. A null argument throws before
     * copyOnWrite.
     */
    public final void setNested(NestedValueBuilder nestedValue) {
        copyOnWrite();
        SearchRequest.setFilter((SearchRequest) this.instance, (LevelConfigListBuilder) nestedValue.build());
    }

    public WrapperMessageBuilder(GeneratedMessageLite prototype) {
        super((SearchRequest) prototype);
    }
}

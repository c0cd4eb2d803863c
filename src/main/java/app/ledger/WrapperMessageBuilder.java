/*
 * Builder for SearchRequest whose one setter takes a TokenMessage builder, builds it and stores
 * the result as the filter.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessageBuilder extends GeneratedMessageLite.Builder<SearchRequest, WrapperMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Calls copyOnWrite before storing the built filter, and returns this so calls can be chained.
     */
    public final WrapperMessageBuilder setFilter(TokenMessage.Builder nestedValue) {
        copyOnWrite();
        SearchRequest.setFilter((SearchRequest) this.instance, nestedValue.build());
        return this;
    }

    public WrapperMessageBuilder(GeneratedMessageLite prototype) {
        super((SearchRequest) prototype);
    }
}

/*
 * Builder for FilterRequest. Its setter calls copyOnWrite, then stores the given CategoryFilter; a
 * null filter throws NullPointerException in FilterRequest.setFilter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFilter(CategoryFilter categoryFilter) {
        copyOnWrite();
        FilterRequest.setFilter((FilterRequest) this.instance, categoryFilter);
    }

    public FilterRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

/*
 * Builds QueryRequest messages by setting their owner-id filter.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueryRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueryRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * copyOnWrite runs first so only a private instance is changed; a null filter throws, and a
     * later call replaces an earlier filter.
     */
    public final void setFilter(OwnerIdFilter filter) {
        copyOnWrite();
        QueryRequest.setFilter((QueryRequest) this.instance, filter);
    }
}

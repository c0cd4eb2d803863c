/*
 * Builder for PagedItemsResponse with no setters of its own; its constructor casts the given
 * message to PagedItemsResponse for the base builder.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PagedItemsResponseBuilder extends GeneratedMessageLite.Builder<PagedItemsResponse, PagedItemsResponseBuilder> implements MessageLiteOrBuilder {


    public PagedItemsResponseBuilder(GeneratedMessageLite<PagedItemsResponse, ?> $this) {
        super((PagedItemsResponse) $this);
    }
}

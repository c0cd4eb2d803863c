/*
 * Builder that attaches a Filter to a SearchRequest2.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchRequestBuilder extends GeneratedMessageLite.Builder<SearchRequest2, SearchRequestBuilder> implements MessageLiteOrBuilder {
    public SearchRequestBuilder(GeneratedMessageLite instance) {
        super((SearchRequest2) instance);
    }

    public final void setFilter(FilterBuilder builder) {
        copyOnWrite();
        // The FilterBuilder is built at call time, so the stored Filter holds the criteria added
        // so far; a null builder throws NullPointerException.
        SearchRequest2.setFilter((SearchRequest2) this.instance, (Filter) builder.build());
    }
}

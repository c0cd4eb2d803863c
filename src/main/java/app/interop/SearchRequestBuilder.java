package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of SearchRequest (the experience transactions' stats query: a filter of owners). */
public final class SearchRequestBuilder extends GeneratedMessageLite.Builder<SearchRequest, SearchRequestBuilder>
    implements MessageLiteOrBuilder {
  public SearchRequestBuilder(GeneratedMessageLite defaultInstance) {
    super((SearchRequest) defaultInstance);
  }

  public final void setFilter(SearchFilter value) {
    copyOnWrite();
    SearchRequest.setFilter((SearchRequest) this.instance, value);
  }
}

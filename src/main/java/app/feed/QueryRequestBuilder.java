/*
 * Builds QueryRequest messages by copying the instance on write, then storing a filter or
 * pagination through QueryRequest's static setters, which reject null.
 */
package app.feed;

import app.paging.PageQuery;
import app.paging.PageQueryBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link QueryRequest}.
 */
public final class QueryRequestBuilder extends GeneratedMessageLite.Builder<QueryRequest, QueryRequestBuilder> implements MessageLiteOrBuilder {

  /**
   * <code>FeedFilter filter = 1;</code>
   */
  public final void setFilter(FeedFilter value) {
    copyOnWrite();
    QueryRequest.setFilter(instance, value);
  }

  /**
   * <code>PageQuery pagination = 2;</code>
   */
  public final void setPagination(PageQueryBuilder value) {
    copyOnWrite();
    // The PageQueryBuilder is built here, so a null builder fails on build() before the setter's
    // own null check.
    QueryRequest.setPagination(instance, (PageQuery)value.build());
  }

  public QueryRequestBuilder(GeneratedMessageLite lite) {
    super((QueryRequest) lite);
  }

}

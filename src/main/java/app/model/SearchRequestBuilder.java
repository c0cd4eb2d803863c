/*
 * Protobuf-lite builder whose setters edit a PagingQuery. Each setter calls copyOnWrite first and
 * then hands the value to PagingQuery's matching static setter.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setFilter(PagingWindow period) {
      // Must run before the cast, because copyOnWrite can swap this.instance for a fresh mutable
      // copy.
      this.copyOnWrite();
      PagingQuery.setFilter((PagingQuery)this.instance, period);
   }
   
   public final void setOwnerId(String name) {
      this.copyOnWrite();
      PagingQuery.setOwnerId((PagingQuery)this.instance, name);
   }
   
   public SearchRequestBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

/*
 * Builds FilterRequest2 messages: setFilter calls copyOnWrite so the wrapped default instance
 * stays untouched, then stores the filter, throwing NullPointerException on null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterRequestBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FilterRequestBuilder2(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void setFilter(RankingFilter filter) {
      this.copyOnWrite();
      FilterRequest2.setFilter((FilterRequest2)this.instance, filter);
   }
}

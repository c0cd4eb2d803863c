/*
 * Builds VisitRequest messages: each setter calls copyOnWrite, then writes one string field
 * through a static setter on VisitRequest.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VisitRequestBuilder extends GeneratedMessageLite.Builder<VisitRequest, VisitRequestBuilder> implements MessageLiteOrBuilder {
   public VisitRequestBuilder(GeneratedMessageLite message) {
      super((VisitRequest) message);
   }

   public final void setOwnerId(String value) {
      // Copying first keeps a message already returned by build(), or the default instance, from
      // being changed by later sets.
      this.copyOnWrite();
      VisitRequest.setOwnerId((VisitRequest)this.instance, value);
   }

   public final void setUrl(String value) {
      this.copyOnWrite();
      VisitRequest.setUrl((VisitRequest)this.instance, value);
   }

   public final void setUserId(String value) {
      this.copyOnWrite();
      VisitRequest.setUserId((VisitRequest)this.instance, value);
   }
}

/*
 * Builder for TotalProfit messages, created by TotalProfit's NEW_BUILDER case from its default
 * instance.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TotalProfitBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TotalProfitBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

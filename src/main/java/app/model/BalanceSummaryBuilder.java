/*
 * Builder for BalanceSummary messages, created by BalanceSummary's NEW_BUILDER case from its
 * default instance.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BalanceSummaryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public BalanceSummaryBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

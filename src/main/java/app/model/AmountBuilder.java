/*
 * Builder for Amount messages, created by Amount's NEW_BUILDER case, which passes in Amount's
 * default instance.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AmountBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AmountBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

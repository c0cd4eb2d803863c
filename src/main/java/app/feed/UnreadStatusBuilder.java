/*
 * Builder for UnreadStatus messages that adds no setters and passes the given message to the base.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnreadStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public UnreadStatusBuilder(GeneratedMessageLite lite) {
      super(lite);
   }
}

/*
 * Untyped protobuf lite builder whose constructor only forwards the given default instance to the
 * base Builder.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public MessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

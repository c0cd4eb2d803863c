/*
 * Builder with no setters, returned by EmptyMessage3 for NEW_BUILDER and wrapping its field-less
 * default instance.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EmptyMessageBuilder3(GeneratedMessageLite message) {
      super(message);
   }
}

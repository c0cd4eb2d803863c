/*
 * Builder for UserProfile2 messages. The constructor casts its argument to UserProfile2, so any
 * other message type throws ClassCastException.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserProfileBuilder> implements MessageLiteOrBuilder {
   public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
      super((UserProfile2) defaultInstance);
   }
}

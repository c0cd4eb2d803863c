/*
 * Builder for UserInfo2 messages. The constructor casts its argument to UserInfo2, so any other
 * message type throws ClassCastException.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserInfoBuilder extends GeneratedMessageLite.Builder<UserInfo2, UserInfoBuilder> implements MessageLiteOrBuilder {
   public UserInfoBuilder(GeneratedMessageLite defaultInstance) {
      super((UserInfo2) defaultInstance);
   }
}

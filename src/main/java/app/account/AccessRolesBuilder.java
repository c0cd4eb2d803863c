/*
 * Builder with no setters of its own; Link's dynamicMethod creates one for NEW_BUILDER around
 * Link's default instance.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccessRolesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AccessRolesBuilder(GeneratedMessageLite message) {
      super(message);
   }
}

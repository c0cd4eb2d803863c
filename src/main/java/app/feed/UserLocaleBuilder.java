/*
 * Builder for UserLocale messages. Each setter calls copyOnWrite before it writes one field
 * through UserLocale, and both setters throw NullPointerException on a null value.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserLocaleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setLanguage(String str) {
      copyOnWrite();
      UserLocale.setLanguage((UserLocale) this.instance, str);
   }

   public final void setOwnerId(String str) {
      copyOnWrite();
      UserLocale.setOwnerId((UserLocale) this.instance, str);
   }

   public UserLocaleBuilder(GeneratedMessageLite lite) {
      super(lite);
   }
}

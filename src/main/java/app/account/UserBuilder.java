/*
 * Builder for User that sets six string fields: country, display name, email, id, photo URL and
 * timezone. Each setter calls copyOnWrite before writing so the builder never changes a message it
 * shares, then delegates to User's static setter, which throws on null.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserBuilder extends GeneratedMessageLite.Builder<User, UserBuilder> implements MessageLiteOrBuilder {
   public final void setCountry(String value) {
      this.copyOnWrite();
      User.setCountry((User)this.instance, value);
   }

   public final void setDisplayName(String value) {
      this.copyOnWrite();
      User.setDisplayName((User)this.instance, value);
   }

   public final void setEmail(String value) {
      this.copyOnWrite();
      User.setEmail((User)this.instance, value);
   }

   public final void setId(String value) {
      this.copyOnWrite();
      User.setId((User)this.instance, value);
   }

   public final void setPhotoUrl(String value) {
      this.copyOnWrite();
      User.setPhotoUrl((User)this.instance, value);
   }

   public final void setTimezone(String value) {
      this.copyOnWrite();
      User.setTimezone((User)this.instance, value);
   }

   /**
    * The cast hands the generic superclass a User, so passing any other message type fails here
    * with ClassCastException.
    */
   public UserBuilder(GeneratedMessageLite message) {
      super((User) message);
   }
}

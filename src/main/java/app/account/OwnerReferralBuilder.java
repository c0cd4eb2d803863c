/*
 * Builder for OwnerReferral exposing only setOwnerId. That setter calls copyOnWrite so the builder
 * edits its own mutable copy, then stores the value, and a null value throws.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerReferralBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setOwnerId(String value) {
      this.copyOnWrite();
      OwnerReferral.setOwnerId((OwnerReferral)this.instance, value);
   }

   public OwnerReferralBuilder(GeneratedMessageLite message) {
      super(message);
   }
}

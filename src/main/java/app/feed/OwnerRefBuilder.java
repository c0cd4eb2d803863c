/*
 * Builder for OwnerRef messages. Each setter calls copyOnWrite before it writes, so a message
 * already built from this builder keeps its values.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setId(String str) {
      copyOnWrite();
      OwnerRef.setId((OwnerRef) this.instance, str);
   }

   public final void setOwnerId(String str) {
      copyOnWrite();
      // A null value throws NullPointerException inside OwnerRef.setOwnerId.
      OwnerRef.setOwnerId((OwnerRef) this.instance, str);
   }

   public OwnerRefBuilder(GeneratedMessageLite lite) {
      super(lite);
   }
}

/*
 * Builder for Identifier. setId first has copyOnWrite give the builder its own mutable message,
 * then writes through Identifier's static setter, which rejects null.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentifierBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setId(String value) {
      this.copyOnWrite();
      Identifier.setId((Identifier)this.instance, value);
   }

   public IdentifierBuilder(GeneratedMessageLite message) {
      super(message);
   }
}

/*
 * Builder for OwnerRecord whose setOwnerId calls copyOnWrite before it changes the instance.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRecordBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setOwnerId(String value) {
    copyOnWrite();
    // A null value throws NullPointerException through the getClass check in
    // OwnerRecord.setOwnerId.
    OwnerRecord.setOwnerId((OwnerRecord)instance, value);
  }
  public OwnerRecordBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

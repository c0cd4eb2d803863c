/*
 * Builder for OwnerInfo whose setOwnerId calls copyOnWrite before it changes the instance.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerInfoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setOwnerId(String value) {
    copyOnWrite();
    // A null value throws NullPointerException through the getClass check in OwnerInfo.setOwnerId.
    OwnerInfo.setOwnerId((OwnerInfo)instance, value);
  }
  public OwnerInfoBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

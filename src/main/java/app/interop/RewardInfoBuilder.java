/*
 * Builder for RewardInfo; its constructor passes the given default instance to the protobuf lite
 * Builder base.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardInfoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public RewardInfoBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

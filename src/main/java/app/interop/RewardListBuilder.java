/*
 * Builder for RewardList; its constructor passes the given default instance to the protobuf lite
 * Builder base.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardListBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public RewardListBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

/*
 * Builder type that passes the message it is given straight to the protobuf lite Builder
 * constructor, adding nothing.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeInfoBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ChallengeInfoBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}

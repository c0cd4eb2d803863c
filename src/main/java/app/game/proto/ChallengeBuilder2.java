package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeBuilder2 extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ChallengeBuilder2(GeneratedMessageLite lite) {
    super(lite);
  }
}

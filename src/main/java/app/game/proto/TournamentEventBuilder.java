/*
 * Builder for TournamentEvent; TournamentEvent creates it on NEW_BUILDER, handing its default
 * instance to the protobuf base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TournamentEventBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public TournamentEventBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}

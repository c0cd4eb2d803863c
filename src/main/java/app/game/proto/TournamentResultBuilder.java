/*
 * Builder for TournamentResult; TournamentResult creates it on NEW_BUILDER from its default
 * instance via the protobuf base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TournamentResultBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public TournamentResultBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}

/*
 * Builder for TournamentInfo; TournamentInfo creates it on NEW_BUILDER, handing its default
 * instance to the protobuf base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TournamentInfoBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public TournamentInfoBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}

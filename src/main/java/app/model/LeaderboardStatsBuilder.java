/*
 * Builder for LeaderboardStats messages, created by LeaderboardStats' NEW_BUILDER case, which
 * passes in its default instance.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LeaderboardStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LeaderboardStatsBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

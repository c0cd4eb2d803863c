/*
 * Builder for RankingEntry that only wraps the instance it is given and adds no field setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RankingEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RankingEntryBuilder(GeneratedMessageLite instance) {
      super(instance);
   }
}

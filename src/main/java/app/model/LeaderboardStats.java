package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LeaderboardStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int BETTER_PERCENT_FIELD_NUMBER = 2;
   private static final LeaderboardStats DEFAULT_INSTANCE;
   private static volatile Parser<LeaderboardStats> PARSER;
   public static final int POSITION_FIELD_NUMBER = 1;
   private int betterPercent_;
   private int position_;

   static {
      LeaderboardStats instance = new LeaderboardStats();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(LeaderboardStats.class, instance);
   }

   public static LeaderboardStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LeaderboardStats defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new LeaderboardStats();
      case NEW_BUILDER:
         return new LeaderboardStatsBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"position_", "betterPercent_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0004", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<LeaderboardStats> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (LeaderboardStats.class) {
               newParser = PARSER;
               if (newParser == null) {
                  newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = newParser;
               }
            }
            return newParser;
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final int getBetterPercent() {
      return this.betterPercent_;
   }

   public final int getPosition() {
      return this.position_;
   }
}

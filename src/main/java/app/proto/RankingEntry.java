package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RankingEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private String ownerId_ = "";
   public static final int DOMAIN_FIELD_NUMBER = 2;
   private String domain_ = "";
   public static final int POSITION_FIELD_NUMBER = 3;
   private int position_;
   public static final int BETTER_PERCENT_FIELD_NUMBER = 4;
   private int betterPercent_;
   public static final int POINTS_FIELD_NUMBER = 5;
   private String points_ = "";
   private static final RankingEntry DEFAULT_INSTANCE;
   private static volatile Parser<RankingEntry> PARSER;

   public final String getOwnerId() {
      return this.ownerId_;
   }

   public final int getPosition() {
      return this.position_;
   }

   public final int getBetterPercent() {
      return this.betterPercent_;
   }

   public final String getPoints() {
      return this.points_;
   }

   public static RankingEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RankingEntry();
         case NEW_BUILDER:
            return new RankingEntryBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"ownerId_", "domain_", "position_", "betterPercent_", "points_"};
            String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004\u0004\u0005Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RankingEntry.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return null;
   }

   static {
      RankingEntry defaultInstance = new RankingEntry();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(RankingEntry.class, defaultInstance);
   }
}

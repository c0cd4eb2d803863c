package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserProfileBuilder> implements MessageLiteOrBuilder {
   public static final int ACTIVATED_MARKET_IDS_FIELD_NUMBER = 2;
   private static final UserProfile2 DEFAULT_INSTANCE;
   public static final int EXPERIENCE_INFO_FIELD_NUMBER = 3;
   public static final int LEADERBOARD_STATS_FIELD_NUMBER = 4;
   private static volatile Parser<UserProfile2> PARSER;
   public static final int USER_INFO_FIELD_NUMBER = 1;
   private int activatedMarketIdsMemoizedSerializedSize = -1;
   private Internal.IntList activatedMarketIds_ = emptyIntList();
   private Amount experienceInfo_;
   private LeaderboardStats leaderboardStats_;
   private UserInfo2 userInfo_;

   static {
      UserProfile2 instance = new UserProfile2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, instance);
   }

   public static UserProfile2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new UserProfile2();
      case NEW_BUILDER:
         return new UserProfileBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"userInfo_", "activatedMarketIds_", "experienceInfo_", "leaderboardStats_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\t\u0002'\u0003\t\u0004\t", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<UserProfile2> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (UserProfile2.class) {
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

   public final Internal.IntList getActivatedMarketIdsList() {
      return this.activatedMarketIds_;
   }

   public final Amount getExperienceInfo() {
      Amount experienceInfo = this.experienceInfo_;
      if (experienceInfo == null) {
         experienceInfo = Amount.defaultInstance();
      }

      return experienceInfo;
   }

   public final LeaderboardStats getLeaderboardStats() {
      LeaderboardStats leaderboardStats = this.leaderboardStats_;
      if (leaderboardStats == null) {
         leaderboardStats = LeaderboardStats.defaultInstance();
      }

      return leaderboardStats;
   }

   public final UserInfo2 getUserInfo() {
      UserInfo2 userInfo = this.userInfo_;
      if (userInfo == null) {
         userInfo = UserInfo2.defaultInstance();
      }

      return userInfo;
   }
}

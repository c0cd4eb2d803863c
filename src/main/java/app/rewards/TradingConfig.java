package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TradingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int AD_VIEWED_REWARD_AMOUNT_COINS_FIELD_NUMBER = 44;
   public static final int AD_VIEWED_REWARD_AMOUNT_FIELD_NUMBER = 22;
   public static final int ALL_PAIRS_FIELD_NUMBER = 5;
   public static final int AUCTION_WIN_EXPERIENCE_POINTS_FIELD_NUMBER = 50;
   public static final int AVAILABLE_PAIRS_FIELD_NUMBER = 6;
   public static final int COINS_INITIAL_BALANCE_FIELD_NUMBER = 43;
   public static final int COINS_TO_MONEY_RATE_FIELD_NUMBER = 41;
   private static final TradingConfig DEFAULT_INSTANCE = new TradingConfig();
   public static final int DAILY_CHALLENGE_NEXT_DELAY_FIELD_NUMBER = 52;
   public static final int DAILY_CHALLENGE_RESTART_COINS_PRICE_FIELD_NUMBER = 51;
   public static final int DEFAULT_AVAILABLE_PAIRS_FIELD_NUMBER = 17;
   public static final int DEFAULT_ORDER_AMOUNT_FIELD_NUMBER = 19;
   public static final int DEFAULT_ORDER_MULTIPLIER_FIELD_NUMBER = 15;
   public static final int GLOBAL_INITIAL_BALANCE_FIELD_NUMBER = 11;
   public static final int INVEST_EMPIRE_OBJECT_FIRST_PRICE_FIELD_NUMBER = 37;
   public static final int INVEST_EMPIRE_OBJECT_RENT_DELAY_FIELD_NUMBER = 35;
   public static final int INVEST_EMPIRE_PARTS_ITEMS_REGENERATE_COINS_COST_FIELD_NUMBER = 42;
   public static final int INVEST_EMPIRE_PARTS_ITEMS_RELOAD_TIME_FIELD_NUMBER = 40;
   public static final int INVEST_EMPIRE_REPAIR_EXPERIENCE_POINTS_FIELD_NUMBER = 49;
   public static final int INVEST_EMPIRE_REPAIR_SPEED_UP_TIME_FIELD_NUMBER = 38;
   public static final int INVEST_EMPIRE_REPAIR_TIME_FIELD_NUMBER = 36;
   public static final int INVEST_EMPIRE_TUTORIAL_COMPLETED_EXPERIENCE_REWARD_AMOUNT_FIELD_NUMBER = 48;
   public static final int INVEST_EMPIRE_TUTORIAL_COMPLETED_REWARD_AMOUNT_FIELD_NUMBER = 34;
   public static final int LATEST_ANDROID_VERSION_FIELD_NUMBER = 24;
   public static final int LATEST_IOS_VERSION_FIELD_NUMBER = 57;
   public static final int LIQUID_MARGIN_FIELD_NUMBER = 28;
   public static final int LOW_MARGIN_FIELD_NUMBER = 27;
   public static final int MAX_OPENED_ORDERS_FIELD_NUMBER = 1;
   public static final int MAX_OPENED_ORDERS_GLOBAL_TOURNAMENT_DEFAULT_FIELD_NUMBER = 60;
   public static final int MAX_OPENED_ORDERS_GLOBAL_TOURNAMENT_EXTENDED_ONE_FIELD_NUMBER = 61;
   public static final int MAX_OPENED_ORDERS_MONTH_TOURNAMENT_FIELD_NUMBER = 3;
   public static final int MAX_OPENED_ORDERS_WEEK_TOURNAMENT_DEFAULT_FIELD_NUMBER = 62;
   public static final int MAX_OPENED_ORDERS_WEEK_TOURNAMENT_EXTENDED_ONE_FIELD_NUMBER = 63;
   public static final int MAX_OPENED_ORDERS_WEEK_TOURNAMENT_FIELD_NUMBER = 2;
   public static final int MIN_SUPPORTED_ANDROID_VERSION_FIELD_NUMBER = 23;
   public static final int MIN_SUPPORTED_IOS_VERSION_FIELD_NUMBER = 56;
   public static final int MONTH_INITIAL_BALANCE_FIELD_NUMBER = 12;
   public static final int ONE_TO_ONE_BATTLE_AMOUNT_FIELD_NUMBER = 9;
   public static final int ONE_TO_ONE_BATTLE_DURATION_FIELD_NUMBER = 10;
   public static final int ONE_TO_ONE_BATTLE_REWARD_PERCENT_FIELD_NUMBER = 20;
   public static final int ORDER_AUTO_CLOSE_PROLONG_INTERVAL_FIELD_NUMBER = 55;
   public static final int ORDER_AUTO_CLOSE_SET_INTERVAL_FIELD_NUMBER = 54;
   public static final int ORDER_COMMISION_FIELD_NUMBER = 7;
   public static final int ORDER_COMMISION_RATE_FIELD_NUMBER = 8;
   public static final int ORDER_LEVERAGES_WITH_COMISSION_FIELD_NUMBER = 26;
   public static final int ORDER_LEVERAGE_COMISSION_RATE_FIELD_NUMBER = 25;
   public static final int ORDER_MULTIPLIER_FIELD_NUMBER = 4;
   public static final int ORDER_ROLLBACK_EXPIRY_SECONDS_FIELD_NUMBER = 21;
   private static volatile Parser<TradingConfig> PARSER = null;
   public static final int PARTS_SALE_COINS_AMOUNT_FIELD_NUMBER = 59;
   public static final int PARTS_SALE_MONEY_AMOUNT_FIELD_NUMBER = 58;
   public static final int PREMIUM_AVAILABLE_PAIRS_FIELD_NUMBER = 18;
   public static final int PREMIUM_ORDER_MULTIPLIER_FIELD_NUMBER = 16;
   public static final int PROMODE_TUTORIAL_COMPLETED_EXPERIENCE_REWARD_AMOUNT_FIELD_NUMBER = 47;
   public static final int PROMODE_TUTORIAL_COMPLETED_REWARD_AMOUNT_FIELD_NUMBER = 33;
   public static final int REFERRAL_MONEY_BONUS_FIELD_NUMBER = 30;
   public static final int REFERRER_MONEY_BONUS_FIELD_NUMBER = 31;
   public static final int REGISTRATION_COINS_BONUS_FIELD_NUMBER = 53;
   public static final int REGISTRATION_MONEY_BONUS_FIELD_NUMBER = 29;
   public static final int REWARDS_TIME_FIELD_NUMBER = 14;
   public static final int SHOP_ADS_CHESTS_PER_DAY_FIELD_NUMBER = 39;
   public static final int TOURNAMENT_PARTICIPATION_COINS_REWARD_FIELD_NUMBER = 45;
   public static final int TRADING_TUTORIAL_COMPLETED_EXPERIENCE_REWARD_AMOUNT_FIELD_NUMBER = 46;
   public static final int TRADING_TUTORIAL_COMPLETED_REWARD_AMOUNT_FIELD_NUMBER = 32;
   public static final int WEEK_INITIAL_BALANCE_FIELD_NUMBER = 13;
   private String adViewedRewardAmountCoins_;
   private String adViewedRewardAmount_;
   private Internal.ProtobufList<String> allPairs_;
   private String auctionWinExperiencePoints_;
   private Internal.ProtobufList<String> availablePairs_;
   private String coinsInitialBalance_;
   private String coinsToMoneyRate_;
   private long dailyChallengeNextDelay_;
   private String dailyChallengeRestartCoinsPrice_;
   private Internal.ProtobufList<String> defaultAvailablePairs_;
   private String defaultOrderAmount_;
   private Internal.IntList defaultOrderMultiplier_;
   private int defaultOrderMultiplierMemoizedSerializedSize;
   private String globalInitialBalance_;
   private String dordeVoObjectFirstPrice_;
   private int dordeVoObjectRentDelay_;
   private int dordeVoPartsItemsRegenerateCoinsCost_;
   private String dordeVoPartsItemsReloadTime_;
   private String dordeVoRepairExperiencePoints_;
   private int dordeVoRepairSpeedUpTime_;
   private int dordeVoRepairTime_;
   private String dordeVoTutorialCompletedExperienceRewardAmount_;
   private String dordeVoTutorialCompletedRewardAmount_;
   private long latestAndroidVersion_;
   private long latestIosVersion_;
   private int liquidMargin_;
   private int lowMargin_;
   private int maxOpenedOrdersGlobalTournamentDefault_;
   private int maxOpenedOrdersGlobalTournamentExtendedOne_;
   private int maxOpenedOrdersMonthTournament_;
   private int maxOpenedOrdersWeekTournamentDefault_;
   private int maxOpenedOrdersWeekTournamentExtendedOne_;
   private int maxOpenedOrdersWeekTournament_;
   private int maxOpenedOrders_;
   private long minSupportedAndroidVersion_;
   private long minSupportedIosVersion_;
   private String monthInitialBalance_;
   private String oneToOneBattleAmount_;
   private int oneToOneBattleDuration_;
   private String oneToOneBattleRewardPercent_;
   private int orderAutoCloseProlongInterval_;
   private int orderAutoCloseSetInterval_;
   private String orderCommisionRate_;
   private String orderCommision_;
   private String orderLeverageComissionRate_;
   private Internal.IntList orderLeveragesWithComission_;
   private int orderLeveragesWithComissionMemoizedSerializedSize;
   private Internal.IntList orderMultiplier_;
   private int orderMultiplierMemoizedSerializedSize;
   private int orderRollbackExpirySeconds_;
   private int partsSaleCoinsAmount_;
   private int partsSaleMoneyAmount_;
   private Internal.ProtobufList<String> premiumAvailablePairs_;
   private Internal.IntList premiumOrderMultiplier_;
   private int premiumOrderMultiplierMemoizedSerializedSize;
   private String promodeTutorialCompletedExperienceRewardAmount_;
   private String promodeTutorialCompletedRewardAmount_;
   private String referralMoneyBonus_;
   private String referrerMoneyBonus_;
   private String registrationCoinsBonus_;
   private String registrationMoneyBonus_;
   private String rewardsTime_;
   private int shopAdsChestsPerDay_;
   private String tournamentParticipationCoinsReward_;
   private String tradingTutorialCompletedExperienceRewardAmount_;
   private String tradingTutorialCompletedRewardAmount_;
   private String weekInitialBalance_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TradingConfig.class, DEFAULT_INSTANCE);
   }

   public TradingConfig() {
      this.orderMultiplierMemoizedSerializedSize = -1;
      this.orderMultiplier_ = emptyIntList();
      this.allPairs_ = emptyProtobufList();
      this.availablePairs_ = emptyProtobufList();
      this.orderCommision_ = "";
      this.orderCommisionRate_ = "";
      this.oneToOneBattleAmount_ = "";
      this.globalInitialBalance_ = "";
      this.monthInitialBalance_ = "";
      this.weekInitialBalance_ = "";
      this.rewardsTime_ = "";
      this.defaultOrderMultiplierMemoizedSerializedSize = -1;
      this.defaultOrderMultiplier_ = emptyIntList();
      this.premiumOrderMultiplierMemoizedSerializedSize = -1;
      this.premiumOrderMultiplier_ = emptyIntList();
      this.defaultAvailablePairs_ = emptyProtobufList();
      this.premiumAvailablePairs_ = emptyProtobufList();
      this.defaultOrderAmount_ = "";
      this.oneToOneBattleRewardPercent_ = "";
      this.adViewedRewardAmount_ = "";
      this.orderLeverageComissionRate_ = "";
      this.orderLeveragesWithComissionMemoizedSerializedSize = -1;
      this.orderLeveragesWithComission_ = emptyIntList();
      this.registrationMoneyBonus_ = "";
      this.referralMoneyBonus_ = "";
      this.referrerMoneyBonus_ = "";
      this.tradingTutorialCompletedRewardAmount_ = "";
      this.promodeTutorialCompletedRewardAmount_ = "";
      this.dordeVoTutorialCompletedRewardAmount_ = "";
      this.dordeVoObjectFirstPrice_ = "";
      this.dordeVoPartsItemsReloadTime_ = "";
      this.coinsToMoneyRate_ = "";
      this.coinsInitialBalance_ = "";
      this.adViewedRewardAmountCoins_ = "";
      this.tournamentParticipationCoinsReward_ = "";
      this.tradingTutorialCompletedExperienceRewardAmount_ = "";
      this.promodeTutorialCompletedExperienceRewardAmount_ = "";
      this.dordeVoTutorialCompletedExperienceRewardAmount_ = "";
      this.dordeVoRepairExperiencePoints_ = "";
      this.auctionWinExperiencePoints_ = "";
      this.dailyChallengeRestartCoinsPrice_ = "";
      this.registrationCoinsBonus_ = "";
   }

   public static TradingConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TradingConfig getSharedDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getDefaultOrderAmount() {
      return this.defaultOrderAmount_;
   }

   public final Internal.IntList getDefaultOrderMultiplierList() {
      return this.defaultOrderMultiplier_;
   }

   public final String getGlobalInitialBalance() {
      return this.globalInitialBalance_;
   }

   public final String getDordeVoObjectFirstPrice() {
      return this.dordeVoObjectFirstPrice_;
   }

   public final int getDordeVoObjectRentDelay() {
      return this.dordeVoObjectRentDelay_;
   }

   public final int getDordeVoPartsItemsRegenerateCoinsCost() {
      return this.dordeVoPartsItemsRegenerateCoinsCost_;
   }

   public final String getDordeVoPartsItemsReloadTime() {
      return this.dordeVoPartsItemsReloadTime_;
   }

   public final String getDordeVoRepairExperiencePoints() {
      return this.dordeVoRepairExperiencePoints_;
   }

   public final int getDordeVoRepairSpeedUpTime() {
      return this.dordeVoRepairSpeedUpTime_;
   }

   public final int getDordeVoRepairTime() {
      return this.dordeVoRepairTime_;
   }

   public final String getDordeVoTutorialCompletedExperienceRewardAmount() {
      return this.dordeVoTutorialCompletedExperienceRewardAmount_;
   }

   public final String getDordeVoTutorialCompletedRewardAmount() {
      return this.dordeVoTutorialCompletedRewardAmount_;
   }

   public final long getLatestAndroidVersion() {
      return this.latestAndroidVersion_;
   }

   public final int getLowMargin() {
      return this.lowMargin_;
   }

   public final int getMaxOpenedOrdersGlobalTournamentDefault() {
      return this.maxOpenedOrdersGlobalTournamentDefault_;
   }

   public final int getMaxOpenedOrdersGlobalTournamentExtendedOne() {
      return this.maxOpenedOrdersGlobalTournamentExtendedOne_;
   }

   public final int getMaxOpenedOrdersWeekTournamentDefault() {
      return this.maxOpenedOrdersWeekTournamentDefault_;
   }

   public final int getMaxOpenedOrdersWeekTournamentExtendedOne() {
      return this.maxOpenedOrdersWeekTournamentExtendedOne_;
   }

   public final long getMinSupportedAndroidVersion() {
      return this.minSupportedAndroidVersion_;
   }

   public final String getMonthInitialBalance() {
      return this.monthInitialBalance_;
   }

   public final String getOneToOneBattleAmount() {
      return this.oneToOneBattleAmount_;
   }

   public final int getOneToOneBattleDuration() {
      return this.oneToOneBattleDuration_;
   }

   public final String getOneToOneBattleRewardPercent() {
      return this.oneToOneBattleRewardPercent_;
   }

   public final int getOrderAutoCloseProlongInterval() {
      return this.orderAutoCloseProlongInterval_;
   }

   public final int getOrderAutoCloseSetInterval() {
      return this.orderAutoCloseSetInterval_;
   }

   public final String getOrderLeverageComissionRate() {
      return this.orderLeverageComissionRate_;
   }

   public final Internal.IntList getOrderLeveragesWithComissionList() {
      return this.orderLeveragesWithComission_;
   }

   public final int getOrderRollbackExpirySeconds() {
      return this.orderRollbackExpirySeconds_;
   }

   public final int getPartsSaleCoinsAmount() {
      return this.partsSaleCoinsAmount_;
   }

   public final int getPartsSaleMoneyAmount() {
      return this.partsSaleMoneyAmount_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TradingConfig();
      case NEW_BUILDER:
         return new PlayerIdBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"maxOpenedOrders_", "maxOpenedOrdersWeekTournament_", "maxOpenedOrdersMonthTournament_", "orderMultiplier_", "allPairs_", "availablePairs_", "orderCommision_", "orderCommisionRate_", "oneToOneBattleAmount_", "oneToOneBattleDuration_", "globalInitialBalance_", "monthInitialBalance_", "weekInitialBalance_", "rewardsTime_", "defaultOrderMultiplier_", "premiumOrderMultiplier_", "defaultAvailablePairs_", "premiumAvailablePairs_", "defaultOrderAmount_", "oneToOneBattleRewardPercent_", "orderRollbackExpirySeconds_", "adViewedRewardAmount_", "minSupportedAndroidVersion_", "latestAndroidVersion_", "orderLeverageComissionRate_", "orderLeveragesWithComission_", "lowMargin_", "liquidMargin_", "registrationMoneyBonus_", "referralMoneyBonus_", "referrerMoneyBonus_", "tradingTutorialCompletedRewardAmount_", "promodeTutorialCompletedRewardAmount_", "dordeVoTutorialCompletedRewardAmount_", "dordeVoObjectRentDelay_", "dordeVoRepairTime_", "dordeVoObjectFirstPrice_", "dordeVoRepairSpeedUpTime_", "shopAdsChestsPerDay_", "dordeVoPartsItemsReloadTime_", "coinsToMoneyRate_", "dordeVoPartsItemsRegenerateCoinsCost_", "coinsInitialBalance_", "adViewedRewardAmountCoins_", "tournamentParticipationCoinsReward_", "tradingTutorialCompletedExperienceRewardAmount_", "promodeTutorialCompletedExperienceRewardAmount_", "dordeVoTutorialCompletedExperienceRewardAmount_", "dordeVoRepairExperiencePoints_", "auctionWinExperiencePoints_", "dailyChallengeRestartCoinsPrice_", "dailyChallengeNextDelay_", "registrationCoinsBonus_", "orderAutoCloseSetInterval_", "orderAutoCloseProlongInterval_", "minSupportedIosVersion_", "latestIosVersion_", "partsSaleMoneyAmount_", "partsSaleCoinsAmount_", "maxOpenedOrdersGlobalTournamentDefault_", "maxOpenedOrdersGlobalTournamentExtendedOne_", "maxOpenedOrdersWeekTournamentDefault_", "maxOpenedOrdersWeekTournamentExtendedOne_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000?\u0000\u0000\u0001??\u0000\b\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004'\u0005\u021a\u0006\u021a\u0007\u0208\b\u0208\t\u0208\n\u0004\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f'\u0010'\u0011\u021a\u0012\u021a\u0013\u0208\u0014\u0208\u0015\u0004\u0016\u0208\u0017\u0002\u0018\u0002\u0019\u0208\u001a'\u001b\u0004\u001c\u0004\u001d\u0208\u001e\u0208\u001f\u0208 \u0208!\u0208\"\u0208#\u0004$\u0004%\u0208&\u0004'\u0004(\u0208)\u0208*\u0004+\u0208,\u0208-\u0208.\u0208/\u02080\u02081\u02082\u02083\u02084\u00025\u02086\u00047\u00048\u00029\u0002:\u0004;\u0004<\u0004=\u0004>\u0004?\u0004", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(TradingConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final Internal.ProtobufList getPremiumAvailablePairsList() {
      return this.premiumAvailablePairs_;
   }

   public final Internal.IntList getPremiumOrderMultiplierList() {
      return this.premiumOrderMultiplier_;
   }

   public final String getPromodeTutorialCompletedExperienceRewardAmount() {
      return this.promodeTutorialCompletedExperienceRewardAmount_;
   }

   public final String getAdViewedRewardAmount() {
      return this.adViewedRewardAmount_;
   }

   public final String getPromodeTutorialCompletedRewardAmount() {
      return this.promodeTutorialCompletedRewardAmount_;
   }

   public final String getReferralMoneyBonus() {
      return this.referralMoneyBonus_;
   }

   public final String getRegistrationCoinsBonus() {
      return this.registrationCoinsBonus_;
   }

   public final String getRegistrationMoneyBonus() {
      return this.registrationMoneyBonus_;
   }

   public final String getRewardsTime() {
      return this.rewardsTime_;
   }

   public final int getShopAdsChestsPerDay() {
      return this.shopAdsChestsPerDay_;
   }

   public final String getTradingTutorialCompletedExperienceRewardAmount() {
      return this.tradingTutorialCompletedExperienceRewardAmount_;
   }

   public final String getTradingTutorialCompletedRewardAmount() {
      return this.tradingTutorialCompletedRewardAmount_;
   }

   public final String getWeekInitialBalance() {
      return this.weekInitialBalance_;
   }

   public final String getAdViewedRewardAmountCoins() {
      return this.adViewedRewardAmountCoins_;
   }

   public final Internal.ProtobufList getAllPairsList() {
      return this.allPairs_;
   }

   public final String getAuctionWinExperiencePoints() {
      return this.auctionWinExperiencePoints_;
   }

   public final String getCoinsInitialBalance() {
      return this.coinsInitialBalance_;
   }

   public final long getDailyChallengeNextDelay() {
      return this.dailyChallengeNextDelay_;
   }

   public final String getDailyChallengeRestartCoinsPrice() {
      return this.dailyChallengeRestartCoinsPrice_;
   }

   public final Internal.ProtobufList getDefaultAvailablePairsList() {
      return this.defaultAvailablePairs_;
   }
}

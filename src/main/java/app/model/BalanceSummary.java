package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BalanceSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ASSETS_FIELD_NUMBER = 2;
   public static final int BALANCE_FIELD_NUMBER = 3;
   private static final BalanceSummary DEFAULT_INSTANCE;
   private static volatile Parser<BalanceSummary> PARSER;
   public static final int PROFIT_FIELD_NUMBER = 1;
   private String assets_ = "";
   private String balance_ = "";
   private String profit_ = "";
   
   static {
      BalanceSummary instance = new BalanceSummary();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BalanceSummary.class, instance);
   }
   
   public static BalanceSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BalanceSummary defaultInstance() {
      return DEFAULT_INSTANCE;
   }
   
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new BalanceSummary();
      case NEW_BUILDER:
         return new BalanceSummaryBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"profit_", "assets_", "balance_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<BalanceSummary> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (BalanceSummary.class) {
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
   
   public final String getAssets() {
      return this.assets_;
   }
   
   public final String getBalance() {
      return this.balance_;
   }
   
   public final String getProfit() {
      return this.profit_;
   }
}

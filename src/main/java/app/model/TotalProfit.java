package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TotalProfit extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final TotalProfit DEFAULT_INSTANCE;
   private static volatile Parser<TotalProfit> PARSER;
   public static final int PROFIT_RATIO_FIELD_NUMBER = 2;
   public static final int TOTAL_FIELD_NUMBER = 1;
   private String profitRatio_ = "";
   private long total_;

   static {
      TotalProfit instance = new TotalProfit();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TotalProfit.class, instance);
   }

   public static TotalProfit getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TotalProfit defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new TotalProfit();
      case NEW_BUILDER:
         return new TotalProfitBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"total_", "profitRatio_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u0208", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<TotalProfit> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (TotalProfit.class) {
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

   public final String getProfitRatio() {
      return this.profitRatio_;
   }

   public final long getTotal() {
      return this.total_;
   }
}

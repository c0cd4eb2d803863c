package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Amount extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int AMOUNT_FIELD_NUMBER = 1;
   private static final Amount DEFAULT_INSTANCE;
   private static volatile Parser<Amount> PARSER;
   private String amount_ = "";

   static {
      Amount instance = new Amount();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Amount.class, instance);
   }

   public static Amount getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Amount defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new Amount();
      case NEW_BUILDER:
         return new AmountBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"amount_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<Amount> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (Amount.class) {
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

   public final String getAmount() {
      return this.amount_;
   }
}

package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerReferral extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final OwnerReferral DEFAULT_INSTANCE;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile Parser<OwnerReferral> PARSER;
   public static final int REFERRAL_ID_FIELD_NUMBER = 2;
   private String ownerId_;
   private String referralId_;

   public OwnerReferral() {
      this.ownerId_ = "";
      this.referralId_ = "";
   }

   public static final void setOwnerId(OwnerReferral message, String ownerId) {
      // Rejects a null value
      ownerId.getClass();
      message.ownerId_ = ownerId;
   }

   public static OwnerReferral getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerReferral defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerReferralBuilder newBuilder() {
      return (OwnerReferralBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new OwnerReferral();
         case NEW_BUILDER:
            return new OwnerReferralBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"ownerId_", "referralId_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<OwnerReferral> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(OwnerReferral.class) {
                  newParser = PARSER;
                  if (newParser == null) {
                     newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = newParser;
                  }
               }

               return newParser;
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

   static {
      OwnerReferral instance = new OwnerReferral();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(OwnerReferral.class, instance);
   }
}

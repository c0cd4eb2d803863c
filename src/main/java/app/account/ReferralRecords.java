package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReferralRecords extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ReferralRecords DEFAULT_INSTANCE;
   public static final int RECORDS_FIELD_NUMBER = 1;
   public static final int REFERRER_FIELD_NUMBER = 2;
   private static volatile Parser<ReferralRecords> PARSER;
   private Internal.ProtobufList<ReferralBonus2> records_;
   private ReferralBonus referrer_;

   public ReferralRecords() {
      this.records_ = emptyProtobufList();
   }

   public static ReferralRecords getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ReferralRecords defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final ReferralBonus getReferrer() {
      ReferralBonus referrer = this.referrer_;
      if (referrer == null) {
         referrer = ReferralBonus.getDefaultInstance();
      }

      return referrer;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ReferralRecords();
         case NEW_BUILDER:
            return new ReferralRecordsBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"records_", ReferralBonus2.class, "referrer_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<ReferralRecords> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(ReferralRecords.class) {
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
      ReferralRecords instance = new ReferralRecords();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ReferralRecords.class, instance);
   }
}

package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerDomain extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int DOMAIN_FIELD_NUMBER = 2;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static final OwnerDomain DEFAULT_INSTANCE = new OwnerDomain();
   private static volatile Parser<OwnerDomain> PARSER;
   private String domain_ = "";
   private String ownerId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(OwnerDomain.class, DEFAULT_INSTANCE);
   }

   private OwnerDomain() {
   }

   public static void setDomain(OwnerDomain message, String value) {
      value.getClass();
      message.domain_ = value;
   }

   public static void setOwnerId(OwnerDomain message, String value) {
      value.getClass();
      message.ownerId_ = value;
   }

   public static OwnerDomain getDefaultDomainInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerDomain getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerDomainBuilder newBuilder() {
      return (OwnerDomainBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
      switch(methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
         return new OwnerDomain();
      case NEW_BUILDER:
         return new OwnerDomainBuilder(getDefaultDomainInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"ownerId_", "domain_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<OwnerDomain> parser = PARSER;
         if (parser == null) {
            synchronized(OwnerDomain.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}

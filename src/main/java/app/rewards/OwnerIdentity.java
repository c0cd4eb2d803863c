package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdentity extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final OwnerIdentity DEFAULT_INSTANCE = new OwnerIdentity();
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile Parser<OwnerIdentity> PARSER;
   private String ownerId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(OwnerIdentity.class, DEFAULT_INSTANCE);
   }

   private OwnerIdentity() {
   }

   public static void setOwnerId(OwnerIdentity message, String value) {
      value.getClass();
      message.ownerId_ = value;
   }

   public static OwnerIdentity getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerIdentity getDefaultIdentityInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerIdentityBuilder newBuilder() {
      return (OwnerIdentityBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
      switch(methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
         return new OwnerIdentity();
      case NEW_BUILDER:
         return new OwnerIdentityBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"ownerId_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<OwnerIdentity> parser = PARSER;
         if (parser == null) {
            synchronized(OwnerIdentity.class) {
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

package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserLocale extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   public static final int LANGUAGE_FIELD_NUMBER = 2;
   private static final UserLocale DEFAULT_INSTANCE;
   private static volatile Parser<UserLocale> PARSER;
   private String ownerId_ = "";
   private String language_ = "";

   public static void setLanguage(UserLocale locale, String value) {
      value.getClass();
      locale.language_ = value;
   }

   public static void setOwnerId(UserLocale locale, String value) {
      value.getClass();
      locale.ownerId_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserLocale();
         case NEW_BUILDER:
            return new UserLocaleBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"ownerId_", "language_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<UserLocale> parser = PARSER;
            if (parser == null) {
               synchronized (UserLocale.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte) 1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static UserLocale getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      UserLocale defaultInstance = new UserLocale();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UserLocale.class, defaultInstance);
   }

   public static UserLocale defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserLocaleBuilder newBuilder() {
      return (UserLocaleBuilder) DEFAULT_INSTANCE.createBuilder();
   }
}

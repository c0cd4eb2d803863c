package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ID_FIELD_NUMBER = 1;
   public static final int OWNER_ID_FIELD_NUMBER = 2;
   private static final OwnerRef DEFAULT_INSTANCE;
   private static volatile Parser<OwnerRef> PARSER;
   private String id_ = "";
   private String ownerId_ = "";

   public static void setId(OwnerRef ownerRef, String value) {
      ownerRef.id_ = value;
   }

   public static void setOwnerId(OwnerRef ownerRef, String value) {
      value.getClass();
      ownerRef.ownerId_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new OwnerRef();
         case NEW_BUILDER:
            return new OwnerRefBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"id_", "ownerId_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<OwnerRef> parser = PARSER;
            if (parser == null) {
               synchronized (OwnerRef.class) {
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

   public static OwnerRef getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      OwnerRef defaultInstance = new OwnerRef();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(OwnerRef.class, defaultInstance);
   }

   public static OwnerRef defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerRefBuilder newBuilder() {
      return (OwnerRefBuilder) DEFAULT_INSTANCE.createBuilder();
   }
}

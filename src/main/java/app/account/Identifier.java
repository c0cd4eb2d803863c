package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Identifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final Identifier DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 1;
   private static volatile Parser<Identifier> PARSER;
   private String id_;

   static {
      Identifier instance = new Identifier();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(Identifier.class, instance);
   }

   public Identifier() {
      this.id_ = "";
   }

   public static final void setId(Identifier message, String id) {
      // Rejects a null value
      id.getClass();
      message.id_ = id;
   }

   public static Identifier getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Identifier defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static IdentifierBuilder newBuilder() {
      return (IdentifierBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Identifier();
         case NEW_BUILDER:
            return new IdentifierBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"id_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Identifier> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(Identifier.class) {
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
}

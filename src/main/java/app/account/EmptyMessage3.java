package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final EmptyMessage3 DEFAULT_INSTANCE;
   private static volatile Parser<EmptyMessage3> PARSER;

   public static EmptyMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyMessage3 defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new EmptyMessage3();
         case NEW_BUILDER:
            return new EmptyMessageBuilder3(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<EmptyMessage3> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(EmptyMessage3.class) {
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
      EmptyMessage3 instance = new EmptyMessage3();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(EmptyMessage3.class, instance);
   }
}

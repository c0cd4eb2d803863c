package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnreadStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final UnreadStatus DEFAULT_INSTANCE;
   public static final int HAS_UNREAD_FIELD_NUMBER = 1;
   private static volatile Parser<UnreadStatus> PARSER;
   private boolean hasUnread_;

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UnreadStatus();
         case NEW_BUILDER:
            return new UnreadStatusBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0007", new Object[]{"hasUnread_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<UnreadStatus> parser = PARSER;
            if (parser == null) {
               synchronized (UnreadStatus.class) {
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

   public static UnreadStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      UnreadStatus defaultInstance = new UnreadStatus();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UnreadStatus.class, defaultInstance);
   }

   public static UnreadStatus defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean getHasUnread() {
      return this.hasUnread_;
   }
}

package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Link extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final Link DEFAULT_INSTANCE;
   public static final int LINK_FIELD_NUMBER = 1;
   private static volatile Parser<Link> PARSER;
   private String link_;

   public Link() {
      this.link_ = "";
   }

   public static Link getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Link defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLink() {
      return this.link_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Link();
         case NEW_BUILDER:
            return new AccessRolesBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"link_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Link> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(Link.class) {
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
      Link instance = new Link();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(Link.class, instance);
   }
}

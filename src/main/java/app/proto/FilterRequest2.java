package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilterRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int FILTER_FIELD_NUMBER = 1;
   private RankingFilter filter_;
   private static final FilterRequest2 DEFAULT_INSTANCE;
   private static volatile Parser<FilterRequest2> PARSER;

   public static void setFilter(FilterRequest2 request, RankingFilter filter) {
      if (filter == null) {
         throw new NullPointerException();
      } else {
         request.filter_ = filter;
      }
   }

   public static FilterRequest2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new FilterRequest2();
         case NEW_BUILDER:
            return new FilterRequestBuilder2(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"filter_"};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(FilterRequest2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return null;
   }

   public static FilterRequestBuilder2 newBuilder() {
      return (FilterRequestBuilder2)DEFAULT_INSTANCE.createBuilder();
   }

   public static FilterRequest2 getDefaultRequest() {
      return DEFAULT_INSTANCE;
   }

   static {
      FilterRequest2 defaultInstance = new FilterRequest2();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(FilterRequest2.class, defaultInstance);
   }
}

package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OrderQuery extends GeneratedMessageLite<OrderQuery, OrderQueryBuilder> implements MessageLiteOrBuilder {
   public static final int CURRENCY_FIELD_NUMBER = 2;
   public static final int DOMAIN_FIELD_NUMBER = 3;
   private static final OrderQuery DEFAULT_INSTANCE;
   public static final int ORDER_BY_FIELD_NUMBER = 4;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile Parser<OrderQuery> PARSER;
   private String currency_ = "";
   private String domain_ = "";
   private String orderBy_ = "";
   private String ownerId_ = "";

   static {
      OrderQuery instance = new OrderQuery();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OrderQuery.class, instance);
   }

   public static void setDefaultCurrency(OrderQuery query) {
      query.currency_ = "USD";
   }

   public static void setDomain(OrderQuery query, String domain) {
      domain.getClass();
      query.domain_ = domain;
   }

   public static void setDefaultOrderBy(OrderQuery query) {
      query.orderBy_ = "-PROFIT";
   }

   public static void setOwnerId(OrderQuery query, String ownerId) {
      ownerId.getClass();
      query.ownerId_ = ownerId;
   }

   public static OrderQuery getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OrderQuery defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OrderQueryBuilder newBuilder() {
      return (OrderQueryBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new OrderQuery();
      case NEW_BUILDER:
         return new OrderQueryBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"ownerId_", "currency_", "domain_", "orderBy_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<OrderQuery> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (OrderQuery.class) {
               newParser = PARSER;
               if (newParser == null) {
                  newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = newParser;
               }
            }
            return newParser;
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}

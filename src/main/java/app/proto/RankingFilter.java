package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RankingFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int DOMAIN_FIELD_NUMBER = 1;
   private String domain_ = "";
   public static final int OWNER_IDS_FIELD_NUMBER = 2;
   private Internal.ProtobufList<String> ownerIds_;
   public static final int POSITION_FROM_FIELD_NUMBER = 3;
   private int positionFrom_;
   public static final int POSITION_TO_FIELD_NUMBER = 4;
   private int positionTo_;
   private static final RankingFilter DEFAULT_INSTANCE;
   private static volatile Parser<RankingFilter> PARSER;

   public RankingFilter() {
      this.ownerIds_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static void addAllOwnerIds(RankingFilter filter, Iterable values) {
      // the shared empty list is immutable, so copy before appending
      if (!filter.ownerIds_.isModifiable()) {
         filter.ownerIds_ = GeneratedMessageLite.mutableCopy(filter.ownerIds_);
      }

      AbstractMessageLite.addAll(values, filter.ownerIds_);
   }

   public static void setDomain(RankingFilter filter, String domain) {
      if (domain == null) {
         throw new NullPointerException();
      } else {
         filter.domain_ = domain;
      }
   }

   public static RankingFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RankingFilter();
         case NEW_BUILDER:
            return new RankingFilterBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"domain_", "ownerIds_", "positionFrom_", "positionTo_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002\u021a\u0003\u0004\u0004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RankingFilter.class) {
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

   public static RankingFilterBuilder newBuilder() {
      return (RankingFilterBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   static {
      RankingFilter defaultInstance = new RankingFilter();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(RankingFilter.class, defaultInstance);
   }
}

package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class RankingList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ITEMS_FIELD_NUMBER = 1;
   private Internal.ProtobufList<RankingEntry> items_ = GeneratedMessageLite.emptyProtobufList();
   private static final RankingList DEFAULT_INSTANCE;
   private static volatile Parser<RankingList> PARSER;

   public final List getItemsList() {
      return this.items_;
   }

   public static RankingList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RankingList getDefaultValue() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RankingList();
         case NEW_BUILDER:
            return new RankingListBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"items_", RankingEntry.class};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RankingList.class) {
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

   static {
      RankingList defaultInstance = new RankingList();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(RankingList.class, defaultInstance);
   }
}

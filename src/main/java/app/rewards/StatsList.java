package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatsList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final StatsList DEFAULT_INSTANCE = new StatsList();
   private static volatile Parser<StatsList> PARSER = null;
   public static final int STATS_FIELD_NUMBER = 1;
   private Internal.ProtobufList<OwnerStats> stats_ = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(StatsList.class, DEFAULT_INSTANCE);
   }

   public static StatsList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StatsList getSharedDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StatsList();
      case NEW_BUILDER:
         return new PlayerBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"stats_", OwnerStats.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StatsList.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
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

   public final Internal.ProtobufList getStatsList() {
      return this.stats_;
   }
}

package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccessRoles extends GeneratedMessageLite<AccessRoles, AccessMetaBuilder> implements MessageLiteOrBuilder {
   private static final AccessRoles DEFAULT_INSTANCE;
   public static final int ROLES_FIELD_NUMBER = 1;
   public static final int SCOPES_FIELD_NUMBER = 2;
   public static final int TEMPORARY_ROLES_FIELD_NUMBER = 3;
   private static volatile Parser<AccessRoles> PARSER;
   private Internal.ProtobufList<String> roles_;
   private Internal.ProtobufList<String> scopes_;
   private Internal.ProtobufList<RoleGrant> temporaryRoles_;

   public AccessRoles() {
      this.roles_ = emptyProtobufList();
      this.scopes_ = emptyProtobufList();
      this.temporaryRoles_ = emptyProtobufList();
   }

   public static AccessRoles getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AccessRoles defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new AccessRoles();
         case NEW_BUILDER:
            return new AccessMetaBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"roles_", "scopes_", "temporaryRoles_", RoleGrant.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u021a\u0002\u021a\u0003\u001b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<AccessRoles> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(AccessRoles.class) {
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

   public final Internal.ProtobufList<RoleGrant> getTemporaryRolesList() {
      return this.temporaryRoles_;
   }

   static {
      AccessRoles instance = new AccessRoles();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(AccessRoles.class, instance);
   }
}

package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.account.AccessRoles;

public final class UserInfo2 extends GeneratedMessageLite<UserInfo2, UserInfoBuilder> implements MessageLiteOrBuilder {
   public static final int ACCESS_META_FIELD_NUMBER = 5;
   public static final int COUNTRY_FIELD_NUMBER = 4;
   public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
   private static final UserInfo2 DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int NUMBER_FIELD_NUMBER = 7;
   private static volatile Parser<UserInfo2> PARSER;
   public static final int PHOTO_URL_FIELD_NUMBER = 3;
   public static final int STATUS_FIELD_NUMBER = 6;
   private AccessRoles accessMeta_;
   private String country_ = "";
   private String displayName_ = "";
   private String id_ = "";
   private int number_;
   private String photoUrl_ = "";
   private int status_;

   static {
      UserInfo2 instance = new UserInfo2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UserInfo2.class, instance);
   }

   public static UserInfo2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserInfo2 defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new UserInfo2();
      case NEW_BUILDER:
         return new UserInfoBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] fields = {"id_", "displayName_", "photoUrl_", "country_", "accessMeta_", "status_", "number_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\t\u0006\u0004\u0007\u0004",
               fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<UserInfo2> parser = PARSER;
         if (parser == null) {
            // created once, guarded by the class lock
            Parser newParser;
            synchronized (UserInfo2.class) {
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

   public final AccessRoles getAccessMeta() {
      AccessRoles accessMeta = this.accessMeta_;
      if (accessMeta == null) {
         accessMeta = AccessRoles.defaultInstance();
      }

      return accessMeta;
   }

   public final String getCountry() {
      return this.country_;
   }

   public final String getDisplayName() {
      return this.displayName_;
   }

   public final String getId() {
      return this.id_;
   }

   public final int getNumber() {
      return this.number_;
   }

   public final String getPhotoUrl() {
      return this.photoUrl_;
   }
}

package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class User extends GeneratedMessageLite<User, UserBuilder> implements MessageLiteOrBuilder {
   public static final int ACCESS_META_FIELD_NUMBER = 8;
   public static final int COUNTRY_FIELD_NUMBER = 9;
   public static final int CREATED_AT_FIELD_NUMBER = 11;
   private static final User DEFAULT_INSTANCE;
   public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
   public static final int EMAIL_FIELD_NUMBER = 3;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int IS_ACTIVE_FIELD_NUMBER = 6;
   public static final int IS_TELEGRAM_TESTER_FIELD_NUMBER = 16;
   public static final int IS_VERIFIED_FIELD_NUMBER = 7;
   public static final int LAST_LOGGED_IN_FIELD_NUMBER = 14;
   public static final int NUMBER_FIELD_NUMBER = 15;
   private static volatile Parser<User> PARSER;
   public static final int PHONE_NUMBER_FIELD_NUMBER = 4;
   public static final int PHOTO_URL_FIELD_NUMBER = 5;
   public static final int REFERRAL_CODE_FIELD_NUMBER = 10;
   public static final int STATUS_FIELD_NUMBER = 13;
   public static final int TIMEZONE_FIELD_NUMBER = 12;
   private AccessRoles accessMeta_;
   private long createdAt_;
   private String displayName_;
   private String email_;
   private String id_;
   private boolean isActive_;
   private boolean isTelegramTester_;
   private boolean isVerified_;
   private long lastLoggedIn_;
   private int number_;
   private String phoneNumber_;
   private String photoUrl_;
   private int status_;
   private String timezone_;
   private String country_;
   private String referralCode_;

   public User() {
      this.id_ = "";
      this.displayName_ = "";
      this.email_ = "";
      this.phoneNumber_ = "";
      this.photoUrl_ = "";
      this.country_ = "";
      this.referralCode_ = "";
      this.timezone_ = "";
   }

   public final String getId() {
      return this.id_;
   }

   public final String getDisplayName() {
      return this.displayName_;
   }

   public final String getEmail() {
      return this.email_;
   }

   public final int getNumber() {
      return this.number_;
   }

   public final boolean isTelegramTester() {
      return this.isTelegramTester_;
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

   public final long getCreatedAt() {
      return this.createdAt_;
   }

   public final long getLastLoggedIn() {
      return this.lastLoggedIn_;
   }

   public final String getPhotoUrl() {
      return this.photoUrl_;
   }

   public final String getReferralCode() {
      return this.referralCode_;
   }

   public final int getStatus() {
      return this.status_;
   }

   public final String getTimezone() {
      return this.timezone_;
   }

   // The setters reject a null value
   public static final void setId(User message, String id) {
      id.getClass();
      message.id_ = id;
   }

   public static final void setDisplayName(User message, String displayName) {
      displayName.getClass();
      message.displayName_ = displayName;
   }

   public static final void setEmail(User message, String email) {
      email.getClass();
      message.email_ = email;
   }

   public static final void setCountry(User message, String country) {
      country.getClass();
      message.country_ = country;
   }

   public static final void setTimezone(User message, String timezone) {
      timezone.getClass();
      message.timezone_ = timezone;
   }

   public static final void setPhotoUrl(User message, String photoUrl) {
      photoUrl.getClass();
      message.photoUrl_ = photoUrl;
   }

   public static User getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final User defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserBuilder newBuilder() {
      return (UserBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new User();
         case NEW_BUILDER:
            return new UserBuilder(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"id_", "displayName_", "email_", "phoneNumber_", "photoUrl_", "isActive_", "isVerified_", "accessMeta_", "country_", "referralCode_", "createdAt_", "timezone_", "status_", "lastLoggedIn_", "number_", "isTelegramTester_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u0007\b\t\t\u0208\n\u0208\u000b\u0002\f\u0208\r\u0004\u000e\u0002\u000f\u0004\u0010\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<User> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized(User.class) {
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
      User instance = new User();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(User.class, instance);
   }
}

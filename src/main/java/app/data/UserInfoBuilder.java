package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Setter names here do not match the UserProfile2 methods they call, e.g. setNickname calls
 * setCountry and setCountry calls setPhotoUrl; go by the call.
 */
public final class UserInfoBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserInfoBuilder> implements MessageLiteOrBuilder {
    public final void setNickname(String value) {
        // copyOnWrite before each write keeps messages already built from this builder unchanged.
        copyOnWrite();
        UserProfile2.setCountry((UserProfile2) this.instance, value);
    }

    public final void setBalance(long value) {
        copyOnWrite();
        UserProfile2.setCreatedAt((UserProfile2) this.instance, value);
    }

    public final void setEmail(String value) {
        copyOnWrite();
        UserProfile2.setDisplayName((UserProfile2) this.instance, value);
    }

    public final void setPhone(String value) {
        copyOnWrite();
        UserProfile2.setEmail((UserProfile2) this.instance, value);
    }

    public final void setAddress(String value) {
        copyOnWrite();
        UserProfile2.setId((UserProfile2) this.instance, value);
    }

    public final void setVerified(boolean value) {
        copyOnWrite();
        UserProfile2.setIsTelegramTester((UserProfile2) this.instance, value);
    }

    public final void setAge(int value) {
        copyOnWrite();
        UserProfile2.setNumber((UserProfile2) this.instance, value);
    }

    public final void setCountry(String value) {
        copyOnWrite();
        UserProfile2.setPhotoUrl((UserProfile2) this.instance, value);
    }

    public final void setCreatedAt(long value) {
        copyOnWrite();
        UserProfile2.setPremiumExpiredTimeMills((UserProfile2) this.instance, value);
    }

    public final void setLanguage(String value) {
        copyOnWrite();
        UserProfile2.setReferralCode((UserProfile2) this.instance, value);
    }

    public UserInfoBuilder(GeneratedMessageLite builderLite) {
        super((UserProfile2) builderLite);
    }
}

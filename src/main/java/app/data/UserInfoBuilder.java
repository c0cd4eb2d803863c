/*
 * Builder for UserProfile2 messages, with UserProfile2 and itself as its generic parameters so the
 * inherited builder methods return those types. Each setter calls copyOnWrite before passing its
 * value to the UserProfile2 static mutator, so writes land on the builder's own copy.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserInfoBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * The string setters pass the value straight through; any null check on it is done by
     * UserProfile2's mutator, not here.
     */
    public final void setCountry(String value) {
        copyOnWrite();
        UserProfile2.setCountry((UserProfile2) this.instance, value);
    }

    public final void setCreatedAt(long value) {
        copyOnWrite();
        UserProfile2.setCreatedAt((UserProfile2) this.instance, value);
    }

    public final void setDisplayName(String value) {
        copyOnWrite();
        UserProfile2.setDisplayName((UserProfile2) this.instance, value);
    }

    public final void setEmail(String value) {
        copyOnWrite();
        UserProfile2.setEmail((UserProfile2) this.instance, value);
    }

    public final void setId(String value) {
        copyOnWrite();
        UserProfile2.setId((UserProfile2) this.instance, value);
    }

    public final void setIsTelegramTester(boolean value) {
        copyOnWrite();
        UserProfile2.setIsTelegramTester((UserProfile2) this.instance, value);
    }

    public final void setNumber(int value) {
        copyOnWrite();
        UserProfile2.setNumber((UserProfile2) this.instance, value);
    }

    public final void setPhotoUrl(String value) {
        copyOnWrite();
        UserProfile2.setPhotoUrl((UserProfile2) this.instance, value);
    }

    public final void setPremiumExpiredTimeMills(long value) {
        copyOnWrite();
        UserProfile2.setPremiumExpiredTimeMills((UserProfile2) this.instance, value);
    }

    public final void setReferralCode(String value) {
        copyOnWrite();
        UserProfile2.setReferralCode((UserProfile2) this.instance, value);
    }

    public UserInfoBuilder(GeneratedMessageLite builderLite) {
        // The argument is cast to UserProfile2, so passing any other message type fails with
        // ClassCastException before the superclass constructor runs.
        super((UserProfile2) builderLite);
    }
}

package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter calls copyOnWrite before writing, so messages already built keep their values.
 * this.instance must be a UserContext, or the cast throws ClassCastException.
 */
public final class NotificationDetailsBuilder extends GeneratedMessageLite.Builder<UserContext, NotificationDetailsBuilder> implements MessageLiteOrBuilder {
	public final void setId(String str) {
		copyOnWrite();
		UserContext.setCountryCode((UserContext) this.instance, str);
	}

	public final void setTitle(String str) {
		copyOnWrite();
		UserContext.setInstallId((UserContext) this.instance, str);
	}

	public final void setBody(String str) {
		copyOnWrite();
		UserContext.setLanguage((UserContext) this.instance, str);
	}

	public final void setCategory(String str) {
		copyOnWrite();
		UserContext.setOwnerId((UserContext) this.instance, str);
	}

	public final void setMetadata(String str) {
		copyOnWrite();
		UserContext.setTimezone((UserContext) this.instance, str);
	}

	public final void setImage(String str) {
		copyOnWrite();
		UserContext.setToken((UserContext) this.instance, str);
	}

	public NotificationDetailsBuilder(GeneratedMessageLite lite) {
		super((UserContext) lite);
	}
}

/*
 * Builder for UserContext messages. Each setter first calls copyOnWrite, so a message already
 * built from this builder is not changed, and then writes one field through the matching static
 * setter on UserContext. Setters return nothing, so calls cannot be chained.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationDetailsBuilder extends GeneratedMessageLite.Builder<UserContext, NotificationDetailsBuilder> implements MessageLiteOrBuilder {
	public final void setCountryCode(String str) {
		copyOnWrite();
		UserContext.setCountryCode((UserContext) this.instance, str);
	}

	public final void setInstallId(String str) {
		copyOnWrite();
		UserContext.setInstallId((UserContext) this.instance, str);
	}

	public final void setLanguage(String str) {
		copyOnWrite();
		UserContext.setLanguage((UserContext) this.instance, str);
	}

	public final void setOwnerId(String str) {
		copyOnWrite();
		UserContext.setOwnerId((UserContext) this.instance, str);
	}

	public final void setTimezone(String str) {
		copyOnWrite();
		UserContext.setTimezone((UserContext) this.instance, str);
	}

	public final void setToken(String str) {
		copyOnWrite();
		UserContext.setToken((UserContext) this.instance, str);
	}

	public NotificationDetailsBuilder(GeneratedMessageLite lite) {
		// The cast throws ClassCastException when the given message is not a UserContext.
		super((UserContext) lite);
	}
}

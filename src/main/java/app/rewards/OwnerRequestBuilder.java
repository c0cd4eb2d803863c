/*
 * Builder for OwnerRequest; setOwnerId copies the shared instance before writing, so messages
 * already built stay unchanged.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder<OwnerRequest, OwnerRequestBuilder> implements MessageLiteOrBuilder {
	public final void setOwnerId(String ownerId) {
		copyOnWrite();
		// A null ownerId throws NullPointerException in OwnerRequest.setOwnerId.
		OwnerRequest.setOwnerId((OwnerRequest) instance, ownerId);
	}

	public OwnerRequestBuilder(GeneratedMessageLite instance) {
		super((OwnerRequest) instance);
	}
}

/*
 * Builder for IdentifiedData that sets the data and id fields by handing each write to a static
 * setter on the held message.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentifiedDataBuilder extends GeneratedMessageLite.Builder<IdentifiedData, IdentifiedDataBuilder> implements MessageLiteOrBuilder {
    public final void setData(User user) {
        // Turns the held instance into a private mutable copy first, so the write leaves earlier
        // built messages and the shared default untouched.
        copyOnWrite();
        IdentifiedData.setData((IdentifiedData) this.instance, user);
    }

    public final void setId(String id) {
        copyOnWrite();
        IdentifiedData.setId((IdentifiedData) this.instance, id);
    }

    public IdentifiedDataBuilder(GeneratedMessageLite defaultInstance) {
        super((IdentifiedData) defaultInstance);
    }
}

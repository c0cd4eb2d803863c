/*
 * Builds SearchFilter messages whose only set field is the owner id; each build starts from the
 * shared default instance.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String str) {
        // Copies the instance first, so messages already built from this builder keep their old
        // owner id.
        copyOnWrite();
        // A null str throws in SearchFilter.setOwnerId's getClass call.
        SearchFilter.setOwnerId((SearchFilter) this.instance, str);
    }

    public SearchFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

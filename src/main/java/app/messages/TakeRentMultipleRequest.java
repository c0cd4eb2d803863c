package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of OwnerRecord (the owner whose objects' rent is all taken at once). */
public final class TakeRentMultipleRequest extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TakeRentMultipleRequest(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerRecord.setOwnerId((OwnerRecord) this.instance, str);
    }
}

/*
 * Builder for GeneralInfo whose one setter builds the passed LastTimeUpdateBuilder and stores the
 * built message as the general field once copyOnWrite has run.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneralBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setGeneral(LastTimeUpdateBuilder value) {
        copyOnWrite();
        GeneralInfo.setGeneral((GeneralInfo) this.instance, (LastTimeUpdate) value.build());
    }

    public GeneralBuilder(GeneratedMessageLite builderLite) {
        super(builderLite);
    }
}

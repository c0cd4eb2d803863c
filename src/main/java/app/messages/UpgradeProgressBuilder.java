/*
 * Raw-typed builder over whatever message its constructor receives; unlike the typed builders, it
 * makes no cast.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UpgradeProgressBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpgradeProgressBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

/*
 * Builder for DomainRecord with no setters of its own; it only hands the default instance to the
 * base Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DomainRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DomainRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

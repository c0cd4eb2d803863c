/*
 * Setter-less protobuf lite builder that Prize creates from its default instance.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PrizeBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}

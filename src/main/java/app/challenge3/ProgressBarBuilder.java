/*
 * Raw-typed protobuf lite builder whose constructor passes the given message straight to the base
 * Builder, unchecked.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressBarBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProgressBarBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}

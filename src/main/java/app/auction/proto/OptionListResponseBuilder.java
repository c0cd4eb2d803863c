/*
 * Builder for OptionListResponse, created from the default instance by that message's NEW_BUILDER
 * case; it declares no setters of its own.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionListResponseBuilder extends GeneratedMessageLite.Builder<OptionListResponse, OptionListResponseBuilder> implements MessageLiteOrBuilder {
    public OptionListResponseBuilder(GeneratedMessageLite lite) {
        super((OptionListResponse) lite);
    }
}

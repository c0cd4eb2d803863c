/*
 * Builder for TokenRequest whose only setter writes the token through TokenRequest's static
 * setter.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TokenRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setToken(String value) {
        // This copies the instance first, so the default instance is never edited.
        copyOnWrite();
        // A null value throws, because TokenRequest.setToken checks it with getClass().
        TokenRequest.setToken((TokenRequest) this.instance, value);
    }

    public TokenRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

/*
 * Fills an OwnerSubscriptions message: each setter first calls copyOnWrite, then passes the
 * builder's own instance to a static mutator on OwnerSubscriptions.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerSubscriptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllSubscriptions(Iterable iterable) {
        // copyOnWrite must come first so that messages already built from this builder are not
        // changed.
        this.copyOnWrite();
        OwnerSubscriptions.addAllSubscriptions((OwnerSubscriptions)this.instance, iterable);
    }

    public final void addSubscription(String string) {
        // The same copy-then-mutate order applies here and in setOwnerId.
        this.copyOnWrite();
        OwnerSubscriptions.addSubscription((OwnerSubscriptions)this.instance, string);
    }

    public final void setOwnerId(String string) {
        this.copyOnWrite();
        OwnerSubscriptions.setOwnerId((OwnerSubscriptions)this.instance, string);
    }

    public OwnerSubscriptionsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

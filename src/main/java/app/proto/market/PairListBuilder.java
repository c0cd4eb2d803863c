/*
 * Builder for PairList. Its addAllPairs copies the message on write, then appends every element of
 * the iterable to the pairs list.
 */
package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllPairs(Iterable iterable) {
        copyOnWrite();
        PairList.addAllPairs((PairList) this.instance, iterable);
    }

    public PairListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

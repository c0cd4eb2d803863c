package streams;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SharedBuffer extends SharedBase {
    // the updater finds field "b" by name
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(SharedBuffer.class, "b");
    /**
     * The updater requires this field to stay a volatile int named b.
     */
    public volatile int b;
}

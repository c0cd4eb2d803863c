/*
 * Shared BufferPool subclass singleton, built by passing 0 to BufferPool.
 */
package app.json;

public final class ZeroCharPool extends BufferPool {
    public static final ZeroCharPool INSTANCE = new ZeroCharPool(0);

    public ZeroCharPool(int i) {
        super(i);
    }
}

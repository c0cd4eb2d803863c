/*
 * Shared BufferPool subclass singleton, built by passing 0 to BufferPool.
 */
package app.json;

public final class ZeroBufferPool extends BufferPool {
    public static final ZeroBufferPool INSTANCE = new ZeroBufferPool(0);

    public ZeroBufferPool(int i) {
        super(i);
    }
}

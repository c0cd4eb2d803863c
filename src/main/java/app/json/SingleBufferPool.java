/*
 * Shared BufferPool subclass singleton, built by passing 1 to BufferPool.
 */
package app.json;

public final class SingleBufferPool extends BufferPool {
    public static final SingleBufferPool INSTANCE = new SingleBufferPool(1);

    public SingleBufferPool(int i) {
        super(i);
    }
}

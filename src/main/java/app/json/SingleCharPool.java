/*
 * Shared BufferPool subclass singleton, built by passing 1 to BufferPool.
 */
package app.json;

public final class SingleCharPool extends BufferPool {
    public static final SingleCharPool INSTANCE = new SingleCharPool(1);

    public SingleCharPool(int i) {
        super(i);
    }
}

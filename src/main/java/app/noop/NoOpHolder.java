/*
 * Holds one shared NoOpSink instance as a static constant.
 */
package app.noop;

public abstract class NoOpHolder {
    public static final NoOpSink INSTANCE = new NoOpSink();
}

package app.time;

public abstract class ThreadLocalHolder {
    public static final int ZERO;

    static {
        // ZERO is assigned here rather than inline, so it is not a compile-time constant and is
        // not copied into callers.
        ZERO = 0;
        // The thread-locals are created but never kept.
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int index = 0; index < 4; index++) {
            threadLocals[index] = new ThreadLocal();
        }
    }
}

package app.cache3;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A simple ref counted lock object.
 */
public final class LockedCounter {
    /**
     * Reference count of users. It is a plain int, so updates rely on callers holding the lock.
     */
    public int count;

    public final ReentrantLock lock = new ReentrantLock();
}

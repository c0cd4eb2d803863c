/*
 * Makes each new thread a BackgroundThread, so every task it starts runs at thread priority 9.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new BackgroundThread(runnable);
    }
}

/*
 * Creates pool threads with numbered names by wrapping each runnable and running the wrapper on a
 * BackgroundThread. The shared counter keeps names unique across concurrent calls.
 */
package app.concurrent;

import io.grpc.internal.f3_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    public final BackgroundThreadFactory factory;
    public final ThreadPriority threadPriority;
    public final AtomicInteger threadCounter = new AtomicInteger();

    /**
     * threadPriority is always DEFAULT here; daemon is stored, not applied in newThread.
     */
    public NamedThreadFactory(BackgroundThreadFactory backgroundThreadFactory, String str, boolean z) {
        this.factory = backgroundThreadFactory;
        this.namePrefix = str;
        this.threadPriority = ThreadPriority.DEFAULT;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Wrap the runnable before handing it to the thread.
        f3_2 ext = new f3_2(12, this, runnable);
        // Only a null check on factory; the BackgroundThread is built directly below.
        this.factory.getClass();
        BackgroundThread backgroundThread = new BackgroundThread(ext);
        // For prefix "source", the first thread is "glide-source-thread-0", since getAndIncrement
        // returns the old value.
        backgroundThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return backgroundThread;
    }
}

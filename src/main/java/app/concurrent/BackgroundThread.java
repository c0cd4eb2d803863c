package app.concurrent;

public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable runnable) {
        super(runnable);
    }

    /**
     * Set inside run, so the priority applies to the new thread itself.
     */
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Lower the thread priority before running the task.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}

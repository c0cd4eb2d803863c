package app.executor;

import java.util.concurrent.Executor;

import tasks.RunnableWrapper;

/**
 * Executor that either posts to the main-thread handler or forwards wrapped tasks to a delegate executor.
 */
public final class ExecutorWrapper implements Executor {
    public final Object delegate;
    public final int mode;

    public ExecutorWrapper(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // Mode 0 needs a MainExecutor delegate and posts the task unwrapped. Other modes need an
        // Executor and wrap the task. A mismatched delegate throws ClassCastException.
        switch (mode) {
            case 0:
                ((MainExecutor) delegate).handler.post(command);
                break;
            default:
                ((Executor) delegate).execute(new RunnableWrapper(command, 1));
        }
    }
}

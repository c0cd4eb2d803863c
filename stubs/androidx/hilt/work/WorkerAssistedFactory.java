// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (not served by Maven Central): what
// the app's DI graph hands HiltWorkerFactory for each worker class, to build one worker.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}

/*
 * An update function that swaps in a new progress and keeps the loading flag.
 */
package app.splash;

import kotlin.jvm.functions.Function1;

public final class SetProgressFunction implements Function1 {
    public final float progress;

    public SetProgressFunction(float f) {
        this.progress = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input must be a LoadingProgressState or the cast fails. A new object is returned and
        // the input is left unchanged.
        LoadingProgressState loadingProgressState = (LoadingProgressState) obj;
        boolean z = loadingProgressState.isLoading;
        loadingProgressState.getClass();
        return new LoadingProgressState(progress, z);
    }
}

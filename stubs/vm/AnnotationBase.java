package vm;

import android.util.SparseArray;

import lifecycle.Releasable;

/**
 * Stand-in for the IxveVio charting engine's base of a disposable drawing object (lost with the
 * engine; the canvases and the paint cache name it under this lost name): dispose lets an object
 * free what it holds, a resource through its release, a disposable through release, which runs its
 * onDispose unless the object releases otherwise.
 */
public abstract class AnnotationBase {
    public void onDispose() {
    }

    public void release() {
        onDispose();
    }

    public static void dispose(Object object) {
        if (object instanceof AnnotationBase) {
            ((AnnotationBase) object).release();
        } else if (object instanceof Releasable) {
            ((Releasable) object).release();
        }
    }

    /** Disposes each value of the array; the array itself keeps them. */
    public static void disposeAll(SparseArray<?> array) {
        for (int i = 0; i < array.size(); i++) {
            dispose(array.valueAt(i));
        }
    }
}

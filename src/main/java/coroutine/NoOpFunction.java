package coroutine;

import functions.TriFunction;

/**
 * Shared callback that ignores all three arguments and always returns null.
 */
public final class NoOpFunction implements TriFunction {
    public static final NoOpFunction INSTANCE =
            new NoOpFunction();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        return null;
    }
}

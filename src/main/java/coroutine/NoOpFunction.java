/*
 * Shared Function3 whose invoke ignores all three arguments and always returns null.
 */
package coroutine;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction implements Function3 {
    public static final NoOpFunction INSTANCE =
            new NoOpFunction();

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        return null;
    }
}

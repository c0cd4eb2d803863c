/*
 * Filter predicate that passes items until transform first returns true, then rejects that item
 * and every later one.
 */
package support;

import kotlin.jvm.functions.Function1;

public final class MatchLatchPredicate extends FilterBase {
    public final Function1<Object, Boolean> transform;
    /**
     * A one-element array, so the caller can share the flag and read it after filtering.
     */
    public final boolean[] matched;

    public MatchLatchPredicate(Function1<Object, Boolean> transform, boolean[] matched) {
        this.transform = transform;
        this.matched = matched;
    }

    @Override
    public final boolean test(Object o) {
        boolean result = transform.invoke(o);
        if (result) {
            matched[0] = true;
        }
        return !matched[0];
    }

    @Override
    public final Object getResult() {
        return matched[0];
    }
}

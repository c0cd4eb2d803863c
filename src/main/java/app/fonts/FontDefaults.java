/*
 * Holds a shared default delegate; loading the class also constructs an ObserveDealsPriceUseCase,
 * which is then discarded.
 */
package app.fonts;

import app.functions.TaggedDelegate;
import app.work.store.ObserveDealsPriceUseCase;

public abstract class FontDefaults {
    public static final TaggedDelegate defaultValue = new TaggedDelegate(25);

    static {
        new ObserveDealsPriceUseCase();
    }
}

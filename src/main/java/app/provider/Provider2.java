package app.provider;

/**
 * Returns an untyped value, so every caller must cast the result.
 */
public interface Provider2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object provide();

    /** Hilt's lookups (its view-model factory's entry point) read the component under this name. */
    default Object generatedComponent() { return provide(); }
}

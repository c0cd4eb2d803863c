package app.provider;

/**
 * Returns an untyped value, so every caller must cast the result.
 */
public interface Provider2 {
    Object provide();
}

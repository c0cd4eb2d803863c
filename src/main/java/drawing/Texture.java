package drawing;

/**
 * A texture created from a bitmap by a {@link DrawingFactory}.
 *
 */
public interface Texture extends Sized {}

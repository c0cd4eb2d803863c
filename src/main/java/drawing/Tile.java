package drawing;

/**
 * A sized region created by a {@link DrawingFactory} and drawn with
 * {@link DrawingCanvas#drawRegion}.
 *
 */
public interface Tile extends Sized {}

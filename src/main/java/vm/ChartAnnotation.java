package vm;

/** The marker that the drawing types (drawing.Sized: tiles and textures) carry. */
public interface ChartAnnotation {
}

package surface;

/**
 * Stand-in for the IxveVio charting engine's part of a chart that is laid out as a view (the
 * engine is not part of this build); nothing here calls it through this type.
 */
public interface AnnotationView {
}

package annotation;

/**
 * Top aligned / Bottom aligned / Centered.
 */
public enum VerticalPosition {
  /**
   * Used by verticalAnchor, which AxisMarkerAnnotation defaults to Center.
   */
  Top, Center, Bottom
}

package annotation;

/**
 * Left aligned / Right aligned / Centered.
 */
public enum HorizontalPosition {
  /**
   * Used by horizontalAnchor, which AxisMarkerAnnotation defaults to Center.
   */
  Left, Center, Right
}

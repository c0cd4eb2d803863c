/*
 * ValueFormatter declaring no members; AxisMarkerAnnotation installs it as its default formatter.
 */
package annotation;

public final class DefaultValueFormatter implements ValueFormatter {}

/*
 * Declares an empty final class with no fields or methods.
 */
package map;

public final class MapMarker {}

/*
 * Says whether a position is absolute, relative on both axes, or relative only in X or only in Y.
 */
package annotation;

public enum PositionMode {
    Absolute,
    Relative,
    RelativeX,
    RelativeY,
    ;
}

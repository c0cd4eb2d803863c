/*
 * Three direction values: X only, Y only, or both X and Y.
 */
package app.theme;

public enum Direction {
    XDirection,
    YDirection,
    XyDirection
}

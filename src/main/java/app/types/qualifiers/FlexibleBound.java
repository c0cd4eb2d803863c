/*
 * Three bound-kind constants with no further state or behaviour.
 */
package app.types.qualifiers;

public enum  FlexibleBound {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;

    private FlexibleBound() {
    }
}

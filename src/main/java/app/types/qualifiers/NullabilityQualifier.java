/*
 * Three nullability constants whose declaration order fixes the ordinals NullabilityMappings uses.
 */
package app.types.qualifiers;

public enum  NullabilityQualifier {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    private NullabilityQualifier() {
    }
}

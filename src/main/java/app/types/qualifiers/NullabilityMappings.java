/*
 * Table indexed by NullabilityQualifier ordinal. By declaration order, NULLABLE (ordinal 1) maps
 * to 1, NOT_NULL (ordinal 2) maps to 2, and slot 0 stays 0.
 */
package app.types.qualifiers;

public abstract class NullabilityMappings {
    public static final int[] NULLABILITY_ANNOTATIONS;

    // Maps NullabilityQualifier ordinals to switch case indices
    static {
        int[] mapping = new int[NullabilityQualifier.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        NULLABILITY_ANNOTATIONS = mapping;
    }

}

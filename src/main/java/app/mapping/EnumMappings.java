/*
 * Builds a table indexed by ChangeSemantics ordinal, sized to the enum's value count, and fills
 * slots 0, 1 and 2 with 1, 2 and 3. Each write has its own try, so a NoSuchFieldError leaves only
 * that slot at 0.
 */
package app.mapping;

import app.semantics.ChangeSemantics;

public abstract class EnumMappings {
    public static final int[] WhenMappings_AnnotationArgument;

    // Maps ChangeSemantics ordinals to switch case indices
    static {
        int[] enumValues = new int[ChangeSemantics.values().length];
        try {
            ChangeSemantics semantics = ChangeSemantics.INVARIANT;
            enumValues[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChangeSemantics semantics = ChangeSemantics.INVARIANT;
            enumValues[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChangeSemantics semantics = ChangeSemantics.INVARIANT;
            enumValues[2] = 3;
        } catch (NoSuchFieldError e) {}
        WhenMappings_AnnotationArgument = enumValues;
    }
}

/*
 * Immutable group of a nullability qualifier, a mutability qualifier and two flags, set only
 * through the constructors.
 */
package app.types.qualifiers;

public final class TypeQualifiers {
    public final NullabilityQualifier nullabilityQualifier;
    public final Mutability mutabilityQualifier;
    public final boolean isForced;
    public final boolean isInverted;
    /**
     * Has no nullability or mutability and both flags false. It is built with the two-argument
     * constructor.
     */
    public static final TypeQualifiers Default = new TypeQualifiers(null, false);

    public TypeQualifiers(NullabilityQualifier nullabilityQualifier, Mutability mutabilityQualifier, boolean isForced, boolean isInverted) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.mutabilityQualifier = mutabilityQualifier;
        this.isForced = isForced;
        this.isInverted = isInverted;
    }

    public TypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean isForced) {
        // Mutability is left null and isInverted false. Only nullability and isForced come from
        // the caller.
        this(nullabilityQualifier, null, isForced, false);
    }

}

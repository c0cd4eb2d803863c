/*
 * Two constants, READ_ONLY and MUTABLE, with no other state.
 */
package app.types.qualifiers;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    private Mutability() {
    }
}

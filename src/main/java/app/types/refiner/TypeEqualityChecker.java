/*
 * Functional interface whose areEqual decides whether two TypeConstructor values count as equal.
 */
package app.types.refiner;

import app.types.model.TypeConstructor;

public interface TypeEqualityChecker {
    boolean areEqual(TypeConstructor constructor1, TypeConstructor constructor2);
}

/*
 * Immutable holder of a ChartAction, a CompleteRequest and a TypeParameterDescriptor. Each is set
 * once by the constructor and none is null-checked, so any of them may be null.
 */
package app.types.qualifiers;

import app.chart.ChartAction;

import app.requests.CompleteRequest;

import app.descriptors.TypeParameterDescriptor;

public final class TypeEntry {
    public final ChartAction type;
    public final CompleteRequest qualifiers;
    public final TypeParameterDescriptor nullability;

    public TypeEntry(ChartAction type, CompleteRequest qualifiers, TypeParameterDescriptor nullability) {

        this.type = type;
        this.qualifiers = qualifiers;
        this.nullability = nullability;
    }

}

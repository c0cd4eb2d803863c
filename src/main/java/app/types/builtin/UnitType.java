/*
 * Shared Unit type named "Unit", built on SimpleType with the renderer from UnitRenderers.
 */
package app.types.builtin;

import kotlin.jvm.functions.Function1;

public final class UnitType extends SimpleType {
    public static final UnitType INSTANCE = new UnitType("Unit", UnitRenderers.render);

    public UnitType(String name, Function1 renderer) {
        super(name, renderer);
    }
}

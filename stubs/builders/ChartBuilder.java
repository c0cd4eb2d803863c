package builders;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IxveVio charting engine's chart builder (the engine is not part of this build;
 * the chart screens name it app.dispatch.AppGateway, a name several classes were merged under):
 * the one builder of the app, and its modifier groups, which hold the modifiers they are given.
 */
public final class ChartBuilder {
    private static ChartBuilder instance;

    public static ChartBuilder getInstance(Context context) {
        if (instance == null) instance = new ChartBuilder();
        return instance;
    }

    public static ChartBuilder instance() {
        return instance;
    }

    public ModifierGroupBuilder newModifierGroup() {
        return new ModifierGroupBuilder();
    }

    /** A group of chart modifiers under construction; build() gives the group's modifiers. */
    public static final class ModifierGroupBuilder {
        private final List<Object> modifiers = new ArrayList<>();

        public ModifierGroupBuilder withModifier(Object modifier) {
            modifiers.add(modifier);
            return this;
        }

        public List<Object> build() {
            return modifiers;
        }
    }
}

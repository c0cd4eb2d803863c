/*
 * Pairs a replaceable MotionSpec with the scope provider, which is read from FilteredDirections
 * once, at construction.
 */
package app.functions;

import app.motion.MotionSpec;

public final class ConfigHolder {
    public MotionSpec source;
    public final ScopeProvider context;

    public ConfigHolder(MotionSpec spec) {
        ScopeProvider scope = FilteredDirections.scopeProvider;
        this.source = spec;
        this.context = scope;
    }
}

/*
 * Holds two final booleans as one MapEffect value. It has no equals override, so two instances
 * with the same flags are still distinct.
 */
package app.dordevo.state;

public final class FlagsState implements MapEffect {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public FlagsState(boolean primaryFlag, boolean secondaryFlag) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}

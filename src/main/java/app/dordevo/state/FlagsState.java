package app.dordevo.state;

/**
 * No equals override, so instances compare by identity.
 */
public final class FlagsState implements MapEffect {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public FlagsState(boolean z, boolean z2) {
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }
}

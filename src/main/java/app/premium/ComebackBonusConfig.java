/*
 * Immutable settings for a comeback bonus: a percent, a number of hours and whether it is active.
 * Equality covers all three.
 */
package app.premium;

public final class ComebackBonusConfig {
    public final int percent;
    public final int hours;
    public final boolean activate;

    public ComebackBonusConfig() {
        // Defaults are 3 percent, 2 hours and not active.
        this(3, 2, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComebackBonusConfig)) {
            return false;
        }
        ComebackBonusConfig comebackBonusConfig = (ComebackBonusConfig) other;
        if (this.percent != comebackBonusConfig.percent) {
            return false;
        }
        if (this.hours != comebackBonusConfig.hours) {
            return false;
        }
        return this.activate == comebackBonusConfig.activate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and uses 1231/1237 for the boolean, as
        // Boolean.hashCode does. The default config gives (3*31+2)*31+1237 = 4182.
        return ((this.percent * 31) + this.hours) * 31 + (this.activate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ComebackBonusConfig(percent=" + this.percent + ", hours=" + this.hours + ", activate=" + this.activate + ")";
    }

    public ComebackBonusConfig(int percent, int hours, boolean activate) {
        this.percent = percent;
        this.hours = hours;
        this.activate = activate;
    }
}

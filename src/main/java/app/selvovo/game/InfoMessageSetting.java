/*
 * Immutable pair of longs with value-based equality. Its debug string has the form
 * InfoMessageSetting(nextShowed=..., countDisplayed=...).
 */
package app.selvovo.game;


public final class InfoMessageSetting {
    public final long countDisplayed;
    public final long nextShowed;

    /**
     * Parameters come as nextShowed then countDisplayed, the reverse of the field declarations.
     */
    public InfoMessageSetting(final long nextShowed, final long countDisplayed) {
        super();
        this.nextShowed = nextShowed;
        this.countDisplayed = countDisplayed;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoMessageSetting)) {
            return false;
        }
        final InfoMessageSetting infoMessageSetting = (InfoMessageSetting)o;
        return this.nextShowed == infoMessageSetting.nextShowed && this.countDisplayed == infoMessageSetting.countDisplayed;
    }

    @Override
    public int hashCode() {
        final long nextShowed = this.nextShowed;
        // Each long is folded the way Long.hashCode does it and combined with multiplier 31. For
        // example, nextShowed 1 and countDisplayed 2 give 1 * 31 + 2 = 33.
        final int nextShowedHash = (int)(nextShowed ^ nextShowed >>> 32);
        final long countDisplayed = this.countDisplayed;
        return nextShowedHash * 31 + (int)(countDisplayed ^ countDisplayed >>> 32);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("InfoMessageSetting(nextShowed=").append(this.nextShowed).append(", countDisplayed=");
        return sb.append(this.countDisplayed).append(")").toString();
    }
}

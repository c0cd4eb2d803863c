/*
 * A Candle subtype carrying a single int reason. Two instances are equal when their reasons match,
 * the hash is the reason itself, and toString renders as ConstraintsNotMet(reason=N).
 */
package app.work;

import com.mbridge.msdk.video.signal.communication.CommonHelpers;

public final class ConstraintsNotMet extends Candle {

  public final int reason;

  public ConstraintsNotMet(int reason) {
    super();
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConstraintsNotMet)) {
      return false;
    }
    ConstraintsNotMet that = (ConstraintsNotMet) other;
    return this.reason == that.reason;
  }

  @Override
  public final int hashCode() {
    return this.reason;
  }

  @Override
  public final String toString() {
    return CommonHelpers.appendIntAndChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
  }
}

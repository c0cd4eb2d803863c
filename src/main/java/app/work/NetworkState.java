/*
 * An immutable value holding four network flags. equals compares each flag, while hashCode and
 * toString are built from all four, so two snapshots with matching flags can stand in for each
 * other as map or set keys.
 */
package app.work;

import app.functions.TextHelpers;

/**
 * Snapshot of the current network conditions.
 */
public final class NetworkState {

  public final boolean isConnected;

  public final boolean isValidated;

  public final boolean isMetered;

  public final boolean isNotRoaming;

  public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
    super();
    this.isConnected = isConnected;
    this.isValidated = isValidated;
    this.isMetered = isMetered;
    this.isNotRoaming = isNotRoaming;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NetworkState)) {
      return false;
    }
    NetworkState that = (NetworkState) other;
    // The first mismatching flag ends the check; the order of the checks does not change the
    // outcome.
    if (this.isConnected != that.isConnected) {
      return false;
    }
    if (this.isValidated != that.isValidated) {
      return false;
    }
    if (this.isMetered != that.isMetered) {
      return false;
    }
    return this.isNotRoaming == that.isNotRoaming;
  }

  @Override
  public final int hashCode() {
    // Maps true to 1231 and false to 1237, the values Boolean.hashCode returns, then folds with
    // 31. For example, all four true gives ((1231*31+1231)*31+1231)*31+1231 = 37895104.
    return (((this.isConnected ? 1231 : 1237) * 31 + (this.isValidated ? 1231 : 1237)) * 31
        + (this.isMetered ? 1231 : 1237)) * 31 + (this.isNotRoaming ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return TextHelpers.appendBoolChar(new StringBuilder("NetworkState(isConnected=").append(this.isConnected)
        .append(", isValidated=").append(this.isValidated)
        .append(", isMetered=").append(this.isMetered)
        .append(", isNotRoaming="), this.isNotRoaming, ')');
  }
}

package app.assistant.activated;

// Holds no data: every instance is the idle state (not loading, timer at zero).
public final class TimerState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance as equal.
        return 38347 + (int) 0L;
    }

    @Override
    public final String toString() {
        return "State(loading=false, timer=0)";
    }
}

package updates;

/**
 * Stand-in for the IxveVio charting engine's update lease (the engine and its renderer are not
 * part of this build): the engine holds back a chart part's redraws while a lease on it is open.
 * This build's chart surface draws no series, so there is nothing to hold back; release() ends
 * the lease.
 */
public final class SurfaceLease {
    public SurfaceLease(Object target) {
    }

    public void release() {
    }
}

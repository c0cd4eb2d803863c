/*
 * Immutable latitude, longitude, and integer accuracy, taken in that argument order, with no
 * equality or formatting of its own.
 */
package app.geo;

public final class GeoPosition {
    public final int accuracy;
    public final double latitude;
    public final double longitude;

    public GeoPosition(double latitude, double longitude, int accuracy) {
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Immutable latitude, longitude, and integer accuracy; the latitude is stored in the field spelled
 * latitiude.
 */
package app.geo;

public final class GeoLocation {
    public final int accuracy;
    public final double latitiude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude, int accuracy) {
        this.accuracy = accuracy;
        this.latitiude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Holds fixed layout data for a continent map, built once when the class is initialized. Each
 * Continent key maps to a MapParams built from a MapRegion, a ZoomParams of three floats, three
 * points and a City-to-point map. Continent.Other carries only zero points, ZoomParams(0, 0, 1)
 * and an empty city map. South America lists eight cities, and each of the other filled continents
 * lists six.
 */
package map;

import app.city.City;
import app.selvovo.com.presentation.dordevo.models.Continent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The class has no members other than continentRegions, so it serves only as a static holder.
 */
public abstract class ContinentLayout {
    /**
     * The field is typed Object, so callers must cast it to a Map before reading it. Kotlin's
     * mapOf keeps insertion order, here Europe, Asia, Other, Africa, Australia, NorthAmerica,
     * SouthAmerica, and a repeated key would keep only its last value. MapRegion takes x, y,
     * width, height, so Europe's region has x 139, y 160, width 118.16 and height 77.2, and
     * NorthAmerica's x is negative. Looking up City.Milan in Europe's city map gives Point2D(205,
     * 280). A city missing from a continent's map gives null from get.
     */
    public static final Object continentRegions = MapsKt.mapOf(
            new Pair(Continent.Europe, new MapParams(
                    new MapRegion(139.0f, 160.0f, 118.16f, 77.2f),
                    new ZoomParams(6.7f, 15.8f, 6.0f),
                    new Point2D(200.0f, 230.0f),
                    new Point2D(180.0f, 228.0f),
                    new Point2D(220.0f, 210.0f),
                    MapsKt.mapOf(
                            new Pair(City.Veila, new Point2D(130.0f, 95.0f)),
                            new Pair(City.Dublin, new Point2D(70.0f, 180.0f)),
                            new Pair(City.Santorini, new Point2D(340.0f, 390.0f)),
                            new Pair(City.Algarve, new Point2D(70.0f, 381.0f)),
                            new Pair(City.Milan, new Point2D(205.0f, 280.0f)),
                            new Pair(City.Berlin, new Point2D(250.0f, 240.0f))))),
            new Pair(Continent.Asia, new MapParams(
                    new MapRegion(201.0f, 195.8f, 164.3f, 105.24f),
                    new ZoomParams(-94.0f, -21.5f, 2.2f),
                    new Point2D(300.0f, 240.0f),
                    new Point2D(310.0f, 230.0f),
                    new Point2D(270.0f, 250.0f),
                    MapsKt.mapOf(
                            new Pair(City.Dubai, new Point2D(98.0f, 252.0f)),
                            new Pair(City.Goa, new Point2D(142.0f, 280.0f)),
                            new Pair(City.Bangkok, new Point2D(220.0f, 280.0f)),
                            new Pair(City.Bali, new Point2D(256.0f, 340.0f)),
                            new Pair(City.HongKong, new Point2D(265.0f, 250.0f)),
                            new Pair(City.Kyoto, new Point2D(320.0f, 210.0f))))),
            new Pair(Continent.Other, new MapParams(
                    new MapRegion(218.98f, 127.0f, 190.28f, 109.88f),
                    new ZoomParams(0.0f, 0.0f, 1.0f),
                    new Point2D(0.0f, 0.0f),
                    new Point2D(0.0f, 0.0f),
                    new Point2D(0.0f, 0.0f),
                    MapsKt.emptyMap())),
            new Pair(Continent.Africa, new MapParams(
                    new MapRegion(150.8f, 235.17f, 85.45f, 103.85f),
                    new ZoomParams(-5.0f, -60.0f, 3.2f),
                    new Point2D(200.0f, 300.0f),
                    new Point2D(180.0f, 280.0f),
                    new Point2D(210.0f, 310.0f),
                    MapsKt.mapOf(
                            new Pair(City.Tunisia, new Point2D(160.0f, 72.0f)),
                            new Pair(City.Marrakesh, new Point2D(100.0f, 95.0f)),
                            new Pair(City.Giza, new Point2D(230.0f, 115.0f)),
                            new Pair(City.Lagos, new Point2D(130.0f, 212.0f)),
                            new Pair(City.Nairobi, new Point2D(270.0f, 260.0f)),
                            new Pair(City.CapeTown, new Point2D(200.0f, 390.0f))))),
            new Pair(Continent.Australia, new MapParams(
                    new MapRegion(313.11f, 301.93f, 49.33f, 44.31f),
                    new ZoomParams(-150.0f, -98.0f, 6.0f),
                    new Point2D(340.0f, 350.0f),
                    new Point2D(355.0f, 340.0f),
                    new Point2D(318.0f, 332.0f),
                    MapsKt.mapOf(
                            new Pair(City.Adelaide, new Point2D(228.0f, 298.0f)),
                            new Pair(City.Brisbane, new Point2D(328.0f, 210.0f)),
                            new Pair(City.Sydney, new Point2D(320.0f, 281.0f)),
                            new Pair(City.Melbourne, new Point2D(276.0f, 320.0f)),
                            new Pair(City.Townsville, new Point2D(288.0f, 170.0f)),
                            new Pair(City.Perth, new Point2D(62.0f, 282.0f))))),
            new Pair(Continent.NorthAmerica, new MapParams(
                    new MapRegion(-35.0f, 121.15f, 141.54f, 159.21f),
                    new ZoomParams(150.0f, 20.0f, 2.2f),
                    new Point2D(50.0f, 240.0f),
                    new Point2D(30.0f, 210.0f),
                    new Point2D(70.0f, 230.0f),
                    MapsKt.mapOf(
                            new Pair(City.Vancouver, new Point2D(145.0f, 242.0f)),
                            new Pair(City.LosAngeles, new Point2D(160.0f, 300.0f)),
                            new Pair(City.Acapulco, new Point2D(210.0f, 356.0f)),
                            new Pair(City.Jamaica, new Point2D(263.0f, 358.0f)),
                            new Pair(City.SanJuan, new Point2D(301.0f, 369.0f)),
                            new Pair(City.NewYork, new Point2D(282.0f, 278.0f))))),
            new Pair(Continent.SouthAmerica, new MapParams(
                    new MapRegion(71.07f, 273.18f, 57.85f, 98.71f),
                    new ZoomParams(90.0f, -94.0f, 3.5f),
                    new Point2D(100.0f, 340.0f),
                    new Point2D(105.0f, 310.0f),
                    new Point2D(90.0f, 350.0f),
                    MapsKt.mapOf(
                            new Pair(City.CostaDelSol, new Point2D(165.0f, 72.0f)),
                            new Pair(City.SanLuis, new Point2D(260.0f, 133.0f)),
                            new Pair(City.RioDeJaneiro, new Point2D(277.0f, 215.0f)),
                            new Pair(City.BuenosAires, new Point2D(196.0f, 294.0f)),
                            new Pair(City.Santiago, new Point2D(146.0f, 282.0f)),
                            new Pair(City.SalarDeUyuni, new Point2D(156.0f, 225.0f)),
                            new Pair(City.Lima, new Point2D(120.0f, 180.0f)),
                            new Pair(City.Jardin, new Point2D(108.0f, 120.0f))))));
}

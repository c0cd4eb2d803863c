/*
 * Sixteen shared NavScreen constants, each a separately constructed Screen that takes no
 * arguments. Nothing here sets state on them, so what distinguishes one destination from another
 * comes from which constant a caller references or from NavScreen itself.
 */
package app.home;

public final class Screen extends NavScreen {
    /**
     * Created once at class load; callers compare against these fields rather than building new
     * Screens.
     */
    public static final Screen DESTINATION_01 = new Screen();
    public static final Screen DESTINATION_02 = new Screen();
    public static final Screen DESTINATION_03 = new Screen();
    public static final Screen DESTINATION_04 = new Screen();
    public static final Screen DESTINATION_05 = new Screen();
    public static final Screen DESTINATION_06 = new Screen();
    public static final Screen DESTINATION_07 = new Screen();
    public static final Screen DESTINATION_08 = new Screen();
    public static final Screen DESTINATION_09 = new Screen();
    public static final Screen DESTINATION_10 = new Screen();
    public static final Screen DESTINATION_11 = new Screen();
    public static final Screen DESTINATION_12 = new Screen();
    public static final Screen DESTINATION_13 = new Screen();
    public static final Screen DESTINATION_14 = new Screen();
    public static final Screen DESTINATION_15 = new Screen();
    public static final Screen DESTINATION_16 = new Screen();

}

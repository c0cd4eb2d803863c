package app.lobby;

/**
 * Twelve distinct instances of one class with no fields. equals is not overridden, so they can be
 * told apart only by reference.
 */
public final class CategoryHolder extends BuyResponse {
    public static final CategoryHolder VARIANT_A=new CategoryHolder();
    public static final CategoryHolder VARIANT_B=new CategoryHolder();
    public static final CategoryHolder VARIANT_C=new CategoryHolder();
    public static final CategoryHolder VARIANT_D=new CategoryHolder();
    public static final CategoryHolder VARIANT_E=new CategoryHolder();
    public static final CategoryHolder VARIANT_F=new CategoryHolder();
    public static final CategoryHolder VARIANT_G=new CategoryHolder();
    public static final CategoryHolder VARIANT_H=new CategoryHolder();
    public static final CategoryHolder VARIANT_I=new CategoryHolder();
    public static final CategoryHolder VARIANT_J=new CategoryHolder();
    public static final CategoryHolder VARIANT_K=new CategoryHolder();
    public static final CategoryHolder VARIANT_L=new CategoryHolder();
}

package app.analytics2;

public abstract class ExtendedScreenEvent extends ScreenViewBase {
    public final String uiClick;

    /**
     * str is kept only in uiClick; str2 to str5 and z go to ScreenViewBase, with z moved first.
     */
    public ExtendedScreenEvent(String str, String str2, String str3, String str4, String str5, boolean z) {
        super(z, str2, str3, str4, str5);
        this.uiClick = str;
    }

    // Mask bits 1, 16 and 32 replace z, str4 and str5 with their defaults.
    public ExtendedScreenEvent(boolean z, String str, String str2, String str3, String str4, String str5, int i) {
        this(str, str2, str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? "" : str5, (i & 1) != 0 ? false : z);
    }
}

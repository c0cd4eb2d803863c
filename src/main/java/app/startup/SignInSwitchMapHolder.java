/*
 * Builds, once at class load, an int table used to switch over SignInStage.
 */
package app.startup;

// Maps SignInStage constants to the case numbers of a switch over them.
public abstract class SignInSwitchMapHolder {
    public static final int[] $SwitchMap$startup$SignInStage;

    static {
        // Sized by the enum's constant count; slots left unassigned stay 0, which matches no case.
        int[] mapping = new int[SignInStage.values().length];
        // Each assignment is guarded so a NoSuchFieldError from a constant missing at run time
        // leaves that slot 0 instead of failing class initialization.
        try {
            SignInStage stage = SignInStage.FirstSignIn;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SignInStage stage = SignInStage.FirstSignIn;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SignInStage stage = SignInStage.FirstSignIn;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$startup$SignInStage = mapping;
    }
}

package flavor;

/**
 * The product flavors this code is built for. The build is the a_plus flavor (as the plug-in's
 * BuildConfig.FLAVOR and the host's PackageChannel say), so only A_PLUS is current.
 */
public enum AppFlavor {
    A_PLUS("a_plus"),
    B_PLUS("b_plus"),
    CENTURY_21("century21"),
    LINK("link"),
    FJH("fjh"),
    TAIGONG("taigong");

    /** The flavor this build was made for. */
    public static final String CURRENT = "a_plus";

    private final String mName;

    AppFlavor(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean isCurrent() {
        return CURRENT.equals(mName);
    }

    public static boolean isTaigong() {
        return TAIGONG.isCurrent();
    }
}

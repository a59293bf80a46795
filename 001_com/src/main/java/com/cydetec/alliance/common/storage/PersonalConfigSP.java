package com.cydetec.alliance.common.storage;

/**
 * The agent's own settings and caches (SPCacheUtil lists). They live in the app's config file
 * (SPManager).
 */
public class PersonalConfigSP {
    private static final PersonalConfigSP INSTANCE = new PersonalConfigSP();

    public static PersonalConfigSP getInstance() {
        return INSTANCE;
    }

    public SPManager getPersonalConfigSPM() {
        return SPManager.getInstance();
    }
}

package com.landetia.jx.cli;

/**
 * Immutable class which contains the desired application data for
 * executing CLI applications.
 *
 */
public class AppData {

    private final String name;
    private final String version;
    private final String build;
    private final String copyright;

    /**
     * Arguments are stored as given, with no null or empty checks, so each getter returns null
     * whenever the caller passed null.
     */
    public AppData(String name, String version, String build,
            String copyright) {
        this.name = name;
        this.version = version;
        this.build = build;
        this.copyright = copyright;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getBuild() {
        return build;
    }

    public String getCopyright() {
        return copyright;
    }
}

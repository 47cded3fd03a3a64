package com.landetia.jx.core.time;

import java.time.ZonedDateTime;

/**
 * Builds JxDateTime instances.
 */
public final class JxDateTimeBuilder {

    private JxDateTimeBuilder() {
        throw new AssertionError("Builder class");
    }

    /**
     * @return the current time in the system's time zone
     */
    public static JxDateTime fromNow() {
        // Uses the system default zone, the same zone LicenseInfo builds its dates in.
        return new JxDateTime(ZonedDateTime.now());
    }
}

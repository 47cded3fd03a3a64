package com.landetia.jx.core.time;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A point in time, printed as an ISO date and time to the second.
 */
public final class JxDateTime implements Comparable<JxDateTime> {

    /**
     * XXX prints the offset as +02:00, or as Z at zero. Fractions of a second are dropped.
     */
    private static final DateTimeFormatter FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final ZonedDateTime dateTime;

    /**
     * @param dateTime the point in time, in the zone it is printed in
     */
    public JxDateTime(ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public int compareTo(JxDateTime other) {
        // Orders by instant first. The same instant in two zones is then ordered by local time and
        // zone, so it does not compare as 0.
        return dateTime.compareTo(other.dateTime);
    }

    @Override
    public String toString() {
        return FORMAT.format(dateTime);
    }
}

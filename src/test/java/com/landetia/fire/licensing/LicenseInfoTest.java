/*
 * Builds LicenseInfo from CodeT64 records set by hand, without the native library, and checks the
 * version, the seats per feature and the days in force that it derives from them.
 */
package com.landetia.fire.licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.landetia.jx.core.time.JxDateTime;
import com.telbevo.rms.structs.CodeT64;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LicenseInfoTest {

    private static CodeT64 code(String feature, int seats, String version, int[] birth, int[] death) {
        CodeT64 code = new CodeT64(true);
        code.feature_name.set(feature);
        code.feature_version.set(version);
        code.num_keys[0].set(seats);
        code.birth_year.set(birth[0]);
        code.birth_month.set(birth[1]);
        code.birth_day.set(birth[2]);
        code.death_year.set(death[0]);
        code.death_month.set(death[1]);
        code.death_day.set(death[2]);
        return code;
    }

    /**
     * Uses the system zone, as LicenseInfo does, so isActive compares like with like.
     */
    private static JxDateTime at(String localDateTime) {
        return new JxDateTime(LocalDateTime.parse(localDateTime).atZone(ZoneId.systemDefault()));
    }

    @Test
    void oneLicenseStringGivesItsDatesVersionAndSeats() {
        LicenseInfo info = new LicenseInfo(List.of(
                code("RADAR", 5, "2.1", new int[] {2025, 3, 1}, new int[] {2026, 2, 28})));

        assertEquals("2.1", info.getVersionString());
        assertEquals(Map.of("RADAR", 5), info.getFeatures());
        assertEquals(5, info.getSeatCountForFeature("RADAR"));
        assertEquals(0, info.getSeatCountForFeature("LIGHTNING"));
        // Only prefixes are checked, as the printed offset depends on the system zone; the end of
        // day prints as 23:59:59 because the format stops at seconds.
        assertTrue(info.getStart().toString().startsWith("2025-03-01T00:00:00"), info.getStart().toString());
        assertTrue(info.getEnd().toString().startsWith("2026-02-28T23:59:59"), info.getEnd().toString());
    }

    @Test
    void severalStringsAreInForceOnlyWhileEveryOneIs() {
        // The window is the overlap of the two: it starts with LIGHTNING on 2025-03-01 and ends
        // with RADAR on 2026-06-30.
        LicenseInfo info = new LicenseInfo(List.of(
                code("RADAR", 5, "2.1", new int[] {2025, 1, 1}, new int[] {2026, 6, 30}),
                code("LIGHTNING", 2, "3.0", new int[] {2025, 3, 1}, new int[] {2027, 1, 1})));

        // The version comes from the first string, not the later 3.0, and the features keep list
        // order.
        assertEquals("2.1", info.getVersionString());
        assertEquals(List.of("RADAR", "LIGHTNING"), List.copyOf(info.getFeatures().keySet()));
        assertEquals(2, info.getSeatCountForFeature("LIGHTNING"));

        // Each pair sits one second either side of a boundary of the overlap.
        assertFalse(info.isActive(at("2025-02-28T23:59:59")));
        assertTrue(info.isActive(at("2025-03-01T00:00:00")));
        assertTrue(info.isActive(at("2026-06-30T23:59:59")));
        assertFalse(info.isActive(at("2026-07-01T00:00:00")));
    }
}

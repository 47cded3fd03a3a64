/*
 * Checks how SentinelLicenseReader fails before any licence is decoded: when the INI lacks the
 * decode library key or cannot be read, and when the licence file holds no licence string.
 */
package com.landetia.fire.licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telbevo.rms.exception.LicenseEnforcementException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SentinelLicenseReaderTest {

    @TempDir
    Path dir;

    @Test
    void licenseFileWithoutLicenseStringIsRefused() throws Exception {
        // The INI names the decode library in stubs.dir, which must load for the constructor to
        // succeed.
        Path ini = Files.writeString(dir.resolve("my.ini"), "[LICENSING]\nrms.decode.library.name = "
                + Path.of(System.getProperty("stubs.dir"), "libdecod64.so") + "\n");
        SentinelLicenseReader reader = new SentinelLicenseReader(ini.toString());

        // Splitting gives an empty line and a line of spaces; both trim to empty and are skipped,
        // so no string reaches the library.
        LicenseEnforcementException err = assertThrows(LicenseEnforcementException.class, () -> reader.read("\n  \n"));
        assertEquals("No licence string in the licence file", err.getMessage());
    }

    @Test
    void iniWithoutTheLibraryOrUnreadableIsNamed() throws Exception {
        Path ini = Files.writeString(dir.resolve("my.ini"), "[LICENSING]\nlicense.file = my-license.txt\n");
        LicenseEnforcementException noKey = assertThrows(LicenseEnforcementException.class,
                () -> new SentinelLicenseReader(ini.toString()));
        assertEquals("No rms.decode.library.name in [LICENSING] of " + ini, noKey.getMessage());

        Path missing = dir.resolve("missing.ini");
        LicenseEnforcementException unreadable = assertThrows(LicenseEnforcementException.class,
                () -> new SentinelLicenseReader(missing.toString()));
        // Only the prefix is fixed; the rest is the message of the INI reader's own error.
        assertTrue(unreadable.getMessage().startsWith("Unable to read INI file " + missing), unreadable.getMessage());
    }
}

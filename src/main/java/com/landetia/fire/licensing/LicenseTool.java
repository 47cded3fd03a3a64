/*
 * Command-line diagnostic that reports on this machine's license setup in one of three modes
 * chosen by the mode option. onRun fills each option from its default, publishes the INI path as a
 * system property, then dispatches. The lock-id and details modes print "Label: value" lines and
 * exit with status 0 or 1. Template mode writes a LICENSING INI section built from the license and
 * library paths. The details mode runs the lock-id check first, and its result gates the license
 * parse.
 */
package com.landetia.fire.licensing;

import com.landetia.jx.cli.CliApplication;
import com.landetia.jx.core.time.JxDateTime;
import com.landetia.jx.core.time.JxDateTimeBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Map;

import org.apache.commons.cli.Options;
import org.apache.commons.io.FileUtils;
import org.ini4j.Ini;

/**
 * A simple command-line license debugging utility.
 */
class LicenseTool extends CliApplication {
    /**
     * Defaults applied when an option is absent; LIC_FILE_DEFAULT is the fallback both for
     * template output and when the INI file gives no license.file entry.
     */
    private static final String MODE_DEFAULT = "details";
    private static final String INI_DEFAULT = "/etc/landetia/radarsw/configuration/default/vsoweb-default.ini";
    private static final String LIB_DIR_DEFAULT = "/usr/landetia/radarsw/licensing/lib";
    private static final String LIC_FILE_DEFAULT = "/etc/landetia/radarsw/configuration/license.txt";

    private static final String MODE_OPT = "mode";
    private static final String INI_OPT = "ini";
    private static final String LIC_FILE_OPT = "license";
    private static final String LIB_DIR_OPT = "libdir";

    /**
     * Section that printIni writes and showLicenseInfo reads for the license.file key.
     */
    private static final String LICENSE_SECTION = "LICENSING";

    @Override
    public void onAddOptions(Options opts) {
        // -mode=...
        opts.addOption(MODE_OPT, true, "Output mode: details, lock-id or template (default is details)");

        // -ini=vsoweb-default.ini
        opts.addOption(INI_OPT, true, "INI file with [LICENSING] section"
                + " (default=" + INI_DEFAULT + ")");

        // -license=/path/to/license.txt
        opts.addOption(LIC_FILE_OPT, true, "License file to read"
                + " (default is from [LICENSING] section in INI file)");

        // -libdir=/path/to/lib
        opts.addOption(LIB_DIR_OPT, true, "Directory where libraries are located"
                + " (for template mode - default: " + LIB_DIR_DEFAULT + ")");
    }

    @Override
    public void onRun() {
        String mode = hasOption(MODE_OPT) ? getOptionValue(MODE_OPT) : MODE_DEFAULT;
        String iniFile = hasOption(INI_OPT) ? getOptionValue(INI_OPT) : INI_DEFAULT;
        // Null means no explicit license file: details mode then looks it up in the INI file, and
        // template mode writes the default.
        String licFile = hasOption(LIC_FILE_OPT) ? getOptionValue(LIC_FILE_OPT) : null;

        // Use libs from here if we need to generate an INI template file
        String libDir = hasOption(LIB_DIR_OPT) ? getOptionValue(LIB_DIR_OPT) : LIB_DIR_DEFAULT;

        // Make LicenseChecker use this INI file
        System.setProperty("ini.configuration.file.name", iniFile);

        // Unknown modes print help and exit 1. Lock-id and details exit 0 only when their check
        // returns true. Template mode does not call System.exit here, and a write failure is only
        // reported on stderr.
        switch (mode) {
            case "lock-id":
                System.exit(showLockId(System.out, iniFile) ? 0 : 1);
                break;
            case "details":
                System.exit(showLicenseInfo(System.out, iniFile, licFile) ? 0 : 1);
                break;
            case "template":
                try {
                    printIni(System.out, licFile, libDir);
                } catch (IOException err) {
                    System.err.format("Failed to write INI template: %s\n", err.getLocalizedMessage());
                }
                break;
            default:
                System.err.format("Mode \"%s\" not recognized\n", mode);
                printHelp();
                System.exit(1);
                break;
        }
    }

    /**
     * Returns true when the path cannot be read, whether it is absent or lacks permission, and
     * prints to out a hint naming the option that supplies another path.
     */
    private static boolean isFileMissing(PrintStream out, String fileName, String opt) {
        if (new File(fileName).canRead())
            return false;

        out.format("Error:    Unable to read file: %s maybe try: --%s FILE\n", fileName, opt);

        return true;
    }

    /**
     * Each library entry is File(libDir, name) made absolute, so a relative libdir such as lib is
     * resolved against the current working directory.
     */
    private static void printIni(PrintStream out, String licFile, String libDir) throws IOException {
        if (libDir == null)
            libDir = LIB_DIR_DEFAULT;

        Ini ini = new Ini();

        Ini.Section section = ini.add(LICENSE_SECTION);

        // The license.file setting points to the license file to read
        section.put("license.file", licFile != null ? licFile : LIC_FILE_DEFAULT);

        // Native licensing libraries, resolved against the library directory

        String clientLib = new File(libDir, "liblssrv64.so").getAbsolutePath();

        section.put("rms.client.library.name", clientLib);

        String initLibName = new File(libDir, "liblsinit64.so").getAbsolutePath();

        section.put("rms.initialization.library.name", initLibName);

        String decodeLibName = new File(libDir, "libdecod64.so").getAbsolutePath();

        section.put("rms.decode.library.name", decodeLibName);

        // Print our INI to the output
        ini.store(out);
    }

    /**
     * Always prints one Lock ID line. Returns true only when the INI file is readable, the checker
     * returns a non-null lock and nothing throws. The value stays n/a if the INI check fails or
     * the checker throws first.
     */
    private static boolean showLockId(PrintStream out, String iniFile) {
        boolean rc = true;
        String lockId = "n/a";

        if (isFileMissing(out, iniFile, INI_OPT)) {
            // If we can't even read the INI file this mode would fail anyways
            rc = false;
        } else {
            try {
                LicenseChecker lc = LicenseChecker.getInstance();

                lockId = lc.getHardwareLock();

                if (lockId == null) {
                    out.println("Error:    Unable to determine lock ID for machine");
                    rc = false;
                }
            } catch (Exception err) {
                out.format("Error:    %s\n", err.getLocalizedMessage());
                rc = false;
            }
        }

        out.format("Lock ID:  %s\n", lockId);

        return rc;
    }

    /**
     * The result is true only when the lock ID was found, the license path was resolved and
     * readable, parsing succeeded, and the license is active at the moment captured below.
     */
    private static boolean showLicenseInfo(PrintStream out, String iniFileName, String licFile) {
        boolean rc = true;

        if( ! showLockId(out, iniFileName))
            rc = false;

        // Without an explicit path, license.file in the LICENSING section wins. A missing section
        // or key keeps the default, and an unreadable INI file keeps it too but marks the run
        // failed.
        if (licFile == null) {
            licFile = LIC_FILE_DEFAULT;

            try (FileReader iniFile = new FileReader(iniFileName)) {
                Ini ini = new Ini();
                ini.load(iniFile);

                Ini.Section section = ini.get(LICENSE_SECTION);

                if (section != null)
                    licFile = section.getOrDefault("license.file", LIC_FILE_DEFAULT);
            } catch (Exception err) {
                out.format("Error:    %s\n", err.getLocalizedMessage());
                rc = false;
            }
        }

        if (isFileMissing(out, licFile, LIC_FILE_OPT))
            rc = false;

        // Expect the file to be read, validated and parsed sucessfully
        LicenseInfo info = null;

        JxDateTime now = JxDateTimeBuilder.fromNow();

        JxDateTime start = null; // Start of license validity
        JxDateTime end = null;   // End of license validity

        boolean active = false;  // Currently active?
        boolean success = false; // Parse successfully?

        String version = "n/a";

        // Any earlier failure, including a missing lock ID, skips parsing. Valid then prints false
        // and the dates print n/a, even if the license file itself is fine.
        if (rc) {
            try {
                SentinelLicenseReader reader = new SentinelLicenseReader(iniFileName);

                // May throw IOException if not readable
                String licenseContent = FileUtils.readFileToString(new File(licFile), "UTF-8");

                info = reader.read(licenseContent);

                start = info.getStart();
                end = info.getEnd();
                active = info.isActive(now);
                version = info.getVersionString();

                success = true;
            } catch (Exception err) {
                out.format("Error:    %s\n", err.getLocalizedMessage());
            }
        }

        out.format("IniFile:  %s\n", iniFileName);
        out.format("LicFile:  %s\n", licFile);
        out.format("Version:  %s\n", version);
        out.format("Valid:    %b\n", success);
        out.format("Active:   %b\n", active);
        out.format("Starts:   %s\n", start != null ? start : "n/a");
        out.format("Ends:     %s\n", end != null ? end : "n/a");

        // info is set once read returns, even if a later getter throws, so features can be listed
        // while Valid prints false.
        if (info != null) {
            Map<String, Integer> features = info.getFeatures();

            for (String name : features.keySet())
                out.format("Feature:  %s  (seats: %d)\n", name, info.getSeatCountForFeature(name));
        }

        // Only report success if everything is good
        return rc && success && active;
    }
}

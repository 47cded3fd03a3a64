/*
 * Runs the built licence tool as a child JVM in a temporary directory and checks its exit code,
 * standard output and standard error for each mode. run starts the jar and collects all three;
 * writeIni uses template mode to produce an INI naming the libraries in stubs.dir, which later
 * tests pass back with -ini.
 */
package com.landetia.fire.licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the built jar in a child JVM, as a user runs it.
 */
class LicenseToolIT {
    /**
     * Both come from system properties that the test run sets: the jar under test and the
     * directory of libraries that the generated INIs name.
     */
    private static final String JAR = System.getProperty("tool.jar");
    private static final String STUBS = System.getProperty("stubs.dir");

    @TempDir
    Path dir;

    private record Run(int exitCode, String out, String err) {
    }

    private Run run(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-jar", JAR));
        command.addAll(Arrays.asList(args));
        // The working directory is the temporary directory, so relative paths in the arguments,
        // such as lib or missing.ini, resolve there; standard error goes to a file, so only
        // standard output needs draining while the process runs.
        Process process = new ProcessBuilder(command).directory(dir.toFile())
                .redirectError(dir.resolve("stderr.txt").toFile()).start();
        // Standard output is read to its end before waitFor, since a child that fills an undrained
        // pipe can block and never exit.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exitCode = process.waitFor();
        return new Run(exitCode, out, Files.readString(dir.resolve("stderr.txt")));
    }

    private Path writeIni(String licenseFile) throws IOException, InterruptedException {
        Run template = run("-mode", "template", "-libdir", STUBS, "-license", licenseFile);
        return Files.writeString(dir.resolve("my.ini"), template.out());
    }

    @Test
    void templateNamesAbsoluteLibrariesAndTheLicenseFile() throws Exception {
        Run given = run("-mode", "template", "-libdir", "lib", "-license", "my-license.txt");
        // The tool turns the relative -libdir into an absolute path under the working directory
        // and appends each library file name to it.
        String lib = new File(dir.toFile(), "lib").getAbsolutePath();
        assertEquals(0, given.exitCode());
        assertTrue(given.out().startsWith("[LICENSING]"), given.out());
        assertTrue(given.out().contains("license.file = my-license.txt"), given.out());
        assertTrue(given.out().contains("rms.client.library.name = " + lib + "/liblssrv64.so"), given.out());
        assertTrue(given.out().contains("rms.decode.library.name = " + lib + "/libdecod64.so"), given.out());

        Run defaults = run("-mode", "template");
        assertTrue(defaults.out().contains("license.file = /etc/landetia/radarsw/configuration/license.txt"), defaults.out());
        assertTrue(defaults.out().contains("rms.client.library.name = /usr/landetia/radarsw/licensing/lib/liblssrv64.so"),
                defaults.out());
    }

    @Test
    void lockIdIsTheSameHexCodeEachRun() throws Exception {
        Path ini = writeIni("my-license.txt");

        Run first = run("-mode", "lock-id", "-ini", ini.toString());
        assertEquals(0, first.exitCode(), first.out());
        // The lock code must be exactly sixteen uppercase hexadecimal digits on one line.
        assertTrue(first.out().matches("Lock ID:  [0-9A-F]{16}\\R"), first.out());
        // A second run with the double-dash form of the option must print the same line, so the
        // code is stable and both spellings of the option work.
        assertEquals(first.out(), run("-mode", "lock-id", "--ini", ini.toString()).out());
    }

    @Test
    void lockIdWithoutReadableIniHintsAtTheOption() throws Exception {
        Run run = run("-mode", "lock-id", "-ini", "missing.ini");
        assertEquals(1, run.exitCode());
        assertTrue(run.out().contains("Unable to read file: missing.ini maybe try: --ini FILE"), run.out());
        // Even on failure the tool still prints the Lock ID line, with n/a, as its last output;
        // the match expects a bare line feed.
        assertTrue(run.out().endsWith("Lock ID:  n/a\n"), run.out());
    }

    @Test
    void lockIdWithUnloadableLibraryPrintsTheError() throws Exception {
        Path ini = Files.writeString(dir.resolve("bad.ini"), "[LICENSING]\nrms.client.library.name = /nowhere/liblssrv64.so\n");
        Run run = run("-mode", "lock-id", "-ini", ini.toString());
        assertEquals(1, run.exitCode());
        assertTrue(run.out().startsWith("Error:    Unable to load library '/nowhere/liblssrv64.so'"), run.out());
        assertTrue(run.out().endsWith("Lock ID:  n/a\n"), run.out());
        // The load failure is reported only on standard output, with nothing on standard error.
        assertEquals("", run.err());
    }

    @Test
    void detailsReportsTheRefusedLicense() throws Exception {
        Files.writeString(dir.resolve("my-license.txt"), "\nNOT-A-REAL-LICENCE-STRING\n");
        Path ini = writeIni("my-license.txt");

        Run run = run("-ini", ini.toString());
        assertEquals(1, run.exitCode());
        // The whole report is matched: after a refused licence, every derived field prints n/a or
        // false.
        assertTrue(run.out().matches("(?s)Lock ID:  [0-9A-F]{16}\n"
                + "Error:    Licence string on line 2 refused with status 1\n"
                + "IniFile:  .*\nLicFile:  my-license.txt\nVersion:  n/a\n"
                + "Valid:    false\nActive:   false\nStarts:   n/a\nEnds:     n/a\n"), run.out());
    }

    @Test
    void detailsWithoutLicenseFileHintsAtTheOption() throws Exception {
        Path ini = writeIni("missing-license.txt");

        Run run = run("-ini", ini.toString());
        assertEquals(1, run.exitCode());
        assertTrue(run.out().contains("Unable to read file: missing-license.txt maybe try: --license FILE"), run.out());
        assertTrue(run.out().contains("Valid:    false"), run.out());
    }

    @Test
    void helpAndVersion() throws Exception {
        Run help = run("--help");
        assertEquals(0, help.exitCode());
        assertTrue(help.out().contains("Usage: license-tool"), help.out());
        assertTrue(help.out().contains("-mode <arg>"), help.out());

        Run version = run("--version");
        assertEquals(0, version.exitCode());
        assertTrue(version.out().contains("license-tool version 1.0.0"), version.out());
    }

    @Test
    void unknownModeAndStrayArgumentPrintHelpAndFail() throws Exception {
        // Argument errors go to standard error while the usage text goes to standard output, and
        // both cases exit with 1.
        Run mode = run("-mode", "bogus");
        assertEquals(1, mode.exitCode());
        assertTrue(mode.err().contains("Mode \"bogus\" not recognized"), mode.err());
        assertTrue(mode.out().contains("Usage: license-tool"), mode.out());

        Run stray = run("stray");
        assertEquals(1, stray.exitCode());
        assertTrue(stray.err().contains("Positional arguments not allowed: [stray]"), stray.err());
        assertTrue(stray.out().contains("Usage: license-tool"), stray.out());
    }
}

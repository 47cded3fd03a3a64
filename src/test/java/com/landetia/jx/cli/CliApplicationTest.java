package com.landetia.jx.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.cli.Options;
import org.junit.jupiter.api.Test;

class CliApplicationTest {

    /** Records what its life-cycle methods saw. */
    private static class RecordingApplication extends CliApplication {
        boolean ran;
        boolean stopped;
        List<String> positional;
        String name;

        @Override
        public void onAddOptions(Options aOptions) {
            // Declares "name" as an option that takes a value. onRun requires it, so any run
            // without -name fails.
            aOptions.addOption("name", true, "a name");
        }

        @Override
        public void onRun() {
            ran = true;
            if (getPositionalArgumentsEnabled())
                positional = getPositionalArguments();
            // When the option is absent, this call throws, so name stays null and main returns 1.
            name = getRequiredOptionValue("name");
        }

        @Override
        public void onStop() {
            stopped = true;
        }
    }

    @Test
    void positionalArgumentsOnlyWhenEnabled() {
        RecordingApplication enabled = new RecordingApplication();
        enabled.enablePositionalArguments();
        assertEquals(0, enabled.main(new String[] {"-name", "x", "a", "b"}));
        assertEquals(List.of("a", "b"), enabled.positional);
        // Index 1 of ["a", "b"] gives "b". Index 2 is past the end and yields null rather than
        // throwing.
        assertEquals("b", enabled.getPositionalArgument(1));
        assertNull(enabled.getPositionalArgument(2));

        RecordingApplication disabled = new RecordingApplication();
        // Positional arguments are disabled here, so the extra "a" makes main return 1 before
        // onRun is ever called.
        assertEquals(1, disabled.main(new String[] {"-name", "x", "a"}));
        assertFalse(disabled.ran);
        assertThrows(IllegalStateException.class, () -> disabled.getPositionalArgument(0));
    }

    @Test
    void missingRequiredOptionFailsTheRunAndStillStops() {
        RecordingApplication given = new RecordingApplication();
        assertEquals(0, given.main(new String[] {"-name", "x"}));
        assertEquals("x", given.name);

        RecordingApplication missing = new RecordingApplication();
        // With no arguments, parsing succeeds and onRun starts, but the required-option lookup
        // fails.
        assertEquals(1, missing.main(new String[0]));
        assertTrue(missing.ran);
        assertNull(missing.name);
        assertTrue(missing.stopped);
        assertThrows(IllegalArgumentException.class, () -> missing.getRequiredOptionValues("name"));
    }

    @Test
    void applicationPropertiesOverTheDefaults() {
        RecordingApplication application = new RecordingApplication();
        // The exit code is not checked; only the loaded data and the skipped run matter.
        application.main(new String[] {"--version"});

        AppData data = application.getApplicationData();
        assertEquals("cli-test", data.getName());
        assertEquals("2.5", data.getVersion());
        assertNull(data.getBuild());
        assertTrue(data.getCopyright().contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        assertFalse(application.ran);
    }
}

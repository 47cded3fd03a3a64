/*
 * Checks ConfigurationUtils in two halves: configure and ensureConfigurationPropertiesSet, which
 * turn the directory in one system property into paths in several others, and the readers that
 * answer from an IniConfigurationAccess. The ini helper backs that access with nested maps, so
 * each test builds exactly the sections it needs; clearProperties resets the two input properties
 * after each test so that one test's setup does not decide another's outcome.
 */
package com.landetia.fire.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.landetia.wx.common.service.IniConfigurationAccess;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationUtilsTest {
    /**
     * Held under a shorter name because several tests set, read and clear it.
     */
    private static final String OVERRIDE_PROPERTY =
            ConfigurationUtils.LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME_PROPERTY;

    @TempDir
    Path dir;

    /** The caller's part: an IniConfigurationAccess over sections held in maps. */
    private static IniConfigurationAccess ini(Map<String, Map<String, String>> sections) {
        return new IniConfigurationAccess() {
            @Override
            public String getValue(String section, String key) {
                // An absent section gives null rather than throwing, as the IniConfigurationAccess
                // contract asks.
                Map<String, String> values = sections.get(section);
                return values == null ? null : values.get(key);
            }

            @Override
            public Map<String, String> getSection(String section) {
                return sections.get(section);
            }
        };
    }

    /**
     * Puts both values in one PROVIDERS section so a single call can test radar and lightning
     * together.
     */
    private static IniConfigurationAccess providers(String radar, String lightning) {
        return ini(Map.of(ConfigurationUtils.PROVIDERS_SECTION,
                Map.of(ConfigurationUtils.RADAR_ENABLED, radar, ConfigurationUtils.LIGHTNING_ENABLED, lightning)));
    }

    @AfterEach
    void clearProperties() {
        System.clearProperty(ConfigurationUtils.FIRE_CONFIG_DIR_PROPERTY);
        System.clearProperty(OVERRIDE_PROPERTY);
    }

    @Test
    void configureSetsThePathsUnderTheDirectory() {
        System.setProperty(ConfigurationUtils.FIRE_CONFIG_DIR_PROPERTY, dir.toString());
        ConfigurationUtils.configure(false);

        // Each path is resolved against the directory; the override name defaults to
        // vsoweb-override.ini, and its full path is the directory joined with that name.
        assertEquals(dir.resolve("default/vsoweb-default.ini").toString(), System.getProperty("ini.configuration.file.name"));
        assertEquals("vsoweb-override.ini", System.getProperty(OVERRIDE_PROPERTY));
        assertEquals(dir.resolve("vsoweb-override.ini").toString(), System.getProperty("ini.configuration.override.file.name"));
        assertEquals(dir.resolve("logback.xml").toString(), System.getProperty("logback.configurationFile"));
        assertEquals(dir.resolve("logback.xml").toString(), System.getProperty("logging.config"));
        assertEquals(dir.resolve("vsoweb-client.ini").toString(), System.getProperty("client.ini.configuration.file.name"));
        assertEquals(dir.resolve("radar_centers.properties").toString(), System.getProperty("radar.centers.file.name"));

        // A preset override name is kept and only resolved against the directory, so site.ini
        // becomes dir/site.ini.
        System.setProperty(OVERRIDE_PROPERTY, "site.ini");
        ConfigurationUtils.configure(false);
        assertEquals(dir.resolve("site.ini").toString(), System.getProperty("ini.configuration.override.file.name"));
    }

    @Test
    void withoutTheDirectoryNothingIsConfigured() {
        // Skipped where an environment variable of the same name is set, so the failure expected
        // here rests only on the cleared property.
        assumeTrue(System.getenv(ConfigurationUtils.FIRE_CONFIG_DIR_PROPERTY) == null);

        assertThrows(ImproperlyConfiguredException.class, () -> ConfigurationUtils.configure(false));
        assertThrows(ImproperlyConfiguredException.class, ConfigurationUtils::ensureConfigurationPropertiesSet);
    }

    @Test
    void ensureConfigurationPropertiesSetNeedsAReadableOverrideFile() throws Exception {
        System.setProperty(ConfigurationUtils.FIRE_CONFIG_DIR_PROPERTY, dir.toString());
        // With the directory set but no override file, the check fails and names the full path it
        // expected.
        RuntimeException missing = assertThrows(RuntimeException.class, ConfigurationUtils::ensureConfigurationPropertiesSet);
        assertEquals("Make sure " + dir.resolve("vsoweb-override.ini") + " exists and is readable.", missing.getMessage());

        // A readable override file, even one holding only an empty section, is enough for the
        // check to pass without throwing.
        Files.writeString(dir.resolve("vsoweb-override.ini"), "[PROVIDERS]\n");
        ConfigurationUtils.ensureConfigurationPropertiesSet();
    }

    @Test
    void booleansAcceptTrueYesFalseNoAndFallBackOtherwise() {
        // Case does not matter: TRUE and Yes read as true, False and NO as false.
        assertTrue(ConfigurationUtils.isRadarEnabled(providers("TRUE", "Yes")));
        assertTrue(ConfigurationUtils.isLightningEnabled(providers("TRUE", "Yes")));
        assertFalse(ConfigurationUtils.isRadarEnabled(providers("False", "NO")));
        assertFalse(ConfigurationUtils.isLightningEnabled(providers("False", "NO")));

        // Blank text, an unrecognised word and an absent section all give false.
        assertFalse(ConfigurationUtils.isRadarEnabled(providers("  ", "maybe")));
        assertFalse(ConfigurationUtils.isLightningEnabled(providers("  ", "maybe")));
        assertFalse(ConfigurationUtils.isRadarEnabled(ini(Map.of())));
    }

    @Test
    void radarDisabledTurnsItsServicesOff() {
        Map<String, Map<String, String>> sections = new HashMap<>(Map.of(
                ConfigurationUtils.IRIS_SOCKET_SERVER_SECTION, Map.of(ConfigurationUtils.IRIS_SOCKET_SERVER_HOST_KEY, "localhost"),
                ConfigurationUtils.DATA_MANAGER_SECTION, Map.of(ConfigurationUtils.DATA_MANAGER_URL_KEY, "http://localhost/api"),
                ConfigurationUtils.NOWCAST_GENERAL_SECTION_NAME, Map.of(ConfigurationUtils.NOWCAST_MVF_RUN_PROP, "yes")));
        // Map.copyOf freezes the three sections before PROVIDERS is added, so disabled lacks
        // RADAR_ENABLED while enabled sees it; all other settings are the same, and only the radar
        // switch differs.
        IniConfigurationAccess disabled = ini(Map.copyOf(sections));
        sections.put(ConfigurationUtils.PROVIDERS_SECTION, Map.of(ConfigurationUtils.RADAR_ENABLED, "true"));
        IniConfigurationAccess enabled = ini(sections);

        assertTrue(ConfigurationUtils.isSocketServerEnabled(enabled));
        assertTrue(ConfigurationUtils.isDataManagerEnabled(enabled));
        assertTrue(ConfigurationUtils.isNowcastEnabled(enabled));
        assertFalse(ConfigurationUtils.isSocketServerEnabled(disabled));
        assertFalse(ConfigurationUtils.isDataManagerEnabled(disabled));
        assertFalse(ConfigurationUtils.isNowcastEnabled(disabled));
    }

    @Test
    void radarListStopsAtTheFirstGapAndKeepsRepeatsOnce() {
        // Keys 1 to 3 are present, 4 is not, and 5 is.
        IniConfigurationAccess config = ini(Map.of(ConfigurationUtils.LICENSING_SECTION_NAME, Map.of(
                "radar.list.1", "VAN", "radar.list.2", "KUO", "radar.list.3", "VAN", "radar.list.5", "IKA")));

        // VAN and KUO are taken, the repeated VAN at 3 is dropped, and the gap at 4 ends the walk,
        // so IKA at 5 is never read.
        assertEquals(List.of("VAN", "KUO"), ConfigurationUtils.getUserDefinedRadarList(config));
    }

    @Test
    void clientPortionTakesDefaultsForAbsentKeysAndKeepsEmptyValues() {
        IniConfigurationAccess config = ini(Map.of(ConfigurationUtils.GENERAL_SECTION,
                Map.of(ConfigurationUtils.INITIAL_ZOOM_KEY, "")));

        Map<String, Map<String, String>> client = ConfigurationUtils.getClientPortionOfIni(config);

        // The zoom key is present with an empty value and stays empty; the absent latitude and
        // longitude take their defaults.
        assertEquals(Map.of(ConfigurationUtils.INITIAL_LATITUDE_KEY, ConfigurationUtils.INITIAL_LATITUDE_DEF,
                ConfigurationUtils.INITIAL_LONGITUDE_KEY, ConfigurationUtils.INITIAL_LONGITUDE_DEF,
                ConfigurationUtils.INITIAL_ZOOM_KEY, ""), client.get(ConfigurationUtils.GENERAL_SECTION));
        // Sections missing entirely from the configuration still appear, filled with defaults.
        assertEquals(Map.of(ConfigurationUtils.RADAR_ENABLED, "true", ConfigurationUtils.LIGHTNING_ENABLED, "true"),
                client.get(ConfigurationUtils.PROVIDERS_SECTION));
        assertEquals("0.7", client.get(ConfigurationUtils.LIGHTNING_NETWORK_HEALTH_SECTION)
                .get(ConfigurationUtils.DETECTION_EFFICIENCY_IDEAL));
    }
}

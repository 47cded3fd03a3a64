package com.landetia.fire.util;

import com.landetia.wx.common.service.IniConfigurationAccess;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Property management utility.
 */
public final class ConfigurationUtils {
    
    public static final String FIRE_CONFIG_DIR_PROPERTY = "LANDETIA_RADARSW_CONFIG_DIR";
    public static final String LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME_PROPERTY = "LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME";
    public static final String NOWCAST_GENERAL_SECTION_NAME = "NOWCAST";
    public static final String NOWCAST_MVF_RUN_PROP = "nowcast.mvf.run";
    
    static final String IRIS_SOCKET_SERVER_HOST_KEY = "iris.socket.server.host";
    static final String IRIS_SOCKET_SERVER_SECTION = "IRIS_SOCKET_SERVER";
    static final String DATA_MANAGER_SECTION = "DATA_MANAGER_INTERFACE";
    static final String DATA_MANAGER_URL_KEY = "data.manager.rest.api.url";
    
    public static final String PROVIDERS_SECTION = "PROVIDERS";
    public static final String RADAR_ENABLED = "radar.enabled";
    public static final boolean RADAR_ENABLED_DEFAULT = true;
    public static final String LIGHTNING_ENABLED = "lightning.enabled";
    public static final boolean LIGHTNING_ENABLED_DEFAULT = true;
    /**
     * The order must match PROVIDERS_DEFAULT_VALUES index by index.
     */
    static final String[] PROVIDERS_KEYS = { RADAR_ENABLED, LIGHTNING_ENABLED };
    static final String[] PROVIDERS_DEFAULT_VALUES = new String[] {
        String.valueOf(RADAR_ENABLED_DEFAULT),
        String.valueOf(LIGHTNING_ENABLED_DEFAULT)
    };
    
    public static final String GENERAL_SECTION = "GENERAL";
    public static final String INITIAL_LATITUDE_KEY = "initial.latitude";
    public static final String INITIAL_LATITUDE_DEF  = "60.2814187";
    public static final String INITIAL_LONGITUDE_KEY = "initial.longitude";
    public static final String INITIAL_LONGITUDE_DEF = "24.8741114";
    public static final String INITIAL_ZOOM_KEY = "initial.zoom";
    public static final String INITIAL_ZOOM_DEF = "3";
    /**
     * The order must match GENERAL_DEFAULT_VALUES.
     */
    static final String[] GENERAL_KEYS = { INITIAL_LATITUDE_KEY, INITIAL_LONGITUDE_KEY, INITIAL_ZOOM_KEY };
    static final String[] GENERAL_DEFAULT_VALUES = new String[] {
        INITIAL_LATITUDE_DEF, INITIAL_LONGITUDE_DEF, INITIAL_ZOOM_DEF 
    };
    
    public static final String LIGHTNING_WEBSOCKET_SECTION = "LIGHTNING_WEBSOCKET";
    public static final String WEBSOCKET_AUTH_TOKEN_KEY = "auth.token";
    public static final String WEBSOCKET_AUTH_TOKEN_DEFAULT = "YOUR_AUTH_TOKEN";
    static final String[] LIGHTNING_WEBSOCKET_KEYS = { WEBSOCKET_AUTH_TOKEN_KEY };
    static final String[] LIGHTNING_WEBSOCKET_DEFAULT_VALUES = new String[] { WEBSOCKET_AUTH_TOKEN_DEFAULT };
    
    public static final String LIGHTNING_NETWORK_HEALTH_SECTION = "LIGHTNING_NETWORK_HEALTH";
    public static final String DETECTION_EFFICIENCY_IDEAL   = "detection_efficiency.ideal";
    public static final double DETECTION_EFFICIENCY_IDEAL_DEFAULT   = 0.7d;
    public static final String DETECTION_EFFICIENCY_MINIMUM = "detection_efficiency.minimum";
    public static final double DETECTION_EFFICIENCY_MINIMUM_DEFAULT = 0.7d;
    public static final String DEGREES_OF_FREEDOM_MINIMUM   = "degrees_of_freedom.minimum";
    public static final double DEGREES_OF_FREEDOM_MINIMUM_DEFAULT   = 3.0d;
    public static final String OUT_OF_RANGE_COLOR = "out_of_range.color";
    public static final String OUT_OF_RANGE_COLOR_DEFAULT = "#df1616";
    public static final String IN_RANGE_COLOR = "in_range.color";
    /**
     * An empty default is sent to the client as-is, as an empty string.
     */
    public static final String IN_RANGE_COLOR_DEFAULT = "";
    public static final String LINE_COLOR     = "line.color";
    public static final String LINE_COLOR_DEFAULT = "#363636";
    
    public static final String LICENSING_SECTION_NAME = "LICENSING";
    public static final String LICENSING_RADAR_LIST_KEY_PREFIX = "radar.list.";
    private static List<String> radarList = null;
    
    /**
     * The order must match LIGHTNING_NETWORK_HEALTH_DEFAULT_VALUES. The doubles become strings
     * such as "0.7" and "3.0".
     */
    static final String[] LIGHTNING_NETWORK_HEALTH_KEYS = { DETECTION_EFFICIENCY_IDEAL, DETECTION_EFFICIENCY_MINIMUM, DEGREES_OF_FREEDOM_MINIMUM,
        OUT_OF_RANGE_COLOR, IN_RANGE_COLOR, LINE_COLOR 
    };
    static final String[] LIGHTNING_NETWORK_HEALTH_DEFAULT_VALUES = new String[] { String.valueOf(DETECTION_EFFICIENCY_IDEAL_DEFAULT),
        String.valueOf(DETECTION_EFFICIENCY_MINIMUM_DEFAULT), String.valueOf(DEGREES_OF_FREEDOM_MINIMUM_DEFAULT),
            OUT_OF_RANGE_COLOR_DEFAULT, IN_RANGE_COLOR_DEFAULT, LINE_COLOR_DEFAULT
    };
    
    private ConfigurationUtils() {
        // Also stops instantiation through reflection.
        throw new AssertionError("Utility class");
    }
    
    /**
     * Check that the override ini exists in the configuration directory and is readable.
     */
    private static void validateIniExists() {
        String configDir    = getSystemOrEnvProperty(FIRE_CONFIG_DIR_PROPERTY);
        String configFile   = getSystemOrEnvProperty(LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME_PROPERTY);
        // Must stay in sync with the default in configure(boolean), which uses the same filename.
        configFile = configFile == null ? "vsoweb-override.ini": configFile; // default value
        // Paths.get throws NullPointerException if configDir is null, so
        // ensureConfigurationPropertiesSet checks the directory first.
        Path path = Paths.get(configDir, configFile);
        // canRead is false both for a missing file and an unreadable one, so the message covers
        // both cases.
        if (!path.toFile().canRead()) {
            throw new RuntimeException("Make sure " + path.toString() + " exists and is readable.");
        }
    }
    /**
     * Makes sure configuration properties are set
     */
    public static void ensureConfigurationPropertiesSet() {
        // The order matters: the directory check gives a clear ImproperlyConfiguredException
        // before validateIniExists would build a path from null.
        ensureConfigurationPropertySet();
        validateIniExists();
    }
    
    public static void ensureConfigurationPropertySet() {
        String errorMessage = "Make sure LANDETIA_RADARSW_CONFIG_DIR points to a valid configuration directory!";
        if (getSystemOrEnvProperty(FIRE_CONFIG_DIR_PROPERTY) == null) {
            System.err.println("Environment variable or system property LANDETIA_RADARSW_CONFIG_DIR not set, bailing out!");
            System.err.println(errorMessage);
            throw new ImproperlyConfiguredException(errorMessage);
        }
    }
    
    /**
     * Configure system properties required by FIRE, printing what is set.
     * If the configuration base directory is not defined in a system property,
     * the environment variable LANDETIA_RADARSW_CONFIG_DIR has to be set.
     */
    public static void configure() {
        configure(true);
    }
    
    /**
     * Configure system properties required by FIRE.
     * If the configuration base directory is not defined in a system property,
     * the environment variable LANDETIA_RADARSW_CONFIG_DIR has to be set.
     * @param print whether to print the properties being set to standard error
     */
    public static void configure(boolean print) {
        // Only a system property is checked first. When the value comes from the environment it is
        // copied into a system property, so later getSystemOrEnvProperty calls and dependent code
        // see one source.
        String configDir = System.getProperty(FIRE_CONFIG_DIR_PROPERTY);
        if (configDir == null) {
            if (print) {
                System.err.println("Using environment variable " + FIRE_CONFIG_DIR_PROPERTY + " for configuration directory.");
            }
            configDir = System.getenv(FIRE_CONFIG_DIR_PROPERTY);
            if (configDir != null) {
                setProperty(print, FIRE_CONFIG_DIR_PROPERTY, configDir);
            }
        }
        // Reached when neither a system property nor an environment variable is set.
        if (configDir == null) { 
            throw new ImproperlyConfiguredException("LANDETIA_RADARSW_CONFIG_DIR environment variable nor system property set");
        }
        // Unlike the directory, this filename is not copied from the environment when present. It
        // is always written back as a system property below, including the default.
        String configFile = getSystemOrEnvProperty(LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME_PROPERTY);
        if (configFile == null) {
            configFile = "vsoweb-override.ini";
        } else {
            if (print) {
                System.err.println("Using environment variable " + LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME_PROPERTY + " for vsoweb-override.ini configuration file.");
            }
        }
        setProperty(print, LANDETIA_RADARSW_CONFIG_VSOWEB_OVERRIDE_FILENAME_PROPERTY, configFile);

        // This is under the user's home directory, independent of the configuration directory.
        setProperty(print, "EPSG-HSQL.directory", Paths.get(System.getProperty("user.home"), "tmp", "geotools-epsg-hsql-database").toString());
        // The same logback.xml is published under two property names so that either logging setup
        // that reads one of them finds it.
        setProperty(print, "logback.configurationFile", Paths.get(configDir, "logback.xml").toString());
        setProperty(print, "logging.config", Paths.get(configDir, "logback.xml").toString());

        // The default ini lives in a "default" subdirectory, while the override and client ini
        // files sit directly in the configuration directory.
        setProperty(print, "ini.configuration.file.name", Paths.get(configDir, "default", "vsoweb-default.ini").toString());
        setProperty(print, "ini.configuration.override.file.name", Paths.get(configDir, configFile).toString());
        setProperty(print, "client.ini.configuration.file.name", Paths.get(configDir, "vsoweb-client.ini").toString());
        setProperty(print, "radar.centers.file.name", Paths.get(configDir, "radar_centers.properties").toString());
    }
    
    private static void setProperty(boolean print, String key, String value) {
        if (print) {
            System.err.println("Setting property " + key + " to " + value);
        }
        System.setProperty(key, value);
    }
    
    /**
     * Get system or environment property value given key, return
     * null if not defined either as a system property or environment
     * variable. System property has an advantage over environment variable
     * if both are set.
     * @param key the property or environment variable name
     * @return the property value or null
     */
    public static String getSystemOrEnvProperty(String key) {
        // A system property wins over an environment variable of the same name. An empty system
        // property still wins, because only null falls through.
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        
        return System.getenv(key); 
    }
    
    /**
     * Check if radar is enabled in this configuration
     * @param config the ini configuration
     * @return true if radar is enabled, false otherwise
     */
    public static boolean isRadarEnabled(IniConfigurationAccess config) {
        // The false passed here is what applies when the key is missing or unparsable.
        // RADAR_ENABLED_DEFAULT (true) is used only by getClientPortionOfIni, so the client and
        // server can disagree when the key is absent.
        return getIniBoolean(config, PROVIDERS_SECTION, RADAR_ENABLED, false);
    }
    
    /**
     * Check if lightning is enabled in configuration
     * @param config the ini configuration
     * @return true if lightning is enabled 
     */
    public static boolean isLightningEnabled(IniConfigurationAccess config) {
        // As with radar, a missing or unparsable value means disabled here, while the client
        // portion defaults to true.
        return getIniBoolean(config, PROVIDERS_SECTION, LIGHTNING_ENABLED, false);
    }
    
    /**
     * Checks if socket server is defined in the configuration and 
     * radar in general for this configuration
     * @param config the ini configuration
     * @return true if socket server is defined, false otherwise.
     */
    public static boolean isSocketServerEnabled(IniConfigurationAccess config) {
        // Radar must be enabled as well; a host value alone is not enough.
        return isRadarEnabled(config) && isDefined(config.getValue(IRIS_SOCKET_SERVER_SECTION, IRIS_SOCKET_SERVER_HOST_KEY));
    }

    public static String getIrisSocketServerHost(IniConfigurationAccess config) {
        return config.getValue(IRIS_SOCKET_SERVER_SECTION, IRIS_SOCKET_SERVER_HOST_KEY);
    }
    
    /**
     * Checks if Data Manager is defined in the configuration and 
     * radar in general for this configuration
     * @param config the ini configuration
     * @return true, if Data Manager is defined in the configuration, else false.
     */
    public static boolean isDataManagerEnabled(IniConfigurationAccess config) {
        return isRadarEnabled(config) && isDefined(config.getValue(DATA_MANAGER_SECTION, DATA_MANAGER_URL_KEY));
    }
    
    public static boolean isNowcastEnabled(IniConfigurationAccess config) {
        return isRadarEnabled(config) && getIniBoolean(config, NOWCAST_GENERAL_SECTION_NAME, NOWCAST_MVF_RUN_PROP, false);
    }
    
    public static List<String> getUserDefinedRadarList(IniConfigurationAccess config) {
        // The list is read only once per JVM. Later calls return the same list even when they pass
        // a different config, and nothing here guards the check-then-set against concurrent first
        // calls.
        if (radarList == null) {
            setRadarListFromIni(config);
        }
        return radarList;
    }
    
    /**
     * Get client portion of the INI file
     * @param ini the ini configuration
     * @return new configuration with used subset of configuration options for client
     */
    public static Map<String, Map<String, String>> getClientPortionOfIni(IniConfigurationAccess ini) {
        // Only the listed sections and keys reach the client. Anything else in the ini stays on
        // the server side.
        Map<String, Map<String, String>> conf = new HashMap<>();
        conf.put(PROVIDERS_SECTION, createSection(ini, PROVIDERS_SECTION, PROVIDERS_KEYS, PROVIDERS_DEFAULT_VALUES));
        conf.put(GENERAL_SECTION, createSection(ini, GENERAL_SECTION, GENERAL_KEYS, GENERAL_DEFAULT_VALUES));
        conf.put(LIGHTNING_WEBSOCKET_SECTION, createSection(ini, LIGHTNING_WEBSOCKET_SECTION, LIGHTNING_WEBSOCKET_KEYS, LIGHTNING_WEBSOCKET_DEFAULT_VALUES));
        conf.put(LIGHTNING_NETWORK_HEALTH_SECTION, createSection(ini, LIGHTNING_NETWORK_HEALTH_SECTION, LIGHTNING_NETWORK_HEALTH_KEYS, LIGHTNING_NETWORK_HEALTH_DEFAULT_VALUES));
        return conf;
    }
    
    /**
     * Given string value return whether it is defined or not.
     * @param value - the tested value
     * @return true if value not null and not empty, else false.
     */
    public static boolean isDefined(String value) {
        if (value != null) {
            // Whitespace-only counts as undefined, so "  " is false.
            return !"".equals(value.trim());
        }
        return false;
    }
    
    private static Map<String, String> createSection(IniConfigurationAccess ini, String section, String[] keys, String[] defVals) {
        Map<String, String> props = new HashMap<>();
        
        Map<String, String> sectionVals = ini.getSection(section);
        // A missing section is treated as empty, so every key in it falls back to its default.
        if (sectionVals == null) {
            sectionVals = Collections.<String, String>emptyMap();
        }
        
        for (int i = 0; i <keys.length; i++) {
            String key = keys[i];
            // keys and defVals are parallel arrays matched by index, so both must keep the same
            // length and order. A key present in the section keeps its value even when empty. Only
            // an absent key takes the default.
            String val = sectionVals.getOrDefault(key, defVals[i]);
            props.put(key, val);
        }
        
        return props;
    }
    
    private static boolean getIniBoolean(IniConfigurationAccess config, String section, String key, boolean defVal) {
        return getBoolean(config.getValue(section, key), defVal);
    }

    private static boolean getBoolean(String sval, boolean defVal) {
        // Accepts true/yes and false/no in any case, but not surrounding whitespace: " yes" is
        // defined yet matches neither, so it yields defVal.
        if (isDefined(sval)) {
            if (sval.equalsIgnoreCase("true") || sval.equalsIgnoreCase("yes")) {
                return true;
            } else if (sval.equalsIgnoreCase("false") || sval.equalsIgnoreCase("no")) {
                return false;
            }
        }
        return defVal;
    }
    
    /**
     * Fills the static cache that getUserDefinedRadarList returns. It reads radar.list.1,
     * radar.list.2, ... and stops at the first index whose value is null, so a gap in the
     * numbering (1, 2, 4) leaves out every later entry. Repeated values are kept once, in
     * first-seen order.
     */
    private static void setRadarListFromIni(IniConfigurationAccess config) {
        // The cache is assigned before the loop, so a later call sees a non-null list even if this
        // read stops early. A config with no radar.list.1 gives an empty list, never null.
        radarList = new ArrayList<>();
        int i = 1;
        String configValue = config.getValue(LICENSING_SECTION_NAME,LICENSING_RADAR_LIST_KEY_PREFIX + i);
        while (configValue != null) {
            if (!radarList.contains(configValue)) {
                radarList.add(configValue);
            }
            i++;
            configValue = config.getValue(LICENSING_SECTION_NAME,LICENSING_RADAR_LIST_KEY_PREFIX + i);
        }        
    }
}

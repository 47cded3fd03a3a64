import com.landetia.fire.util.ConfigurationUtils;
import com.landetia.wx.common.service.IniConfigurationAccess;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.ini4j.Ini;

/**
 * How a caller uses ConfigurationUtils: configure the properties, check them, then ask the INI
 * configuration (the default INI file with the override file over it) what is enabled.
 */
public class ConfigurationExample {

    /**
     * Both steps must come before the INI files are loaded, since the two file names are read from
     * system properties.
     */
    public static void main(String[] args) throws IOException {
        ConfigurationUtils.configure();
        // Throws here if the configuration directory is not set, or if the override file is
        // missing or unreadable.
        ConfigurationUtils.ensureConfigurationPropertiesSet();

        // The caller's part: an IniConfigurationAccess over the default and the override INI file.
        Ini ini = new Ini();
        ini.load(new File(System.getProperty("ini.configuration.file.name")));
        // Loaded after the default file so the override file lies over it.
        ini.load(new File(System.getProperty("ini.configuration.override.file.name")));
        IniConfigurationAccess config = new IniConfigurationAccess() {
            @Override
            public String getValue(String section, String key) {
                // Gives null where the section or key is absent, as IniConfigurationAccess asks.
                return ini.get(section, key);
            }

            @Override
            public Map<String, String> getSection(String section) {
                return ini.get(section);
            }
        };

        System.out.println("Radar enabled:         " + ConfigurationUtils.isRadarEnabled(config));
        System.out.println("Lightning enabled:     " + ConfigurationUtils.isLightningEnabled(config));
        System.out.println("Socket server enabled: " + ConfigurationUtils.isSocketServerEnabled(config)
                + " (host " + ConfigurationUtils.getIrisSocketServerHost(config) + ")");
        System.out.println("Data manager enabled:  " + ConfigurationUtils.isDataManagerEnabled(config));
        System.out.println("Nowcast enabled:       " + ConfigurationUtils.isNowcastEnabled(config));
        System.out.println("Radars:                " + ConfigurationUtils.getUserDefinedRadarList(config));
        System.out.println("Client portion:        " + ConfigurationUtils.getClientPortionOfIni(config));
    }
}

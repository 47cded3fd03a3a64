package com.landetia.wx.common.service;

import java.util.Map;

/**
 * Read access to an INI configuration. The caller of ConfigurationUtils hands in its
 * implementation.
 */
public interface IniConfigurationAccess {

    /**
     * @param section the section name, without brackets
     * @param key the key in that section
     * @return the value, or null where the section or the key is not there
     */
    String getValue(String section, String key);

    /**
     * @param section the section name, without brackets
     * @return the keys and values of the section, or null where the section is not there
     */
    Map<String, String> getSection(String section);
}

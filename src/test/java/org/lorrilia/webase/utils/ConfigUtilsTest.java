/*
 * Checks config loading. AppConfig.current reads a settings file from the classpath with logging
 * on and debug off. ConfigUtils parses properties text through typed getters that fall back to a
 * default.
 */
package org.lorrilia.webase.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class ConfigUtilsTest {

    @Test
    public void appConfigLoadsSettingsFile(){
        assertNotNull(AppConfig.current.config);
        assertEquals("true", AppConfig.current.config.getString("log_enabled"));
        assertTrue(AppConfig.current.getLogEnabled());
        assertFalse(AppConfig.current.getDebugEnabled());
    }

    @Test
    public void readsValuesAndFallsBackToDefaults(){
        ConfigUtils config = ConfigUtils.loadFromStream(new ByteArrayInputStream("port=8080\non=true\nname=web\nbad=x\n".getBytes()));
        assertEquals(8080, config.getInt("port", 1));
        assertTrue(config.getBoolean("on", false));
        assertEquals("web", config.getString("name"));
        // A value that does not parse as an int, like x, gives the default instead of an error.
        assertEquals(1, config.getInt("bad", 1));
        assertEquals(1, config.getInt("missing", 1));
        // A missing key gives the default, so true comes back even though the getter's usual
        // result would be false.
        assertTrue(config.getBoolean("missing", true));
        assertNull(config.getString("missing"));
    }

    @Test
    public void missingSourceGivesNull(){
        // A missing stream or resource yields null rather than an empty config.
        assertNull(ConfigUtils.loadFromStream(null));
        assertNull(ConfigUtils.loadFromClasspath("/no-such.properties"));
    }
}

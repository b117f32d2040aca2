/*
 * Wraps a Properties object loaded from a stream or classpath resource and reads typed values with
 * defaults. The instance getters delegate to static versions that accept any Properties.
 */
package org.lorrilia.webase.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigUtils {

    

    private final Properties properties = new Properties();

    

    /**
     * Instances come only from the load methods.
     */
    private ConfigUtils(){}

    

    public int getInt(String key, int defaultValue){
        return getInt(properties, key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue){
        return getBoolean(properties, key, defaultValue);
    }

    public String getString(String key){
        return properties.getProperty(key);
    }

    

    public static ConfigUtils loadFromStream(InputStream stream){
        ConfigUtils config = null;
        // A null stream, such as a resource that was not found, returns null instead of an empty
        // config. A load failure is printed, and the partly loaded instance is still returned.
        if (stream != null){
            try {
                config = new ConfigUtils();
                config.properties.load(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    

    public static ConfigUtils loadFromClasspath(String path){
        // A leading slash resolves the path from the classpath root; without one, it resolves
        // relative to this class's package.
        InputStream stream = ConfigUtils.class.getResourceAsStream(path);
        ConfigUtils config = loadFromStream(stream);
        try {
            // Closed here because loadFromStream leaves closing to the caller.
            if (stream != null) stream.close();
        }catch(IOException e){}
        return config;
    }

    

    public static int getInt(Properties properties, String key, int defaultValue){
        if ((properties == null) || (StringUtils.isEmpty(key))) return defaultValue;
        try{
            // A missing key makes parseInt(null) throw, as does a non-numeric value, and the
            // caught exception keeps the default. For example, "12" gives 12, while "abc" gives
            // defaultValue.
            defaultValue = Integer.parseInt(properties.getProperty(key));
        }catch(Exception e){}
        return defaultValue;
    }


    public static boolean getBoolean(Properties properties, String key, boolean defaultValue){
        if ((properties == null) || (StringUtils.isEmpty(key))) return defaultValue;
        String value = properties.getProperty(key);
        // a missing key falls back to the default
        if (value == null) return defaultValue;
        // Only "true", ignoring case, gives true. Any other present value, such as "yes" or "1",
        // gives false, not the default.
        return Boolean.parseBoolean(value);
    }
}

/*
 * Writes info messages to a commons-logging log named "webase" and prints stack traces. Each is
 * gated by a flag copied from AppConfig.current when the class loads.
 */
package org.lorrilia.webase.utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogUtils {

    

    public static final Log Logger = LogFactory.getLog("webase");

    /**
     * Copied once at class load. Being public and mutable, it can be toggled at runtime
     * independently of AppConfig.
     */
    public static boolean LogEnabled = AppConfig.current.getLogEnabled();

    public static boolean PrintTraceEnabled = AppConfig.current.getPrintTraceEnabled();

    

    public static void info(String text){
        info(null, text);
    }

    public static void info(String logger, String text){
        // Empty text is dropped, and a non-empty logger name is prefixed as "name: text".
        if(!LogEnabled || StringUtils.isEmpty(text)) return;

        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(logger)){
            builder.append(logger).append(": ");
        }
        builder.append(text);

        if (Logger != null){
            Logger.info(builder.toString());
        }
    }

    

    public static void printStackTrace(Throwable e){
        if(!PrintTraceEnabled || e == null) return;
        e.printStackTrace();
    }

    

    public static void logException(Throwable e){
        if (e != null){
            if (PrintTraceEnabled) e.printStackTrace();
            // Only the message is logged, so an exception with a null or empty message logs
            // nothing.
            info(e.getMessage());
        }
    }
}

/*
 * Holds process-wide flags read once from dragonscale.properties on the classpath into the single
 * shared instance current. The constructor reads each flag with a default: authorization and
 * logging on, stack-trace printing and debug off. The getters return those cached values. Because
 * the class extends HashMap, the same instance can also carry arbitrary keyed values.
 */
package org.lorrilia.webase.utils;

import java.util.HashMap;

public final class AppConfig extends HashMap<String, Object> {

    private static final long serialVersionUID = 3897587827723502033L;

    public static final AppConfig current = new AppConfig();

    /**
     * Field initializers run before the constructor body, so config is already loaded when the
     * constructor reads from it.
     */
    public final ConfigUtils config = ConfigUtils.loadFromClasspath("/dragonscale.properties");

    

    private boolean authorize_enabled = true;

    public boolean getAuthorizeEnabled(){
        return authorize_enabled;
    }

    private boolean log_enabled = true;

    public boolean getPrintTraceEnabled(){
        return print_trace_enabled;
    }

    private boolean print_trace_enabled = false;

    public boolean getLogEnabled(){
        return log_enabled;
    }

    private boolean debug_enabled = false;

    public boolean getDebugEnabled(){
        return debug_enabled;
    }

    

    private static final String key_authorize_enabled = "authorize_enabled";

    private static final String key_log_enabled = "log_enabled";

    private static final String key_print_trace_enabled = "print_trace_enabled";

    private static final String key_debug_enabled = "debug_enabled";

    

    

    private AppConfig(){

        authorize_enabled = config.getBoolean(key_authorize_enabled, true);

        log_enabled = config.getBoolean(key_log_enabled, true);

        print_trace_enabled = config.getBoolean(key_print_trace_enabled, false);

        debug_enabled = config.getBoolean(key_debug_enabled, false);

    }
}

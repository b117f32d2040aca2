/*
 * Captures what LogUtils sends to the java.util.logging logger named webase. A handler added
 * before each test records every message, and each test checks either the message text or that
 * nothing was logged.
 */
package org.lorrilia.webase.utils;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogUtilsTest {

    /**
     * Logger.getLogger returns the same shared logger that LogUtils writes to, so the handler sees
     * its records.
     */
    private final Logger logger = Logger.getLogger("webase");

    private final List<String> messages = new ArrayList<>();

    private final Handler handler = new Handler() {
        public void publish(LogRecord record){ messages.add(record.getMessage()); }
        public void flush(){}
        public void close(){}
    };

    @Before
    public void addHandler(){
        logger.addHandler(handler);
    }

    @After
    public void removeHandler(){
        logger.removeHandler(handler);
        // LogEnabled is static, so resetting it here stops one test's switch from silencing the
        // tests after it.
        LogUtils.LogEnabled = true;
    }

    @Test
    public void infoReachesWebaseLog(){
        LogUtils.info("tag", "text");
        LogUtils.info("plain");
        // A tag and text are joined as "tag: text"; a single argument is logged unchanged.
        assertEquals("[tag: text, plain]", messages.toString());
    }

    @Test
    public void skipsEmptyTextAndDisabledLog(){
        // Empty or null text logs nothing, and so does any call while LogEnabled is false.
        LogUtils.info("tag", "");
        LogUtils.info("tag", null);
        LogUtils.LogEnabled = false;
        LogUtils.info("tag", "text");
        assertTrue(messages.isEmpty());
    }

    @Test
    public void logExceptionLogsMessage(){
        LogUtils.logException(new IllegalStateException("broken"));
        assertEquals("[broken]", messages.toString());
    }
}

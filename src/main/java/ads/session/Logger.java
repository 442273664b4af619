/*
 * Gives a logger named after a class's simple name, picking an Android-backed logger on the Dalvik
 * VM and a JVM-backed one everywhere else.
 */
package ads.session;

import logging.AndroidLogger;
import logging.JvmLogger;

public abstract class Logger {
    public Logger(int dummy) {}

    public static Logger getLogger(Class cls) {
        // The VM name is compared ignoring case.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new AndroidLogger(cls.getSimpleName());
        } else {
            return new JvmLogger(cls.getSimpleName());
        }
    }

    public abstract void flush();

    public abstract void info(String msg);

    public abstract void error(String msg);
}

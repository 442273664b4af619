// Stand-in for AdColony's plain JVM logger: writes to System.out and System.err, prefixed with a name.
package logging;

import ads.session.Logger;

public class JvmLogger extends Logger {
    private final String name;

    public JvmLogger(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public void flush() {
        System.out.flush();
        System.err.flush();
    }

    @Override
    public void info(String msg) {
        System.out.println(name + ": " + msg);
    }

    @Override
    public void error(String msg) {
        System.err.println(name + ": " + msg);
    }
}

/*
 * A Callable that also exposes its result through getResult.
 */
package ads.session;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
    T getResult();
}

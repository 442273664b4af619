/*
 * Declares an abstract bridge for lenient header adding and connection-pool lookup and
 * deduplication, reached through one shared static instance that a concrete subclass must fill.
 */
package app.net;

import java.net.Socket;

import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;

/**
 * Subclasses supply lenient header adding and the pool's connection lookup and deduplication.
 */
public abstract class SocketBridge {
  /**
   * Starts null, so calls through it before a subclass instance is stored here throw
   * NullPointerException.
   */
  public static SocketBridge instance;

  public abstract void addLenient(Headers.Builder builder, String name, String value);

  public abstract Socket deduplicate(
      ConnectionPool pool,
      Address address,
      StreamAllocation streamAllocation);

  public abstract RealConnection get(
      ConnectionPool pool,
      Address address,
      StreamAllocation streamAllocation,
      Route route);
}

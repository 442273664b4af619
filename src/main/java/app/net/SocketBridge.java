package app.net;

import java.net.Socket;

import connection.SocketConfig;
import connection.SocketSession;
import http.ConnectionOptions;
import http.Endpoint;
import http.Logger;
import http.Request;

/**
 * Subclasses supply socket and session creation and logging.
 */
public abstract class SocketBridge {
  /**
   * Shared static holder, null until it is assigned.
   */
  public static SocketBridge instance;

  public abstract void log(Logger.LogRecord record, String tag, String message);

  public abstract Socket createSocket(
      Endpoint endpointDto,
      Request request,
      SocketConfig socketConfig);

  public abstract SocketSession createSession(
      Endpoint endpointDto,
      Request request,
      SocketConfig socketConfig,
      ConnectionOptions options);
}

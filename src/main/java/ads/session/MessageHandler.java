/*
 * Refreshes its session each time a message arrives, but only when SessionManager.accepts allows
 * that message.
 */
package ads.session;

public class MessageHandler implements MessageListener {
    public final SessionManager session;

    public MessageHandler(SessionManager session) {
        this.session = session;
    }

    @Override
    public void onMessage(AdMessage message) {
        if (SessionManager.accepts(session, message)) {
            session.update();
        }
    }
}

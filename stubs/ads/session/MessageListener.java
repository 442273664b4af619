// Stand-in for AdColony's listener of messages from its native side.
package ads.session;

public interface MessageListener {
    void onMessage(AdMessage message);
}

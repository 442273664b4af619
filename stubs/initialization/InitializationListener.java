// Stand-in for Google Mobile Ads' listener told when the SDK start ends.
package initialization;

public interface InitializationListener {
    void onInitialized(InitializationState state);
}

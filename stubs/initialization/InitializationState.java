// Stand-in for Google Mobile Ads' start state: a short description.
package initialization;

public class InitializationState {
    public final String description;

    public InitializationState(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}

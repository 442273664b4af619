/*
 * Holds a string value and an enabled flag.
 */
package ads.session;

public class ConfigValue {
    public String value;
    public boolean enabled;

    public ConfigValue(String feature, String value, int num, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}

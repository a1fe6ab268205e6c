/*
 * Wraps a default rate in a nested Settings object; Settings can only be built from within this
 * package.
 */
package app.plugin.callbacks;

public class ServiceConfig {
    public final Settings settings;

    public ServiceConfig(int defaultRate) {
        settings = new Settings(defaultRate);
    }

    public static class Settings {
        public final int defaultRate;

        Settings(int defaultRate) {
            this.defaultRate = defaultRate;
        }
    }
}

/*
 * Mutable carrier for an initialized app's name, options, collection flag and plugin constants.
 */
package firebasecore;

import java.util.Map;

public class InitializeAppResponse {
    public String name;
    public OptionsMessage options;
    public Boolean dataCollectionEnabled;
    public Map pluginConstants;
}

/*
 * Builds an emoji font config from the first content provider that answers the emoji-font action
 * and has provider info, or returns null when none does.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.provider.FontRequest;
import emoji.FontConfig;
import emoji.FontMetadataLoader;

public class FontConfigFactory {
    public static FontConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = info.providerInfo;
            if (p != null) {
                // The request uses the provider's authority and package with a fixed query string.
                return new FontConfig(new FontMetadataLoader(context, new FontRequest(p.authority, p.packageName, "emojicompat-emoji-font")));
            }
        }
        return null;
    }
}

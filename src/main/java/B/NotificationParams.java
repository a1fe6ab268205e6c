/*
 * Keeps a copy of a message's data Bundle and reads notification fields from it as strings,
 * converting them to booleans, numbers, localized text, vibration timings and light settings. All
 * readers go through t(key), so each gets the legacy-prefix fallback, and most bad values yield
 * null rather than throwing.
 */
package B;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import org.json.JSONArray;
import org.json.JSONException;

public class NotificationParams {
    public Object t;

    public NotificationParams(Bundle data) {
        // Copying means later puts or removes on the caller's Bundle don't change what these
        // readers see.
        t = new Bundle(data);
    }

    // Keys are read as "gcm.n.x" and, failing that, as the older "gcm.notification.x".
    public String t(String key) {
        Bundle data = (Bundle) t;
        String v = data.getString(key);
        // substring(6) drops the six-character "gcm.n." prefix, so "gcm.n.title" falls back to
        // "gcm.notification.title"; keys with any other prefix get no fallback.
        return v == null && key.startsWith("gcm.n.") ? data.getString("gcm.notification." + key.substring(6)) : v;
    }

    public boolean g(String key) {
        String v = t(key);
        // True for "1" or any case of "true"; null or anything else gives false.
        return "1".equals(v) || Boolean.parseBoolean(v);
    }

    public Integer i(String key) {
        String v = t(key);
        // A missing or empty value returns null quietly; only a non-numeric one such as "1.5" is
        // logged.
        if (TextUtils.isEmpty(v)) return null;
        try {
            return Integer.valueOf(v);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + key + "(" + v + ") into an int");
            return null;
        }
    }

    public Long p() {
        String v = t("gcm.n.event_time");
        if (TextUtils.isEmpty(v)) return null;
        try {
            return Long.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Text given directly, else a string resource named by key_loc_key, formatted with key_loc_args.
    public String q(String pkg, Resources res, String key) {
        String v = t(key);
        if (!TextUtils.isEmpty(v)) return v;
        String locKey = t(key + "_loc_key");
        // getIdentifier yields 0 for an unknown name, so a missing loc key and an unknown resource
        // both end at null.
        int id = TextUtils.isEmpty(locKey) ? 0 : res.getIdentifier(locKey, "string", pkg);
        if (id == 0) return null;
        JSONArray args = json(key + "_loc_args");
        if (args == null) return res.getString(id);
        Object[] a = new Object[args.length()];
        // opt keeps each element's JSON type, so args ["x", 3] format as a string and a number.
        for (int n = 0; n < a.length; n++) a[n] = args.opt(n);
        return res.getString(id, a);
    }

    public long[] v() {
        JSONArray a = json("gcm.n.vibrate_timings");
        // An empty or one-element array gives null; non-numeric elements become 0 through optLong.
        if (a == null || a.length() <= 1) return null;
        long[] r = new long[a.length()];
        for (int n = 0; n < r.length; n++) r[n] = a.optLong(n);
        return r;
    }

    // [colour, on ms, off ms], or null when malformed.
    public int[] k() {
        JSONArray a = json("gcm.n.light_settings");
        if (a == null || a.length() != 3) return null;
        try {
            // parseColor throws IllegalArgumentException on an unknown colour and getInt throws
            // JSONException on a non-number; both are caught below.
            return new int[] {Color.parseColor(a.getString(0)), a.getInt(1), a.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + a);
            return null;
        }
    }

    // The analytics keys and the sender, passed on with click and dismiss intents.
    public Bundle z() {
        Bundle data = (Bundle) t, r = new Bundle();
        for (String key : data.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) r.putString(key, data.getString(key));
        }
        return r;
    }

    private JSONArray json(String key) {
        String v = t(key);
        if (TextUtils.isEmpty(v)) return null;
        try {
            return new JSONArray(v);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + key + ": " + v);
            return null;
        }
    }
}

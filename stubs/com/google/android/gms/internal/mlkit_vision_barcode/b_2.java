// Stand-in for a Play services internal helper: joins the parts of exception messages.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class b_2 {
    public static String g(int v, String pre, String post) {
        return pre + v + post;
    }

    public static String h(String a, String b) {
        return a + b;
    }
}

/*
 * Holds in f the text that NotificationBuilder.a shows when expanded; the constructor sets
 * nothing.
 */
package i0;

// Big-text style.
public class BigTextStyle {
    public CharSequence f;

    public BigTextStyle(int unused) {
    }
}

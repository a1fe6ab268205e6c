/*
 * Immutable pair of a key's physical and logical codes, both fixed in the constructor.
 */
package compat;

public class KeyPressState {
    public final long physicalKey;
    public final long logicalKey;

    public KeyPressState(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}

/*
 * Single-method callback that LiveData calls with each delivered value.
 */
package androidx.camera.core.impl;

public interface Observer {
    void a(Object value);
}

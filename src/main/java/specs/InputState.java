/*
 * Two input states, ACTIVE and INACTIVE, that are passed to value observers.
 */
package specs;

public enum InputState { ACTIVE, INACTIVE }

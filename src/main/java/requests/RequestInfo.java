/*
 * Empty request type with no fields or methods.
 */
package requests;

public class RequestInfo {
}

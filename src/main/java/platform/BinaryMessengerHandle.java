/*
 * BinaryMessenger subtype that adds no members.
 */
package platform;

public interface BinaryMessengerHandle extends y6.BinaryMessenger {
}

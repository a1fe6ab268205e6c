/*
 * Gives access to the player's current period uid.
 */
package player;

public interface PlayerHandle {
    Object getCurrentPeriodUid();
}

/*
 * Empty type passed to findCurrentPeriod.
 */
package player;

public class TimelinePeriod {
}

/*
 * Declares an empty interface with no members to implement.
 */
package app.billing;

public interface PurchaseMarker
{
}

/*
 * Empty marker type with no methods, implemented by PaymentManager.
 */
package payment;

public interface PaymentTarget {
}

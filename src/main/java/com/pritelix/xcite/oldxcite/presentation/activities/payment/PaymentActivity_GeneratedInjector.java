/*
 * Declares one component method that performs injection into a given PaymentActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}

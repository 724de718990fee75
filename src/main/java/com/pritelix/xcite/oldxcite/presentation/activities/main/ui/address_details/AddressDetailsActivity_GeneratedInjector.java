/*
 * Contract that a Dagger component implements to inject an AddressDetailsActivity's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details;

public interface AddressDetailsActivity_GeneratedInjector {
  void injectAddressDetailsActivity(AddressDetailsActivity addressDetailsActivity);
}

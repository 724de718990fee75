/*
 * Contract that a Dagger component implements to inject an AddressBookActivity's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook;

public interface AddressBookActivity_GeneratedInjector {
  void injectAddressBookActivity(AddressBookActivity addressBookActivity);
}

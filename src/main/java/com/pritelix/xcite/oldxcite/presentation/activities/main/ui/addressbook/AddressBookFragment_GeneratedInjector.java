/*
 * Contract that a Dagger component implements to inject an AddressBookFragment's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook;

public interface AddressBookFragment_GeneratedInjector {
  void injectAddressBookFragment(AddressBookFragment addressBookFragment);
}

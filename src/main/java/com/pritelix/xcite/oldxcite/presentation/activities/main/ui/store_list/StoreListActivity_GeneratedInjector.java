/*
 * Contract a component implements to fill a StoreListActivity's injected fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list;

public interface StoreListActivity_GeneratedInjector {
  void injectStoreListActivity(StoreListActivity storeListActivity);
}

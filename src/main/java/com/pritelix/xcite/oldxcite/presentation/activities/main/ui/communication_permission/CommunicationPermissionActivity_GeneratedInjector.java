/*
 * Declares the single method a Hilt component implements so that this activity can receive its
 * injected fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission;

public interface CommunicationPermissionActivity_GeneratedInjector {
  void injectCommunicationPermissionActivity(
      CommunicationPermissionActivity communicationPermissionActivity);
}

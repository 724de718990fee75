/*
 * Declares the one method a component implements to fill a CmsPageActivity's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms;

public interface CmsPageActivity_GeneratedInjector {
  void injectCmsPageActivity(CmsPageActivity cmsPageActivity);
}

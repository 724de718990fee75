// Plain stand-in for the MoEngage SDK core (not served by any registry): configuration values.
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

class NotificationConfig(val smallIcon: Int, val largeIcon: Int)

class FcmConfig(val isRegistrationEnabled: Boolean)

// Plain stand-in for the MoEngage SDK core (not served by any registry).
package com.moengage.core.model

enum class AppStatus { INSTALL, UPDATE }

enum class IntegrationPartner { SEGMENT }

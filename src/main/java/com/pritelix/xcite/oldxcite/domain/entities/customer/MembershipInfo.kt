package com.pritelix.xcite.oldxcite.domain.entities.customer

/** The answer to customer/update/; the app reads none of its fields. */
class MembershipInfo

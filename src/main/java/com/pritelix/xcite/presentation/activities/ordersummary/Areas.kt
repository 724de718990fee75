package com.pritelix.xcite.presentation.activities.ordersummary

/** The areas offered by the address picker. */
class Areas : ArrayList<AddressField>()

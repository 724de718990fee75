package com.pritelix.xcite.presentation.activities.ordersummary

/** The provinces offered by the address picker. */
class Provinces : ArrayList<AddressField>()

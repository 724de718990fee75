package com.pritelix.xcite.presentation.activities.ordersummary

/** The address being edited in the address picker; a new one starts empty. */
class CustomerAddressModel

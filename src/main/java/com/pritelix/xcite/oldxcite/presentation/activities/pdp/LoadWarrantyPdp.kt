/*
 * Asks the view model for warranty product details for the slug in the fragment's navigation
 * arguments, passing the fixed values "WEX1" and "1".
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.navigation.NavArgsLazy

suspend fun OldPdpFragment.loadWarrantyPdp(args: NavArgsLazy<OldPdpFragmentArgs>) {
    viewModel.warrantyPDP(args.value.slug , "WEX1", "1")
}

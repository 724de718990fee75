package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param ownerProducer the initializer returning the instance of [T]
 */
fun <T : ViewModelStoreOwner> Fragment.getOwnerProducerB(
    ownerProducer: () -> T
): () -> ViewModelStoreOwner =
    { ownerProducer() }

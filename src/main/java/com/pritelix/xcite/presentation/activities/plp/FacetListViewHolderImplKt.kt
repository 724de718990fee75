/*
 * Gives any ViewGroup a LayoutInflater built from its own context.
 */
@file:JvmName("FacetListViewHolderImplKt")

package com.pritelix.xcite.presentation.activities.plp

import android.view.LayoutInflater
import android.view.ViewGroup

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

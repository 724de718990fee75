/*
 * Empty Dagger object module; it contributes no bindings to the graph.
 */
package com.pritelix.xcite.oldxcite.di

import dagger.Module

@Module
object DialogsModule

/*
 * Turns the injected Activity into a BaseActivity by casting; unscoped, and it throws
 * ClassCastException for activities that do not extend BaseActivity.
 */
package com.pritelix.xcite.oldxcite.di

import android.app.Activity
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity
import dagger.Module
import dagger.Provides

@Module
object NavigationModule {

    @Provides
    fun provideBaseActivity(activity: Activity): BaseActivity {
        return activity as BaseActivity
    }
}

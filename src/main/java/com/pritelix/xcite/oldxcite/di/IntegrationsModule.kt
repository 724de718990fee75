/*
 * Provides single instances of the analytics, crash-reporting, Facebook event logging and
 * push-notification objects. FirebaseAnalytics feeds AnalyticsManager. The system
 * NotificationManager, item resolver and notification builder provided here are combined into one
 * PushNotification.
 */
package com.pritelix.xcite.oldxcite.di

import android.app.NotificationManager
import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.helpers.notifications.helper.PushNotification
import com.pritelix.xcite.helpers.notifications.helper.builder.notification.DefaultNotificationBuilder
import com.pritelix.xcite.helpers.notifications.helper.builder.notification.NotificationBuilder
import com.pritelix.xcite.helpers.notifications.helper.resolver.NotificationItemResolver
import com.pritelix.xcite.helpers.notifications.helper.resolver.PushNotificationItemResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object IntegrationsModule {
    @Singleton
    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context as XciteApp)

    @Singleton
    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()

    @Singleton
    @Provides
    fun provideAnalyticsManager(firebaseAnalytics: FirebaseAnalytics): AnalyticsManager =
        AnalyticsManager(firebaseAnalytics)

    @Singleton
    @Provides
    fun providePushNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Singleton
    @Provides
    fun providePushNotificationItemResolver(): NotificationItemResolver =
        PushNotificationItemResolver()

    @Singleton
    @Provides
    fun provideNotificationBuilder(): NotificationBuilder =
        DefaultNotificationBuilder()

    @Singleton
    @Provides
    fun provideAppEventsLogger(@ApplicationContext context: Context): AppEventsLogger =
        AppEventsLogger.newLogger(context)

    @Singleton
    @Provides
    fun providePushNotification(
        notificationManager: NotificationManager,
        notificationItemResolver: NotificationItemResolver,
        notificationBuilder: NotificationBuilder
    ): PushNotification =
        PushNotification(
            notificationManager,
            notificationItemResolver,
            notificationBuilder
        )
}

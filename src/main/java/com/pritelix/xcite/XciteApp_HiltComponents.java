/*
 * Describes the app's Dagger component tree as nested abstract classes, and Dagger builds their
 * implementations from these declarations. Components are linked by the small builder modules at
 * the end of the file. Each of those modules names one subcomponent and binds its Builder to
 * Hilt's generic builder type, and the component that installs it becomes that subcomponent's
 * parent. The resulting tree has SingletonC at the root with ActivityRetainedC and ServiceC below
 * it. ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC,
 * and ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors, so the
 * component a module is installed in decides which activities, fragments, view models and services
 * can use it.
 */
package com.pritelix.xcite;

import com.pritelix.xcite.helpers.notifications.NotificationService_GeneratedInjector;
import com.pritelix.xcite.oldxcite.di.AppModule;
import com.pritelix.xcite.oldxcite.di.ContextModule;
import com.pritelix.xcite.oldxcite.di.CoroutineDispatcherModule;
import com.pritelix.xcite.oldxcite.di.DialogsModule;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule;
import com.pritelix.xcite.oldxcite.di.NavigationModule;
import com.pritelix.xcite.oldxcite.di.RepositoryModule;
import com.pritelix.xcite.oldxcite.domain.DomainModule;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases;
import com.pritelix.xcite.oldxcite.domain.MapperModule;
import com.pritelix.xcite.oldxcite.network.NetworkModule;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete.DeleteAccountConfirmationInfoFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete.DeleteAccountFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.dialogs.AddToCartDialog_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.DeliveryGroupsFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeFragmentOldXcite_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.CheckoutDeliverySummaryViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.OldOrderSummaryFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpOldxciteFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListRemoveItemConfirmDialog_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.menu.OldMenuFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.menucategorypage.OldMenuCategoryFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.payment.PaymentActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldBasicPlanFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldPdpFragment_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebActivity_GeneratedInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebViewModel_HiltModules;
import com.pritelix.xcite.oldxcite.presentation.fragments.AddressMapFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.MainActivity_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.cart.CartFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.home.HomeFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel_HiltModules;
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.menu.MenuFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.menucategorypage.MenuCategoryFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.ordersummary.OrderSummaryFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.pdp.PdpFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.plp.PlpFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.splash.SplashActivity_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.user.UserFragment_GeneratedInjector;
import com.pritelix.xcite.presentation.activities.web.WebFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class XciteApp_HiltComponents {
  /**
   * The private constructor stops anyone from instantiating this holder; only the nested types
   * matter, and Dagger creates their implementations.
   */
  private XciteApp_HiltComponents() {}

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ContextModule.class,
          CoroutineDispatcherModule.class,
          DomainModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IntegrationsModule.class,
          MapperModule.class,
          NetworkModule.class,
          RemoteDataSourceModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      XciteApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-level component, a child of ActivityRetainedC because ActivityCBuilderModule is
   * installed there. DialogsModule and NavigationModule bindings reach this component, FragmentC,
   * ViewC and ViewWithFragmentC, but not ViewModelC, which is a sibling, and not SingletonC or
   * ServiceC. Each injector interface adds an inject method for one activity type. The second
   * WebActivity injector is written fully qualified because its simple name is already taken by
   * the imported one from the other package. The entry points give Hilt's activity code the
   * default view model factories and the builders for FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          DialogsModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NavigationModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements
      BaseActivity_GeneratedInjector,
      AccountInfoActivity_GeneratedInjector,
      AddressDetailsActivity_GeneratedInjector,
      CmsPageActivity_GeneratedInjector,
      CommunicationPermissionActivity_GeneratedInjector,
      OrderTrackingActivity_GeneratedInjector,
      StoreListActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      LanguageCountrySelectionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      com.pritelix.xcite.presentation.activities.web.WebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this Builder to ActivityComponentBuilder, so Hilt's activity
    // manager can create ActivityC knowing only the generic type; it passes the activity instance
    // before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-view-model component, a child of ActivityRetainedC through ViewModelCBuilderModule; one is
   * built for each view model that HiltViewModelFactory creates. Each BindsModule puts one view
   * model's provider into the class-name-keyed map that ViewModelFactoriesEntryPoint exposes. For
   * example, a request for HomeViewModel passes only if ActivityRetainedC's key set holds its
   * name, through HomeViewModel_HiltModules.KeyModule. A new ViewModelC then looks up
   * HomeViewModel in this map, through the matching BindsModule. View models can use
   * DomainUseCases from ActivityRetainedC but not activity bindings such as DialogsModule.
   */
  @Subcomponent(
      modules = {
          AboutPageMenuViewModel_HiltModules.BindsModule.class,
          AccountInfoViewModel_HiltModules.BindsModule.class,
          AccountMenuViewModel_HiltModules.BindsModule.class,
          AddressBookViewModel_HiltModules.BindsModule.class,
          AddressDetailsViewModel_HiltModules.BindsModule.class,
          CategoryTreeViewModel_HiltModules.BindsModule.class,
          CheckoutDeliveryGroupsViewModel_HiltModules.BindsModule.class,
          CheckoutDeliverySummaryViewModel_HiltModules.BindsModule.class,
          CmsPageViewModel_HiltModules.BindsModule.class,
          CommunicationPermissionViewModel_HiltModules.BindsModule.class,
          ConfigViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          OldCartViewModel_HiltModules.BindsModule.class,
          OldDashboardViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrderTrackingViewModel_HiltModules.BindsModule.class,
          PlpViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          StoreListViewModel_HiltModules.BindsModule.class,
          SuccessViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          WishListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder to ViewModelComponentBuilder, which
    // HiltViewModelFactory uses to start a fresh ViewModelC for each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity, a child of ActivityC. It lists no modules
   * and no injector interfaces, so it adds no bindings of its own and offers only what ActivityC
   * and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this Builder to ViewComponentBuilder; it receives the view instance
     * before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views inside a fragment, a child of FragmentC, so unlike ViewC it also sees
   * FragmentC's bindings. Like ViewC, it contributes nothing itself.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder, which
     * FragmentC hands out through its view builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule, so it sees
   * activity bindings such as DialogsModule and NavigationModule. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child. Each injector interface adds
   * an inject method for one fragment or dialog type, and a type not listed has no inject method
   * on this component. FragmentEntryPoint gives a fragment the Hilt-backed view model factories,
   * and the builder entry point gives Hilt's view manager the ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements
      BaseFragment_GeneratedInjector,
      AboutPageMenuFragment_GeneratedInjector,
      DeleteAccountConfirmationInfoFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      AccountMenuFragment_GeneratedInjector,
      AddressBookActivity_GeneratedInjector,
      AddressBookFragment_GeneratedInjector,
      OldCartFragment_GeneratedInjector,
      AddToCartDialog_GeneratedInjector,
      OldDashboardFragment_GeneratedInjector,
      DeliveryGroupsFragment_GeneratedInjector,
      HomeFragmentOldXcite_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      OldOrderSummaryFragment_GeneratedInjector,
      PlpOldxciteFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      WishListFragment_GeneratedInjector,
      WishListRemoveItemConfirmDialog_GeneratedInjector,
      OldMenuFragment_GeneratedInjector,
      OldMenuCategoryFragment_GeneratedInjector,
      OldBasicPlanFragment_GeneratedInjector,
      OldPdpFragment_GeneratedInjector,
      AddressMapFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MenuCategoryFragment_GeneratedInjector,
      OrderSummaryFragment_GeneratedInjector,
      PdpFragment_GeneratedInjector,
      PlpFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this Builder to FragmentComponentBuilder; Hilt's fragment
    // manager gets it through ActivityC's entry point and passes the fragment before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component that Hilt keeps across an activity's configuration changes, a child of SingletonC,
   * parent of ActivityC and ViewModelC. Each KeyModule adds one view model's class name to the set
   * HiltViewModelFactory checks. The 26 KeyModules here match the 26 BindsModules in ViewModelC
   * one for one, and a view model must appear in both lists for the factory to build it.
   * DomainUseCases installed here reaches this component and everything below it, including
   * ViewModelC, but not SingletonC or ServiceC. LifecycleModule backs the retained lifecycle
   * exposed through ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
      modules = {
          AboutPageMenuViewModel_HiltModules.KeyModule.class,
          AccountInfoViewModel_HiltModules.KeyModule.class,
          AccountMenuViewModel_HiltModules.KeyModule.class,
          AddressBookViewModel_HiltModules.KeyModule.class,
          AddressDetailsViewModel_HiltModules.KeyModule.class,
          CategoryTreeViewModel_HiltModules.KeyModule.class,
          CheckoutDeliveryGroupsViewModel_HiltModules.KeyModule.class,
          CheckoutDeliverySummaryViewModel_HiltModules.KeyModule.class,
          CmsPageViewModel_HiltModules.KeyModule.class,
          CommunicationPermissionViewModel_HiltModules.KeyModule.class,
          ConfigViewModel_HiltModules.KeyModule.class,
          DomainUseCases.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          OldCartViewModel_HiltModules.KeyModule.class,
          OldDashboardViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrderTrackingViewModel_HiltModules.KeyModule.class,
          PlpViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          StoreListViewModel_HiltModules.KeyModule.class,
          SuccessViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          WishListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this Builder to ActivityRetainedComponentBuilder, and
    // SingletonC's builder entry point hands it to Hilt's retained-component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC through ServiceCBuilderModule. Its only
   * injector is NotificationService's. It installs no modules, so a service sees only SingletonC's
   * bindings; activity-level ones such as DialogsModule and retained-level ones such as
   * DomainUseCases are out of its reach.
   */
  @Subcomponent
  public abstract static class ServiceC implements
      ServiceComponent,
      NotificationService_GeneratedInjector,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this Builder to ServiceComponentBuilder; it receives the service
     * instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Naming ViewWithFragmentC under subcomponents makes it a child of every component that installs
   * this module; only FragmentC does.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC's fragment builder entry point return FragmentC.Builder under the generic
     * FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(
        FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC sits beside FragmentC and cannot see fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC's view builder entry point returns ViewC.Builder through this generic
     * ViewComponentBuilder binding.
     */
    @Binds
    ViewComponentBuilder bind(
        ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ActivityC inherits this binding from ActivityRetainedC, which lets HiltViewModelFactory's
     * creator entry point on ActivityC reach the builder even though ViewModelC is not under
     * ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(
        ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each ActivityC is created from a retained component
   * that outlives it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC's activity builder entry point returns ActivityC.Builder through this
     * generic ActivityComponentBuilder binding.
     */
    @Binds
    ActivityComponentBuilder bind(
        ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC; installing it anywhere else would give ActivityRetainedC a
   * different parent.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC's retained builder entry point returns ActivityRetainedC.Builder through this
     * generic ActivityRetainedComponentBuilder binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which keeps ServiceC outside the activity branch of the tree.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * SingletonC's service builder entry point returns ServiceC.Builder through this generic
     * ServiceComponentBuilder binding.
     */
    @Binds
    ServiceComponentBuilder bind(
        ServiceC.Builder builder);
  }
}

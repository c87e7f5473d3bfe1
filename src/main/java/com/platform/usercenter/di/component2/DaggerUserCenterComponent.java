/*
 * Wires the user-center screens for dependency injection: the builder takes an AppComponent, and
 * initialize links providers from Retrofit through the account repositories to a
 * RefreshTokenViewModel. A class-keyed view-model map feeds one memoized DiffViewModelFactory.
 * inject(DiffInject) gives the target a DispatchingAndroidInjector whose map sends the container
 * activity and the four refresh-token fragments to per-class factories. Each resulting injector
 * sets the shared view-model factory, and the dispatch fragment also receives the memoized
 * IDiffProvider. All providers are built once in the constructor, so every injection draws on the
 * same graph.
 */
package com.platform.usercenter.di.component2;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.DiffInject;
import com.platform.usercenter.DiffInjectFields;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.di.component.AppComponent;
import com.platform.usercenter.di.module.ApiServiceFourFactory;
import com.platform.usercenter.di.module.ApiServiceModule;
import com.platform.usercenter.di.module.DiffProviderModule;
import com.platform.usercenter.di.module.DiffProviderFactory;
import com.platform.usercenter.di.module.RefreshTokenDispatchFragmentSubcomponent;
import com.platform.usercenter.di.module.RefreshTokenOneKeyFragmentSubcomponent;
import com.platform.usercenter.di.module.RefreshTokenPwdLoginFragmentSubcomponent;
import com.platform.usercenter.di.module.RefreshTokenVerifyLoginFragmentSubcomponent;
import com.platform.usercenter.di.module.UserCenterContainerActivitySubcomponent;
import com.platform.usercenter.repository2.AccountRepositoryFactory;
import com.platform.usercenter.repository2.AccountRepositoryImpl;
import com.platform.usercenter.ui.open.UserCenterContainerActivity;
import com.platform.usercenter.ui.open.ViewModelFactoryInjector;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenDispatchFragment;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenOneKeyFragment;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenPwdLoginFragment;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenVerifyLoginFragment;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.DiffViewModelFactory;
import com.platform.usercenter.viewmodel.DiffViewModelFactory_Factory;
import com.platform.usercenter.viewmodel.DiffViewModelProvider;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;

import java.util.Collections;
import java.util.Map;

import retrofit2.Retrofit;

public final class DaggerUserCenterComponent implements UserCenterInjector {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the factory and every later injection
   * receives that same instance.
   */
  private Provider<DiffViewModelFactory> viewModelFactoryProvider;

  /**
   * Each of these five providers returns a new builder on every get(); they are the values of the
   * injector map keyed by screen class.
   */
  private Provider<UserCenterContainerActivitySubcomponent.UserCenterContainerActivitySubcomponentBuilder> containerInjectorFactory;

  private Provider<RefreshTokenDispatchFragmentSubcomponent.RefreshTokenDispatchFragmentSubcomponentBuilder> dispatchInjectorFactory;

  private Provider<RefreshTokenOneKeyFragmentSubcomponent.RefreshTokenOneKeyFragmentSubcomponentBuilder> oneKeyInjectorFactory;

  private Provider<RefreshTokenPwdLoginFragmentSubcomponent.RefreshTokenPwdLoginFragmentSubcomponentBuilder> pwdLoginInjectorFactory;

  private Provider<RefreshTokenVerifyLoginFragmentSubcomponent.RefreshTokenVerifyLoginFragmentSubcomponentBuilder> verifyLoginInjectorFactory;

  /**
   * Retrofit and the storage repository are read from the AppComponent on every get(); this
   * component does not cache them.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<com.platform.usercenter.repository3.AccountRepository> accountRepositoryProvider;

  private Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> storageProvider;

  private Provider<RefreshTokenViewModel> refreshTokenViewModelProvider;

  private Provider<AccountRepositoryImpl> tokenRepositoryProvider;

  /**
   * Maps two view-model classes to their providers; DiffViewModelFactory_Factory receives this map
   * so the factory can create view models by class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Memoized by DoubleCheck like the view-model factory, so every dispatch fragment injected from
   * this component shares one IDiffProvider.
   */
  private Provider<IDiffProvider> diffProviderProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new dispatcher and map are built on each call, but they wrap the same provider fields; the
   * empty second map means no string-keyed injectors exist.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * Five entries, matching the capacity passed to newMapBuilder; the dispatcher rejects a screen
   * class that is missing here. The raw Provider casts bridge the specific builder types to the
   * map's wildcard value type.
   */
  private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
    return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(UserCenterContainerActivity.class, (Provider) containerInjectorFactory)
        .put(RefreshTokenDispatchFragment.class, (Provider) dispatchInjectorFactory)
        .put(RefreshTokenOneKeyFragment.class, (Provider) oneKeyInjectorFactory)
        .put(RefreshTokenPwdLoginFragment.class, (Provider) pwdLoginInjectorFactory)
        .put(RefreshTokenVerifyLoginFragment.class, (Provider) verifyLoginInjectorFactory)
        .build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DiffProviderModule containerModule, final ApiServiceModule loginModule, final AppComponent appComponent) {
    // The anonymous providers are inner to this component instance, so the builders they return
    // can reach its provider fields.
    this.containerInjectorFactory = new Provider<UserCenterContainerActivitySubcomponent.UserCenterContainerActivitySubcomponentBuilder>() {
      @Override
      public UserCenterContainerActivitySubcomponent.UserCenterContainerActivitySubcomponentBuilder get() {
        return new UserCenterContainerInjectorFactory();
      }
    };
    this.dispatchInjectorFactory = new Provider<RefreshTokenDispatchFragmentSubcomponent.RefreshTokenDispatchFragmentSubcomponentBuilder>() {
      @Override
      public RefreshTokenDispatchFragmentSubcomponent.RefreshTokenDispatchFragmentSubcomponentBuilder get() {
        return new RefreshTokenDispatchInjectorFactory();
      }
    };
    this.oneKeyInjectorFactory = new Provider<RefreshTokenOneKeyFragmentSubcomponent.RefreshTokenOneKeyFragmentSubcomponentBuilder>() {
      @Override
      public RefreshTokenOneKeyFragmentSubcomponent.RefreshTokenOneKeyFragmentSubcomponentBuilder get() {
        return new RefreshTokenOneKeyInjectorFactory();
      }
    };
    this.pwdLoginInjectorFactory = new Provider<RefreshTokenPwdLoginFragmentSubcomponent.RefreshTokenPwdLoginFragmentSubcomponentBuilder>() {
      @Override
      public RefreshTokenPwdLoginFragmentSubcomponent.RefreshTokenPwdLoginFragmentSubcomponentBuilder get() {
        return new RefreshTokenPwdLoginInjectorFactory();
      }
    };
    this.verifyLoginInjectorFactory = new Provider<RefreshTokenVerifyLoginFragmentSubcomponent.RefreshTokenVerifyLoginFragmentSubcomponentBuilder>() {
      @Override
      public RefreshTokenVerifyLoginFragmentSubcomponent.RefreshTokenVerifyLoginFragmentSubcomponentBuilder get() {
        return new RefreshTokenVerifyLoginInjectorFactory();
      }
    };
    // Order matters: each create call below receives a provider assigned just above it, and a
    // field not yet assigned would be passed as null.
    this.retrofitProvider = new RetrofitProvider(appComponent);
    this.accountRepositoryProvider = ApiServiceFourFactory.create(loginModule, retrofitProvider);
    this.storageProvider = new IdentityStorageProvider(appComponent);
    // The token repository combines the network-side repository built from Retrofit with the
    // storage repository taken from the AppComponent.
    this.tokenRepositoryProvider = AccountRepositoryFactory.create(accountRepositoryProvider, storageProvider);
    this.refreshTokenViewModelProvider = RefreshTokenViewModelFactory.create((Provider) tokenRepositoryProvider);
    // Two entries, matching builder(2); DiffViewModel uses a shared provider instance rather than
    // one built from this graph.
    this.viewModelMapProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
        .put(RefreshTokenViewModel.class, (Provider) refreshTokenViewModelProvider)
        .put(DiffViewModel.class, (Provider) DiffViewModelProvider.getInstance())
        .build();
    // Created after the map because the factory depends on it.
    this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(DiffViewModelFactory_Factory.create(viewModelMapProvider));
    this.diffProviderProvider = dagger.internal.DoubleCheck.provider(DiffProviderFactory.create(containerModule));
  }

  /**
   * Only the dispatching injector is set on the DiffInject target; nothing else on it is touched.
   */
  private DiffInject injectMembers(DiffInject instance) {
    DiffInjectFields.setInjector(instance, dispatchingInjector());
    return instance;
  }

  @Override
  public void inject(DiffInject diffInject) {
    injectMembers(diffInject);
  }

  /**
   * All wiring happens once here; no provider is rebuilt later.
   */
  private DaggerUserCenterComponent(DiffProviderModule containerModule,
      ApiServiceModule loginModule, AppComponent appComponent) {

    initialize(containerModule, loginModule, appComponent);

  }

  /**
   * Only appComponent can be set; both modules are always created with their no-argument
   * constructors in build().
   */
  public static final class Builder {
    private DiffProviderModule containerModule;

    private ApiServiceModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserCenterInjector build() {
      if (containerModule == null) {
        this.containerModule = new DiffProviderModule();
      }
      if (loginModule == null) {
        this.loginModule = new ApiServiceModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserCenterComponent(containerModule, loginModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null when it is set, so the failure points at the caller rather than at build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again; a null result throws NullPointerException with the
   * given message.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RetrofitProvider, reading getStorageHelper() from the AppComponent.
   */
  private static class IdentityStorageProvider implements Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> {
    private final AppComponent appComponent;

    IdentityStorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.platform.usercenter.ac.storage.repository.AccountRepository get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The activity passed to create() is not kept; inject() receives the target again. The fragment
   * factories below follow the same pattern.
   */
  private final class UserCenterContainerInjectorFactory implements UserCenterContainerActivitySubcomponent.UserCenterContainerActivitySubcomponentBuilder {
    @Override
    public UserCenterContainerActivitySubcomponent create(UserCenterContainerActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new UserCenterContainerInjector(activity);
    }
  }

  private final class UserCenterContainerInjector implements UserCenterContainerActivitySubcomponent {
    private UserCenterContainerInjector(UserCenterContainerActivity instance) {

    }

    /**
     * viewModelFactoryProvider.get() returns the component-wide memoized factory, so the activity
     * and the fragments share one DiffViewModelFactory.
     */
    private UserCenterContainerActivity injectActivity(UserCenterContainerActivity instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * 初始化 注入 {@link DiffViewModelFactory}
     */
    @Override
    public void inject(UserCenterContainerActivity activity) {
      injectActivity(activity);
    }
  }

  private final class RefreshTokenDispatchInjectorFactory implements RefreshTokenDispatchFragmentSubcomponent.RefreshTokenDispatchFragmentSubcomponentBuilder {
    @Override
    public RefreshTokenDispatchFragmentSubcomponent create(RefreshTokenDispatchFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RefreshTokenDispatchInjector(fragment);
    }
  }

  private final class RefreshTokenDispatchInjector implements RefreshTokenDispatchFragmentSubcomponent {
    private RefreshTokenDispatchInjector(RefreshTokenDispatchFragment instance) {

    }

    /**
     * Unlike the other fragments, the dispatch fragment receives the IDiffProvider as well as the
     * view-model factory.
     */
    private RefreshTokenDispatchFragment injectFragment(RefreshTokenDispatchFragment instance) {
      com.platform.usercenter.ui.refreshtoken.RefreshTokenDispatchInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.platform.usercenter.ui.refreshtoken.RefreshTokenDispatchInjector.injectDiffProvider(instance, diffProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenDispatchFragment fragment) {
      injectFragment(fragment);
    }
  }

  private final class RefreshTokenOneKeyInjectorFactory implements RefreshTokenOneKeyFragmentSubcomponent.RefreshTokenOneKeyFragmentSubcomponentBuilder {
    @Override
    public RefreshTokenOneKeyFragmentSubcomponent create(RefreshTokenOneKeyFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RefreshTokenOneKeyInjector(fragment);
    }
  }

  private final class RefreshTokenOneKeyInjector implements RefreshTokenOneKeyFragmentSubcomponent {
    private RefreshTokenOneKeyInjector(RefreshTokenOneKeyFragment instance) {

    }

    /**
     * Receives only the shared view-model factory, as the password and verify fragments below do.
     */
    private RefreshTokenOneKeyFragment injectFragment(RefreshTokenOneKeyFragment instance) {
      com.platform.usercenter.ui.refreshtoken.RefreshTokenOneKeyInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenOneKeyFragment fragment) {
      injectFragment(fragment);
    }
  }

  private final class RefreshTokenPwdLoginInjectorFactory implements RefreshTokenPwdLoginFragmentSubcomponent.RefreshTokenPwdLoginFragmentSubcomponentBuilder {
    @Override
    public RefreshTokenPwdLoginFragmentSubcomponent create(RefreshTokenPwdLoginFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RefreshTokenPwdLoginInjector(fragment);
    }
  }

  private final class RefreshTokenPwdLoginInjector implements RefreshTokenPwdLoginFragmentSubcomponent {
    private RefreshTokenPwdLoginInjector(RefreshTokenPwdLoginFragment instance) {

    }

    private RefreshTokenPwdLoginFragment injectFragment(RefreshTokenPwdLoginFragment instance) {
      com.platform.usercenter.ui.refreshtoken.RefreshTokenPwdLoginInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenPwdLoginFragment fragment) {
      injectFragment(fragment);
    }
  }

  private final class RefreshTokenVerifyLoginInjectorFactory implements RefreshTokenVerifyLoginFragmentSubcomponent.RefreshTokenVerifyLoginFragmentSubcomponentBuilder {
    @Override
    public RefreshTokenVerifyLoginFragmentSubcomponent create(RefreshTokenVerifyLoginFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RefreshTokenVerifyLoginInjector(fragment);
    }
  }

  private final class RefreshTokenVerifyLoginInjector implements RefreshTokenVerifyLoginFragmentSubcomponent {
    private RefreshTokenVerifyLoginInjector(RefreshTokenVerifyLoginFragment instance) {

    }

    private RefreshTokenVerifyLoginFragment injectFragment(RefreshTokenVerifyLoginFragment instance) {
      com.platform.usercenter.ui.refreshtoken.RefreshTokenVerifyLoginInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenVerifyLoginFragment fragment) {
      injectFragment(fragment);
    }
  }
}

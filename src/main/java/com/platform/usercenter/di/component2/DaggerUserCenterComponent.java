package com.platform.usercenter.di.component2;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.DiffInject;
import com.platform.usercenter.DiffInjectFields;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.di.component.AppComponent;
import com.platform.usercenter.di.module.ApiServiceFourFactory;
import com.platform.usercenter.di.module.ApiServiceModule;
import com.platform.usercenter.di.module.DiffProviderModule;
import com.platform.usercenter.di.module.DiffProviderModuleFactory;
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
import com.platform.usercenter.ui.refreshtoken.RefreshTokenDispatchMembersInjector;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenOneKeyFragment;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenOneKeyMembersInjector;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenPwdLoginFragment;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenPwdLoginMembersInjector;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenVerifyLoginFragment;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenVerifyLoginMembersInjector;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.DiffViewModelFactory;
import com.platform.usercenter.viewmodel.DiffViewModelFactory2;
import com.platform.usercenter.viewmodel.DiffViewModelProvider;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.c;
import dagger.internal.d;
import dagger.internal.e_2;

import java.util.Collections;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Wires the container activity and the refresh-token fragments. Create it only through builder().
 * appComponent must be supplied; the two modules default to new instances.
 */
public final class DaggerUserCenterComponent implements UserCenterInjector {
  private h.a.a_2<DiffViewModelFactory> viewModelFactoryProvider;

  private h.a.a_2<UserCenterContainerActivitySubcomponent.Factory> containerInjectorFactory;

  private h.a.a_2<RefreshTokenDispatchFragmentSubcomponent.Factory> dispatchInjectorFactory;

  private h.a.a_2<RefreshTokenOneKeyFragmentSubcomponent.Factory> oneKeyInjectorFactory;

  private h.a.a_2<RefreshTokenPwdLoginFragmentSubcomponent.Factory> pwdLoginInjectorFactory;

  private h.a.a_2<RefreshTokenVerifyLoginFragmentSubcomponent.Factory> verifyLoginInjectorFactory;

  private h.a.a_2<Retrofit> retrofitProvider;

  private h.a.a_2<com.platform.usercenter.repository.api.AccountApi> accountRepositoryProvider;

  private h.a.a_2<com.platform.usercenter.ac.storage.repository.AccountRepository> storageProvider;

  private h.a.a_2<RefreshTokenViewModel> refreshTokenViewModelProvider;

  private h.a.a_2<AccountRepositoryImpl> tokenRepositoryProvider;

  private h.a.a_2<Map<Class<? extends ViewModel>, h.a.a_2<ViewModel>>> viewModelMapProvider;

  private h.a.a_2<IDiffProvider> diffProviderProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call. Only the classes listed in injectorMap get an injector.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return c.a(injectorMap(), Collections.emptyMap());
  }

  /**
   * Adding a screen needs an entry here plus a factory field set in initialize().
   */
  private Map<Class<?>, h.a.a_2<dagger.android.b.a_2<?>>> injectorMap() {
    return d.<Class<?>, h.a.a_2<dagger.android.b.a_2<?>>>b(5)
        .c(UserCenterContainerActivity.class, (h.a.a_2) containerInjectorFactory)
        .c(RefreshTokenDispatchFragment.class, (h.a.a_2) dispatchInjectorFactory)
        .c(RefreshTokenOneKeyFragment.class, (h.a.a_2) oneKeyInjectorFactory)
        .c(RefreshTokenPwdLoginFragment.class, (h.a.a_2) pwdLoginInjectorFactory)
        .c(RefreshTokenVerifyLoginFragment.class, (h.a.a_2) verifyLoginInjectorFactory)
        .a();
  }

  /**
   * Order matters: each create() reads the provider fields at that moment. So the Retrofit and
   * storage providers come before the repository, the repository before the view model, and the
   * map before the factory that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DiffProviderModule containerModule, final ApiServiceModule loginModule, final AppComponent appComponent) {
    // Each get() returns a new factory. The factories are inner classes, so their injectors read
    // this component's providers.
    this.containerInjectorFactory = new h.a.a_2<UserCenterContainerActivitySubcomponent.Factory>() {
      @Override
      public UserCenterContainerActivitySubcomponent.Factory get() {
        return new UserCenterContainerInjectorFactory();
      }
    };
    this.dispatchInjectorFactory = new h.a.a_2<RefreshTokenDispatchFragmentSubcomponent.Factory>() {
      @Override
      public RefreshTokenDispatchFragmentSubcomponent.Factory get() {
        return new RefreshTokenDispatchInjectorFactory();
      }
    };
    this.oneKeyInjectorFactory = new h.a.a_2<RefreshTokenOneKeyFragmentSubcomponent.Factory>() {
      @Override
      public RefreshTokenOneKeyFragmentSubcomponent.Factory get() {
        return new RefreshTokenOneKeyInjectorFactory();
      }
    };
    this.pwdLoginInjectorFactory = new h.a.a_2<RefreshTokenPwdLoginFragmentSubcomponent.Factory>() {
      @Override
      public RefreshTokenPwdLoginFragmentSubcomponent.Factory get() {
        return new RefreshTokenPwdLoginInjectorFactory();
      }
    };
    this.verifyLoginInjectorFactory = new h.a.a_2<RefreshTokenVerifyLoginFragmentSubcomponent.Factory>() {
      @Override
      public RefreshTokenVerifyLoginFragmentSubcomponent.Factory get() {
        return new RefreshTokenVerifyLoginInjectorFactory();
      }
    };
    // Both providers read from appComponent on every get(); nothing is cached here.
    this.retrofitProvider = new RetrofitProvider(appComponent);
    this.accountRepositoryProvider = ApiServiceFourFactory.create(loginModule, retrofitProvider);
    this.storageProvider = new IdentityStorageProvider(appComponent);
    this.tokenRepositoryProvider = AccountRepositoryFactory.create(accountRepositoryProvider, storageProvider);
    this.refreshTokenViewModelProvider = RefreshTokenViewModelFactory.create(tokenRepositoryProvider);
    // Keys are the ViewModel classes the factory can build. DiffViewModel uses the shared
    // DiffViewModelProvider instance rather than a provider built for this component.
    this.viewModelMapProvider = e_2.<Class<? extends ViewModel>, ViewModel>b(2)
        .c(RefreshTokenViewModel.class, (h.a.a_2) refreshTokenViewModelProvider)
        .c(DiffViewModel.class, (h.a.a_2) DiffViewModelProvider.getInstance())
        .b();
    this.viewModelFactoryProvider = dagger.internal.c.a(DiffViewModelFactory2.create(viewModelMapProvider));
    this.diffProviderProvider = dagger.internal.c.a(DiffProviderModuleFactory.create(containerModule));
  }

  /**
   * Only the injector is set; DiffInject receives no other fields.
   */
  private DiffInject injectMembers(DiffInject instance) {
    DiffInjectFields.setInjector(instance, dispatchingInjector());
    return instance;
  }

  @Override
  public void inject4(DiffInject diffInject) {
    injectMembers(diffInject);
  }

  /**
   * Private; construction goes through Builder.build(), which fills in defaults first.
   */
  private DaggerUserCenterComponent(DiffProviderModule containerModule,
      ApiServiceModule loginModule, AppComponent appComponent) {

    initialize(containerModule, loginModule, appComponent);

  }

  public static final class Builder {
    private DiffProviderModule containerModule;

    private ApiServiceModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Builder has no setters for the modules, so they are always new instances. appComponent has
     * no default.
     */
    public UserCenterInjector build() {
      if (containerModule == null) {
        this.containerModule = new DiffProviderModule();
      }
      if (loginModule == null) {
        this.loginModule = new ApiServiceModule();
      }
      dagger.internal.f_2.a(appComponent, AppComponent.class);
      return new DaggerUserCenterComponent(containerModule, loginModule, appComponent);
    }

    /**
     * Returns this for chaining; build() still needs it set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.f_2.b(appComponent);
      return this;
    }
  }

  /**
   * Supplies Retrofit from appComponent.getRetrofit() on each get(). Whether repeated calls share
   * one instance depends on appComponent.
   */
  private static class RetrofitProvider implements h.a.a_2<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return dagger.internal.f_2.c(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the storage AccountRepository, taken from getStorageHelper().
   */
  private static class IdentityStorageProvider implements h.a.a_2<com.platform.usercenter.ac.storage.repository.AccountRepository> {
    private final AppComponent appComponent;

    IdentityStorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.platform.usercenter.ac.storage.repository.AccountRepository get() {
      return dagger.internal.f_2.c(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The activity passed to a() is not kept; inject() receives the target again. The fragment
   * factories below follow the same pattern.
   */
  private final class UserCenterContainerInjectorFactory implements UserCenterContainerActivitySubcomponent.Factory {
    @Override
    public UserCenterContainerActivitySubcomponent a(UserCenterContainerActivity activity) {
      dagger.internal.f_2.b(activity);
      return new UserCenterContainerInjector(activity);
    }
  }

  private final class UserCenterContainerInjector implements UserCenterContainerActivitySubcomponent {
    private UserCenterContainerInjector(UserCenterContainerActivity instance) {

    }

    private UserCenterContainerActivity injectActivity(UserCenterContainerActivity instance) {
      // A view model factory is fetched from viewModelFactoryProvider on each injection.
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

  private final class RefreshTokenDispatchInjectorFactory implements RefreshTokenDispatchFragmentSubcomponent.Factory {
    @Override
    public RefreshTokenDispatchFragmentSubcomponent a(RefreshTokenDispatchFragment fragment) {
      dagger.internal.f_2.b(fragment);
      return new RefreshTokenDispatchInjector(fragment);
    }
  }

  private final class RefreshTokenDispatchInjector implements RefreshTokenDispatchFragmentSubcomponent {
    private RefreshTokenDispatchInjector(RefreshTokenDispatchFragment instance) {

    }

    /**
     * The dispatch fragment is the only target that also receives the IDiffProvider.
     */
    private RefreshTokenDispatchFragment injectFragment(RefreshTokenDispatchFragment instance) {
      RefreshTokenDispatchMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RefreshTokenDispatchMembersInjector.injectDiffProvider(instance, diffProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenDispatchFragment fragment) {
      injectFragment(fragment);
    }
  }

  private final class RefreshTokenOneKeyInjectorFactory implements RefreshTokenOneKeyFragmentSubcomponent.Factory {
    @Override
    public RefreshTokenOneKeyFragmentSubcomponent a(RefreshTokenOneKeyFragment fragment) {
      dagger.internal.f_2.b(fragment);
      return new RefreshTokenOneKeyInjector(fragment);
    }
  }

  private final class RefreshTokenOneKeyInjector implements RefreshTokenOneKeyFragmentSubcomponent {
    private RefreshTokenOneKeyInjector(RefreshTokenOneKeyFragment instance) {

    }

    /**
     * The other fragments receive only the view model factory.
     */
    private RefreshTokenOneKeyFragment injectFragment(RefreshTokenOneKeyFragment instance) {
      RefreshTokenOneKeyMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenOneKeyFragment fragment) {
      injectFragment(fragment);
    }
  }

  private final class RefreshTokenPwdLoginInjectorFactory implements RefreshTokenPwdLoginFragmentSubcomponent.Factory {
    @Override
    public RefreshTokenPwdLoginFragmentSubcomponent a(RefreshTokenPwdLoginFragment fragment) {
      dagger.internal.f_2.b(fragment);
      return new RefreshTokenPwdLoginInjector(fragment);
    }
  }

  private final class RefreshTokenPwdLoginInjector implements RefreshTokenPwdLoginFragmentSubcomponent {
    private RefreshTokenPwdLoginInjector(RefreshTokenPwdLoginFragment instance) {

    }

    private RefreshTokenPwdLoginFragment injectFragment(RefreshTokenPwdLoginFragment instance) {
      RefreshTokenPwdLoginMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenPwdLoginFragment fragment) {
      injectFragment(fragment);
    }
  }

  private final class RefreshTokenVerifyLoginInjectorFactory implements RefreshTokenVerifyLoginFragmentSubcomponent.Factory {
    @Override
    public RefreshTokenVerifyLoginFragmentSubcomponent a(RefreshTokenVerifyLoginFragment fragment) {
      dagger.internal.f_2.b(fragment);
      return new RefreshTokenVerifyLoginInjector(fragment);
    }
  }

  private final class RefreshTokenVerifyLoginInjector implements RefreshTokenVerifyLoginFragmentSubcomponent {
    private RefreshTokenVerifyLoginInjector(RefreshTokenVerifyLoginFragment instance) {

    }

    private RefreshTokenVerifyLoginFragment injectFragment(RefreshTokenVerifyLoginFragment instance) {
      RefreshTokenVerifyLoginMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenVerifyLoginFragment fragment) {
      injectFragment(fragment);
    }
  }
}

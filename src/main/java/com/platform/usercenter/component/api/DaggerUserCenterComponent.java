/*
 * Builds the object graph that injects the user center settings activities, fragments and the user
 * info provider, and draws every external object from one AppComponent. A caller gets a
 * ComponentHost through builder().create(appComponent) and then asks it for one of two creators.
 * The InfoCallback creator yields a subcomponent whose accept call installs a dispatching injector
 * on an AccountInject2, and that dispatcher sends each registered screen class to a small
 * per-instance injector that sets its fields. The UserInfoConsumer creator yields a lighter
 * subcomponent that only injects UserInfoProvider. Four component-level providers wrap
 * AppComponent getters and are shared by every subcomponent this instance creates. Apart from one
 * memoized view model factory per activity subcomponent, every provider and helper asks
 * AppComponent again on each call.
 */
package com.platform.usercenter.component.api;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.AccountInjectFields;
import com.platform.usercenter.UserInfoProvider;
import com.platform.usercenter.UserInfoProviderFields;
import com.platform.usercenter.ac.storage.repository2.UserProfileRepository;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.di.component.AppComponent;
import com.platform.usercenter.di.factory.ViewModelModule;
import com.platform.usercenter.di.factory.ViewModelStoreFactory;
import com.platform.usercenter.di.module.UserInfoProxyModule;
import com.platform.usercenter.di.module.ServiceModule;
import com.platform.usercenter.di.module.ConfigFlagsFactory;
import com.platform.usercenter.di.module.StorageFactory;
import com.platform.usercenter.di.module.ApiServiceOneFactory;
import com.platform.usercenter.di.module.ApiServiceTwoFactory;
import com.platform.usercenter.di.module.ApiServiceThreeFactory;
import com.platform.usercenter.di.module.SettingUserInfoContainerSubcomponent;
import com.platform.usercenter.di.module.SettingUserInfoEntranceSubcomponent;
import com.platform.usercenter.di.module.SettingUserInfoSubcomponent;
import com.platform.usercenter.di.module.UnbindSubcomponent;
import com.platform.usercenter.di.module.UserSettingBodySubcomponent;
import com.platform.usercenter.di.module.UserSettingHeaderSubcomponent;
import com.platform.usercenter.di.module.UserInfoProviderSubcomponent;
import com.platform.usercenter.di.module.UserSettingSubcomponent;
import com.platform.usercenter.di.module.UserSettingGuideSubcomponent;
import com.platform.usercenter.di.module.AccountProviderFactory;
import com.platform.usercenter.di.module.DiffProviderFactory2;
import com.platform.usercenter.di.module.VipProviderFactory;
import com.platform.usercenter.di.module.CommonModule;
import com.platform.usercenter.di.module.DecryptedStringFactory;
import com.platform.usercenter.di.module.EnvironmentCheckFactory;
import com.platform.usercenter.di.module.UriFactory;
import com.platform.usercenter.di.module.DispatchActionFragmentSubcomponent;
import com.platform.usercenter.di.module.ModifyNameActivitySubcomponent;
import com.platform.usercenter.di.module.ModifyPwdActivitySubcomponent;
import com.platform.usercenter.di.module.LoginSecurityContentFragmentSubcomponent;
import com.platform.usercenter.di.module.LoginSecurityFragmentSubcomponent;
import com.platform.usercenter.di.module.ModifyPwdFragmentSubcomponent;
import com.platform.usercenter.di.module.ModifySuccessFragmentSubcomponent;
import com.platform.usercenter.di.module.SelectDateFragmentSubcomponent;
import com.platform.usercenter.di.module.SelectGenderFragmentSubcomponent;
import com.platform.usercenter.di.module.SelectPictureActivitySubcomponent;
import com.platform.usercenter.di.module.SelectPictureFragmentSubcomponent;
import com.platform.usercenter.di.module.SettingModifyFullNameFragmentSubcomponent;
import com.platform.usercenter.di.module.SettingModifyNickNameSubcomponent;
import com.platform.usercenter.dialog.SelectDateFragment;
import com.platform.usercenter.dialog.SelectGenderFragment;
import com.platform.usercenter.dialog.SelectPictureActivity;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.dialog.UnbindFragment;
import com.platform.usercenter.repository2.AccountRepository;
import com.platform.usercenter.repository2.AccountRepositoryProvider;
import com.platform.usercenter.repository2.ServiceRepositoryFactory;
import com.platform.usercenter.repository2.ServiceRepositoryImpl;
import com.platform.usercenter.repository2.UserNameRepository;
import com.platform.usercenter.repository2.UserNameRepositoryFactory;
import com.platform.usercenter.accountservice.ServiceListProvider;
import com.platform.usercenter.repository3.ServiceRepository;
import com.platform.usercenter.repository3.SettingRepository;
import com.platform.usercenter.repository3.UserRepository;
import com.platform.usercenter.ui.LoginSecurityFragment;
import com.platform.usercenter.ui.LoginSecurityFragment.LoginSecurityContentFragment;
import com.platform.usercenter.ui.SettingModifyFullNameFragment;
import com.platform.usercenter.ui.SettingModifyNickNameFragment;
import com.platform.usercenter.ui.SettingUserInfoContainerFragment;
import com.platform.usercenter.ui.SettingUserInfoEntranceFragment;
import com.platform.usercenter.ui.SettingUserInfoFragment;
import com.platform.usercenter.ui.UserSettingBodyFragment;
import com.platform.usercenter.ui.UserSettingFragment;
import com.platform.usercenter.ui.UserSettingGuideActivity;
import com.platform.usercenter.ui.UserSettingHeaderFragment;
import com.platform.usercenter.ui.empty.DispatchActionFragment;
import com.platform.usercenter.ui.empty.DispatchActionInjectorHelper;
import com.platform.usercenter.ui.LoginSecurityContentFieldInjector;
import com.platform.usercenter.ui.LoginSecurityFieldInjector;
import com.platform.usercenter.ui.SettingModifyFullNameFieldInjector;
import com.platform.usercenter.ui.SettingModifyNickNameFieldInjector;
import com.platform.usercenter.ui.SettingUserInfoContainerFieldInjector;
import com.platform.usercenter.ui.SettingUserInfoEntranceFieldInjector;
import com.platform.usercenter.ui.SettingUserInfoFieldInjector;
import com.platform.usercenter.ui.UserSettingBodyFieldInjector;
import com.platform.usercenter.ui.UserSettingFieldInjector;
import com.platform.usercenter.ui.UserSettingGuideInjectorHelper;
import com.platform.usercenter.ui.UserSettingHeaderInjectorHelper;
import com.platform.usercenter.ui.modifyname.ModifyNameActivity;
import com.platform.usercenter.ui.modifypwd.ModifyPwdActivity;
import com.platform.usercenter.ui.modifypwd.ModifyPwdFragment;
import com.platform.usercenter.ui.modifypwd.ModifySuccessFragment;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel_Factory;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel_Factory;
import com.platform.usercenter.viewmodel.UserInfoViewModelFactory;
import com.platform.usercenter.viewmodel.UserInfoViewModelFactory_Factory;
import com.platform.usercenter.viewmodel.AdapterViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component wiring the user center settings screens and the user info provider.
 */
public final class DaggerUserCenterComponent implements ComponentHost {
  /**
   * The single source of Retrofit, storage helper, context, environment name, cache config and
   * boolean flags. Inner subcomponent classes read it through the enclosing instance during each
   * injection, so it is assigned in the constructor before any subcomponent can exist.
   */
  private final AppComponent appComponent;

  /**
   * Backed by StorageProvider2, which calls appComponent.getStorageHelper() on every get.
   * ActivitySubcomponentImpl.initialize passes it into both the account repository factory and the
   * user name repository factory.
   */
  private Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> storageProvider;

  /**
   * Backed by RetrofitProvider, which re-reads appComponent.getRetrofit() on every get.
   * ActivitySubcomponentImpl.initialize hands it to all three ApiService factories.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Backed by IsLoginProvider, which returns appComponent.isOfflineMode() on each get.
   * ConfigFlagsFactory receives it as its first flag argument.
   */
  private Provider<Boolean> isLoginProvider;

  /**
   * Backed by IsOpenProvider, which returns appComponent.isLowMemory() on each get.
   * ConfigFlagsFactory receives it as its second flag argument.
   */
  private Provider<Boolean> isOpenProvider;

  /**
   * Entry point. The returned factory's create(appComponent) rejects null and builds a fresh
   * component each time, so two calls never share providers or subcomponent state.
   */
  public static ComponentHost.Factory builder() {
    return new ComponentFactory();
  }

  /**
   * Assigns the four providers that ActivitySubcomponentImpl.initialize later captures. They hold
   * only the AppComponent reference and call it lazily, so creating them makes no calls into
   * AppComponent. The constructor runs this before any creator can be obtained, so the
   * subcomponents never see these fields unset.
   */
  private void initialize(final AppComponent appComponent) {
    this.storageProvider = new StorageProvider2(appComponent);
    this.retrofitProvider = new RetrofitProvider(appComponent);
    this.isLoginProvider = new IsLoginProvider(appComponent);
    this.isOpenProvider = new IsOpenProvider(appComponent);
  }

  /**
   * Each create() on the returned builder makes a new ActivitySubcomponentImpl with new module
   * instances. Screens injected through different subcomponents therefore get different
   * UserInfoViewModelFactory instances.
   */
  @Override
  public InfoCallback.Creator getInfoListenerFactory() {
    return new ActivitySubcomponentBuilder();
  }

  /**
   * Each create() yields a new UserInfoSubcomponentImpl. It shares appComponent with this
   * component but none of the activity subcomponent's providers.
   */
  @Override
  public UserInfoConsumer.Creator getUserInfoConsumerFactory() {
    return new UserInfoSubcomponentBuilder();
  }

  /**
   * Private, so instances come only from ComponentFactory, which has already rejected a null
   * appComponentParam. The field is stored for the inner classes, and initialize receives the same
   * reference as a parameter.
   */
  private DaggerUserCenterComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  private static final class ComponentFactory implements ComponentHost.Factory {
    @Override
    public ComponentHost create(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException rather than later inside a
      // provider's get or an injection.
      Preconditions.checkNotNull(appComponent);
      return new DaggerUserCenterComponent(appComponent);
    }
  }

  /**
   * Inner rather than static, so the subcomponent it builds can reach appComponent and the four
   * component-level providers of this outer instance.
   */
  private final class ActivitySubcomponentBuilder implements InfoCallback.Creator {
    @Override
    public InfoCallback create() {
      // The argument order is the constructor's parameter order: service, view model, user info
      // proxy, common. Every call allocates new modules.
      return new ActivitySubcomponentImpl(new ServiceModule(), new ViewModelModule(), new UserInfoProxyModule(), new CommonModule());
    }
  }

  /**
   * Holds the provider graph for the settings screens. After construction, accept installs a
   * DispatchingAndroidInjector on an AccountInject2. When that dispatcher is asked to inject a
   * screen, its class lookup reaches one of the 22 builder providers below. That provider's
   * builder creates a per-instance injector that sets the screen's fields, most often with the
   * UserInfoViewModelFactory shared through userInfoViewModelFactoryProvider.
   */
  private final class ActivitySubcomponentImpl implements InfoCallback {
    /**
     * From AccountProviderFactory over the proxy module. It is the first link of the view model
     * graph and feeds the adapter view model, both repositories and the service repository.
     */
    private Provider<IAccountProvider> accountProviderProvider;

    /**
     * The AdapterViewModel entry of viewModelMap. The guide activity's directly injected
     * AdapterViewModel comes from userInfoViewModel() instead of this provider.
     */
    private Provider<AdapterViewModel> adapterViewModelProvider;

    /**
     * Built by StorageFactory from the service module. It is passed as the third argument to both
     * the account and the user name repository factories.
     */
    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    /**
     * Retrofit-backed through ApiServiceThreeFactory, and the remote input of
     * accountRepositoryProvider.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Combines the account provider, component storage, profile storage and user repository. Both
     * SettingGuildViewModel and SettingUserInfoViewModel consume it.
     */
    private Provider<AccountRepository> accountRepositoryProvider;

    /**
     * ConfigFlagsFactory output over the service module and the two component-level boolean
     * providers.
     */
    private Provider<ServiceListProvider> serviceListProviderProvider;

    /**
     * Retrofit-backed through ApiServiceOneFactory. It is joined with the account provider and the
     * service list flags in serviceRepositoryImplProvider.
     */
    private Provider<ServiceRepository> serviceRepositoryProvider;

    /**
     * Combines the account provider, the service list flags and the service API. Only
     * SettingGuildViewModel consumes it.
     */
    private Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider;

    /**
     * One ResourceCache provider from the view model module, passed to both SettingGuildViewModel
     * and SettingUserInfoViewModel.
     */
    private Provider<ResourceCache> resourceCacheProvider;

    /**
     * Built from the account provider, account repository, service repository and resource cache.
     * It is stored in viewModelMap under SettingGuildViewModel.class.
     */
    private Provider<SettingGuildViewModel> settingGuildViewModelProvider;

    /**
     * Retrofit-backed through ApiServiceTwoFactory, and the remote input of
     * userNameRepositoryProvider.
     */
    private Provider<SettingRepository> settingRepositoryProvider;

    /**
     * Combines the account provider, component storage, profile storage and the setting API.
     */
    private Provider<UserNameRepository> userNameRepositoryProvider;

    /**
     * Built from the account repository, user name repository and resource cache. It has no
     * service repository input.
     */
    private Provider<SettingUserInfoViewModel> settingUserInfoViewModelProvider;

    /**
     * Maps each of the three ViewModel classes to its provider. MapProviderFactory keeps the
     * values as providers, so building the map builds no view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

    /**
     * Wrapped in DoubleCheck. The first get builds the UserInfoViewModelFactory from viewModelMap,
     * and every later get in this subcomponent returns that same instance. That is how all screens
     * injected here share one factory.
     */
    private Provider<UserInfoViewModelFactory> userInfoViewModelFactoryProvider;

    /**
     * First of 22 builder providers, one for each class key in settingsInjectorMap. Each get
     * returns a new builder, and each builder's create returns a new injector for one instance.
     */
    private Provider<UserSettingGuideSubcomponent.UserSettingGuideFactory> userSettingGuideBuilderProvider;

    private Provider<ModifyNameActivitySubcomponent.ModifyNameActivitySubcomponentBuilder> modifyNameActivityBuilderProvider;

    private Provider<UserSettingHeaderSubcomponent.UserSettingHeaderFactory> userSettingHeaderBuilderProvider;

    private Provider<UserSettingBodySubcomponent.UserSettingBodyFactory> userSettingBodyBuilderProvider;

    private Provider<UserSettingSubcomponent.UserSettingFactory> userSettingBuilderProvider;

    private Provider<SettingUserInfoEntranceSubcomponent.SettingUserInfoEntranceFactory> settingUserInfoEntranceBuilderProvider;

    private Provider<SettingUserInfoSubcomponent.SettingUserInfoFactory> settingUserInfoBuilderProvider;

    private Provider<SettingModifyFullNameFragmentSubcomponent.SettingModifyFullNameFragmentSubcomponentBuilder> settingModifyFullNameBuilderProvider;

    private Provider<SettingModifyNickNameSubcomponent.SettingModifyNickNameFactory> settingModifyNickNameBuilderProvider;

    private Provider<LoginSecurityFragmentSubcomponent.LoginSecurityFragmentSubcomponentBuilder> loginSecurityBuilderProvider;

    private Provider<ModifyPwdActivitySubcomponent.ModifyPwdActivitySubcomponentBuilder> modifyPwdActivityBuilderProvider;

    private Provider<ModifyPwdFragmentSubcomponent.ModifyPwdFragmentSubcomponentBuilder> modifyPwdFragmentBuilderProvider;

    private Provider<ModifySuccessFragmentSubcomponent.ModifySuccessFragmentSubcomponentBuilder> modifySuccessFragmentBuilderProvider;

    private Provider<LoginSecurityContentFragmentSubcomponent.LoginSecurityContentFragmentSubcomponentBuilder> loginSecurityContentBuilderProvider;

    private Provider<SelectDateFragmentSubcomponent.SelectDateFragmentSubcomponentBuilder> selectDateBuilderProvider;

    private Provider<SelectGenderFragmentSubcomponent.SelectGenderFragmentSubcomponentBuilder> selectGenderBuilderProvider;

    private Provider<SelectPictureFragmentSubcomponent.SelectPictureFragmentSubcomponentBuilder> selectPictureFragmentBuilderProvider;

    private Provider<UnbindSubcomponent.UnbindFactory> unbindBuilderProvider;

    private Provider<DispatchActionFragmentSubcomponent.DispatchActionFragmentSubcomponentBuilder> dispatchActionBuilderProvider;

    private Provider<UserInfoProviderSubcomponent.UserInfoProviderFactory> userInfoProviderBuilderProvider;

    private Provider<SelectPictureActivitySubcomponent.SelectPictureActivitySubcomponentBuilder> selectPictureActivityBuilderProvider;

    private Provider<SettingUserInfoContainerSubcomponent.SettingUserInfoContainerFactory> settingUserInfoContainerBuilderProvider;

    /**
     * Kept after initialize because isDebug, channelName and imageUri call the common module's
     * provide methods on every injection.
     */
    private final CommonModule commonModule;

    /**
     * Kept for the direct repository helpers and for UserInfoProvider injection, which build
     * through the service module on every call.
     */
    private final ServiceModule serviceModule;

    /**
     * Kept for the direct AccountProviderFactory, VipProviderFactory and DiffProviderFactory2
     * calls made during injection, separately from accountProviderProvider.
     */
    private final UserInfoProxyModule proxyModule;

    @Override
    public void accept(AccountInject2 arg0) {
      injectActivity(arg0);
    }

    /**
     * Builds an AdapterViewModel by a direct newInstance call over the account provider, bypassing
     * adapterViewModelProvider and the memoized factory. Only the guide activity's injection calls
     * it.
     */
    private AdapterViewModel userInfoViewModel() {
      return AdapterViewModelFactory.newInstance(AccountProviderFactory.provideAccountProvider(proxyModule));
    }

    /**
     * Passes the class-keyed map plus an empty string-keyed map. dagger.android resolves the exact
     * runtime class name of the object being injected, so a subclass of a registered screen finds
     * no entry. In that case inject throws IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(settingsInjectorMap(), Collections.emptyMap());
    }

    // Injector factories keyed by the activity, fragment or provider class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> settingsInjectorMap() {
      // Sized for the 22 entries that follow. Adding a screen takes three steps: a builder
      // provider field, its assignment in initialize, and a put here. Without the put, the
      // dispatcher cannot find the screen.
      MapBuilder injectorMapBuilder = MapBuilder.newMapBuilder(22);
      injectorMapBuilder.put(UserSettingGuideActivity.class, userSettingGuideBuilderProvider);
      injectorMapBuilder.put(ModifyNameActivity.class, modifyNameActivityBuilderProvider);
      injectorMapBuilder.put(UserSettingHeaderFragment.class, userSettingHeaderBuilderProvider);
      injectorMapBuilder.put(UserSettingBodyFragment.class, userSettingBodyBuilderProvider);
      injectorMapBuilder.put(UserSettingFragment.class, userSettingBuilderProvider);
      injectorMapBuilder.put(SettingUserInfoEntranceFragment.class, settingUserInfoEntranceBuilderProvider);
      injectorMapBuilder.put(SettingUserInfoFragment.class, settingUserInfoBuilderProvider);
      injectorMapBuilder.put(SettingModifyFullNameFragment.class, settingModifyFullNameBuilderProvider);
      injectorMapBuilder.put(SettingModifyNickNameFragment.class, settingModifyNickNameBuilderProvider);
      injectorMapBuilder.put(LoginSecurityFragment.class, loginSecurityBuilderProvider);
      injectorMapBuilder.put(ModifyPwdActivity.class, modifyPwdActivityBuilderProvider);
      injectorMapBuilder.put(ModifyPwdFragment.class, modifyPwdFragmentBuilderProvider);
      injectorMapBuilder.put(ModifySuccessFragment.class, modifySuccessFragmentBuilderProvider);
      injectorMapBuilder.put(LoginSecurityContentFragment.class, loginSecurityContentBuilderProvider);
      injectorMapBuilder.put(SelectDateFragment.class, selectDateBuilderProvider);
      injectorMapBuilder.put(SelectGenderFragment.class, selectGenderBuilderProvider);
      injectorMapBuilder.put(SelectPictureFragment.class, selectPictureFragmentBuilderProvider);
      injectorMapBuilder.put(UnbindFragment.class, unbindBuilderProvider);
      injectorMapBuilder.put(DispatchActionFragment.class, dispatchActionBuilderProvider);
      injectorMapBuilder.put(UserInfoProvider.class, userInfoProviderBuilderProvider);
      injectorMapBuilder.put(SelectPictureActivity.class, selectPictureActivityBuilderProvider);
      injectorMapBuilder.put(SettingUserInfoContainerFragment.class, settingUserInfoContainerBuilderProvider);
      return injectorMapBuilder.build();
    }

    /**
     * Calls EnvironmentCheckFactory with the common module and the non-null context each time. The
     * result sets UserSettingBodyFragment's hide-logout-summary field.
     */
    private boolean isDebug() {
      return EnvironmentCheckFactory.provideEnvironmentCheck(commonModule, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs the environment name through DecryptedStringFactory on every call. The result goes to
     * UserSettingFragment's login URL field, while the unprocessed name goes to its pending action
     * field.
     */
    private String channelName() {
      return DecryptedStringFactory.provideDecryptedString(commonModule, Preconditions.checkNotNull(appComponent.getEnvName(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a context-based Uri through UriFactory afresh for every SelectPictureFragment
     * injection.
     */
    private Uri imageUri() {
      return UriFactory.provideUri(commonModule, Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Direct counterpart of settingRepositoryProvider: it reads Retrofit now and builds through
     * the same ApiServiceTwoFactory. Only userNameRepository() calls it.
     */
    private SettingRepository settingRepository() {
      return ApiServiceTwoFactory.provideSettingRepository(serviceModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Direct counterpart of userRepositoryProvider through ApiServiceThreeFactory. Only
     * accountRepository() calls it.
     */
    private UserRepository userRepository() {
      return ApiServiceThreeFactory.provideUserRepository(serviceModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same four inputs as accountRepositoryProvider but assembles them on each call,
     * including a fresh userRepository() call. UserInfoProvider injection uses it.
     */
    private AccountRepository accountRepository() {
      return AccountRepositoryProvider.newInstance(AccountProviderFactory.provideAccountProvider(proxyModule), Preconditions.checkNotNull(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method"), StorageFactory.provideStorage(serviceModule), userRepository());
    }

    /**
     * Takes the same inputs as userNameRepositoryProvider but assembles them on each call with a
     * fresh settingRepository(). UserInfoProvider injection uses it.
     */
    private UserNameRepository userNameRepository() {
      return UserNameRepositoryFactory.newInstance(AccountProviderFactory.provideAccountProvider(proxyModule), Preconditions.checkNotNull(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method"), StorageFactory.provideStorage(serviceModule), settingRepository());
    }

    /**
     * Works in two phases. First the 22 builder providers are assigned as anonymous classes, whose
     * get bodies run only during dispatch. Then the view model graph is wired in dependency order,
     * because each create call receives provider fields that must already be assigned. A field
     * read before its assignment is still null, and that null would be captured. The memoized
     * factory is wrapped last.
     */
    private void initialize(final ServiceModule serviceModule, final ViewModelModule viewModelModuleParam, final UserInfoProxyModule userInfoProxyModule,
        final CommonModule commonModuleParam) {
      // An anonymous provider can construct the injector builder because those builders are inner
      // classes of this subcomponent. Each get allocates a new builder.
      this.userSettingGuideBuilderProvider = new Provider<UserSettingGuideSubcomponent.UserSettingGuideFactory>() {
        @Override
        public UserSettingGuideSubcomponent.UserSettingGuideFactory get() {
          return new UserSettingGuideActivityInjectorBuilder();
        }
      };
      this.modifyNameActivityBuilderProvider = new Provider<ModifyNameActivitySubcomponent.ModifyNameActivitySubcomponentBuilder>() {
        @Override
        public ModifyNameActivitySubcomponent.ModifyNameActivitySubcomponentBuilder get() {
          return new ModifyNameActivityInjectorBuilder();
        }
      };
      this.userSettingHeaderBuilderProvider = new Provider<UserSettingHeaderSubcomponent.UserSettingHeaderFactory>() {
        @Override
        public UserSettingHeaderSubcomponent.UserSettingHeaderFactory get() {
          return new UserSettingHeaderFragmentInjectorBuilder();
        }
      };
      this.userSettingBodyBuilderProvider = new Provider<UserSettingBodySubcomponent.UserSettingBodyFactory>() {
        @Override
        public UserSettingBodySubcomponent.UserSettingBodyFactory get() {
          return new UserSettingBodyFragmentInjectorBuilder();
        }
      };
      this.userSettingBuilderProvider = new Provider<UserSettingSubcomponent.UserSettingFactory>() {
        @Override
        public UserSettingSubcomponent.UserSettingFactory get() {
          return new UserSettingFragmentInjectorBuilder();
        }
      };
      this.settingUserInfoEntranceBuilderProvider = new Provider<SettingUserInfoEntranceSubcomponent.SettingUserInfoEntranceFactory>() {
        @Override
        public SettingUserInfoEntranceSubcomponent.SettingUserInfoEntranceFactory get() {
          return new SettingUserInfoEntranceFragmentInjectorBuilder();
        }
      };
      this.settingUserInfoBuilderProvider = new Provider<SettingUserInfoSubcomponent.SettingUserInfoFactory>() {
        @Override
        public SettingUserInfoSubcomponent.SettingUserInfoFactory get() {
          return new SettingUserInfoFragmentInjectorBuilder();
        }
      };
      this.settingModifyFullNameBuilderProvider = new Provider<SettingModifyFullNameFragmentSubcomponent.SettingModifyFullNameFragmentSubcomponentBuilder>() {
        @Override
        public SettingModifyFullNameFragmentSubcomponent.SettingModifyFullNameFragmentSubcomponentBuilder get() {
          return new SettingModifyFullNameFragmentInjectorBuilder();
        }
      };
      this.settingModifyNickNameBuilderProvider = new Provider<SettingModifyNickNameSubcomponent.SettingModifyNickNameFactory>() {
        @Override
        public SettingModifyNickNameSubcomponent.SettingModifyNickNameFactory get() {
          return new SettingModifyNickNameFragmentInjectorBuilder();
        }
      };
      this.loginSecurityBuilderProvider = new Provider<LoginSecurityFragmentSubcomponent.LoginSecurityFragmentSubcomponentBuilder>() {
        @Override
        public LoginSecurityFragmentSubcomponent.LoginSecurityFragmentSubcomponentBuilder get() {
          return new LoginSecurityFragmentInjectorBuilder();
        }
      };
      this.modifyPwdActivityBuilderProvider = new Provider<ModifyPwdActivitySubcomponent.ModifyPwdActivitySubcomponentBuilder>() {
        @Override
        public ModifyPwdActivitySubcomponent.ModifyPwdActivitySubcomponentBuilder get() {
          return new ModifyPwdActivityInjectorBuilder();
        }
      };
      this.modifyPwdFragmentBuilderProvider = new Provider<ModifyPwdFragmentSubcomponent.ModifyPwdFragmentSubcomponentBuilder>() {
        @Override
        public ModifyPwdFragmentSubcomponent.ModifyPwdFragmentSubcomponentBuilder get() {
          return new ModifyPwdFragmentInjectorBuilder();
        }
      };
      this.modifySuccessFragmentBuilderProvider = new Provider<ModifySuccessFragmentSubcomponent.ModifySuccessFragmentSubcomponentBuilder>() {
        @Override
        public ModifySuccessFragmentSubcomponent.ModifySuccessFragmentSubcomponentBuilder get() {
          return new ModifySuccessFragmentInjectorBuilder();
        }
      };
      this.loginSecurityContentBuilderProvider = new Provider<LoginSecurityContentFragmentSubcomponent.LoginSecurityContentFragmentSubcomponentBuilder>() {
        @Override
        public LoginSecurityContentFragmentSubcomponent.LoginSecurityContentFragmentSubcomponentBuilder get() {
          return new LoginSecurityContentFragmentInjectorBuilder();
        }
      };
      this.selectDateBuilderProvider = new Provider<SelectDateFragmentSubcomponent.SelectDateFragmentSubcomponentBuilder>() {
        @Override
        public SelectDateFragmentSubcomponent.SelectDateFragmentSubcomponentBuilder get() {
          return new SelectDateFragmentInjectorBuilder();
        }
      };
      this.selectGenderBuilderProvider = new Provider<SelectGenderFragmentSubcomponent.SelectGenderFragmentSubcomponentBuilder>() {
        @Override
        public SelectGenderFragmentSubcomponent.SelectGenderFragmentSubcomponentBuilder get() {
          return new SelectGenderFragmentInjectorBuilder();
        }
      };
      this.selectPictureFragmentBuilderProvider = new Provider<SelectPictureFragmentSubcomponent.SelectPictureFragmentSubcomponentBuilder>() {
        @Override
        public SelectPictureFragmentSubcomponent.SelectPictureFragmentSubcomponentBuilder get() {
          return new SelectPictureFragmentInjectorBuilder();
        }
      };
      this.unbindBuilderProvider = new Provider<UnbindSubcomponent.UnbindFactory>() {
        @Override
        public UnbindSubcomponent.UnbindFactory get() {
          return new UnbindFragmentInjectorBuilder();
        }
      };
      this.dispatchActionBuilderProvider = new Provider<DispatchActionFragmentSubcomponent.DispatchActionFragmentSubcomponentBuilder>() {
        @Override
        public DispatchActionFragmentSubcomponent.DispatchActionFragmentSubcomponentBuilder get() {
          return new DispatchActionFragmentInjectorBuilder();
        }
      };
      this.userInfoProviderBuilderProvider = new Provider<UserInfoProviderSubcomponent.UserInfoProviderFactory>() {
        @Override
        public UserInfoProviderSubcomponent.UserInfoProviderFactory get() {
          return new UserInfoProviderInjectorBuilder();
        }
      };
      this.selectPictureActivityBuilderProvider = new Provider<SelectPictureActivitySubcomponent.SelectPictureActivitySubcomponentBuilder>() {
        @Override
        public SelectPictureActivitySubcomponent.SelectPictureActivitySubcomponentBuilder get() {
          return new SelectPictureActivityInjectorBuilder();
        }
      };
      this.settingUserInfoContainerBuilderProvider = new Provider<SettingUserInfoContainerSubcomponent.SettingUserInfoContainerFactory>() {
        @Override
        public SettingUserInfoContainerSubcomponent.SettingUserInfoContainerFactory get() {
          return new SettingUserInfoContainerInjectorBuilder();
        }
      };
      // From here the order follows dependencies. The account provider comes first, then profile
      // storage and the user API, then the account repository, which also needs the component
      // storageProvider. The flags and service API precede the service repository. The resource
      // cache precedes both view models, and the setting API precedes the user name repository.
      this.accountProviderProvider = AccountProviderFactory.create(userInfoProxyModule);
      this.adapterViewModelProvider = AdapterViewModelFactory.create(accountProviderProvider);
      this.userProfileRepositoryProvider = StorageFactory.create(serviceModule);
      // DaggerUserCenterComponent.this selects the outer component's retrofitProvider, because the
      // subcomponent has no Retrofit provider of its own.
      this.userRepositoryProvider = ApiServiceThreeFactory.create(serviceModule, DaggerUserCenterComponent.this.retrofitProvider);
      this.accountRepositoryProvider = AccountRepositoryProvider.create(accountProviderProvider, storageProvider, userProfileRepositoryProvider, userRepositoryProvider);
      // isLoginProvider and isOpenProvider return appComponent.isOfflineMode() and
      // appComponent.isLowMemory() respectively, each read when the provider's get runs.
      this.serviceListProviderProvider = ConfigFlagsFactory.create(serviceModule, isLoginProvider, isOpenProvider);
      this.serviceRepositoryProvider = ApiServiceOneFactory.create(serviceModule, DaggerUserCenterComponent.this.retrofitProvider);
      this.serviceRepositoryImplProvider = ServiceRepositoryFactory.create(accountProviderProvider, serviceListProviderProvider, serviceRepositoryProvider);
      this.resourceCacheProvider = ViewModelStoreFactory.create(viewModelModuleParam);
      // Needs accountProviderProvider, accountRepositoryProvider, serviceRepositoryImplProvider
      // and resourceCacheProvider, all of which are assigned above this line.
      this.settingGuildViewModelProvider = SettingGuildViewModel_Factory.newInstance(accountProviderProvider, (Provider) accountRepositoryProvider, (Provider) serviceRepositoryImplProvider, resourceCacheProvider);
      this.settingRepositoryProvider = ApiServiceTwoFactory.create(serviceModule, DaggerUserCenterComponent.this.retrofitProvider);
      this.userNameRepositoryProvider = UserNameRepositoryFactory.create(accountProviderProvider, storageProvider, userProfileRepositoryProvider, settingRepositoryProvider);
      // Needs accountRepositoryProvider, userNameRepositoryProvider and resourceCacheProvider, all
      // of which are already assigned.
      this.settingUserInfoViewModelProvider = SettingUserInfoViewModel_Factory.newInstance((Provider) accountRepositoryProvider, (Provider) userNameRepositoryProvider, resourceCacheProvider);
      // Capacity 3 matches the three puts below. The keys are the ViewModel classes the shared
      // factory can be asked for.
      MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(3);
      viewModelMapBuilder.put(AdapterViewModel.class, adapterViewModelProvider);
      viewModelMapBuilder.put(SettingGuildViewModel.class, settingGuildViewModelProvider);
      viewModelMapBuilder.put(SettingUserInfoViewModel.class, settingUserInfoViewModelProvider);
      this.viewModelMap = viewModelMapBuilder.build();
      // Must come last because it wraps viewModelMap, which is complete only once all three view
      // model providers are in it.
      this.userInfoViewModelFactoryProvider = DoubleCheck.provider(UserInfoViewModelFactory_Factory.newInstance(viewModelMap));
    }

    /**
     * Sets only the dispatching injector on AccountInject2 through AccountInjectFields. The
     * screens it reaches are injected later, one at a time, when the dispatcher is asked to inject
     * them.
     */
    private AccountInject2 injectActivity(AccountInject2 instance) {
      AccountInjectFields.setInjector(instance, dispatchingInjector());
      return instance;
    }

    /**
     * Stores the three modules that the on-demand helpers use, then runs initialize. The view
     * model module is passed only to initialize and is not kept in a field.
     */
    private ActivitySubcomponentImpl(ServiceModule serviceModuleParam, ViewModelModule viewModelModuleParam, UserInfoProxyModule userInfoProxyModule,
        CommonModule commonModuleParam) {
      this.proxyModule = userInfoProxyModule;
      this.commonModule = commonModuleParam;
      this.serviceModule = serviceModuleParam;
      initialize(serviceModuleParam, viewModelModuleParam, userInfoProxyModule, commonModuleParam);
    }

    /**
     * create rejects a null activity with NullPointerException before any injector exists. Every
     * builder class in this subcomponent follows this same create pattern.
     */
    private final class UserSettingGuideActivityInjectorBuilder implements UserSettingGuideSubcomponent.UserSettingGuideFactory {
      @Override
      public UserSettingGuideSubcomponent create(UserSettingGuideActivity instance) {
        Preconditions.checkNotNull(instance);
        return new UserSettingGuideActivityInjector(instance);
      }
    }

    private final class UserSettingGuideActivityInjector implements UserSettingGuideSubcomponent {
      /**
       * Sets five fields in order. They are the shared view model factory, a VIP provider from the
       * proxy module, an AdapterViewModel from userInfoViewModel(), a diff provider from the proxy
       * module, and an account provider from a direct AccountProviderFactory call.
       */
      private UserSettingGuideActivity injectActivity(UserSettingGuideActivity instance) {
        UserSettingGuideInjectorHelper.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        UserSettingGuideInjectorHelper.injectVipProvider(instance, VipProviderFactory.provideVipProvider(proxyModule));
        UserSettingGuideInjectorHelper.injectAdapterViewModel(instance, userInfoViewModel());
        UserSettingGuideInjectorHelper.injectDiffProvider(instance, DiffProviderFactory2.provideDiffProvider(proxyModule));
        UserSettingGuideInjectorHelper.injectAccountProvider(instance, AccountProviderFactory.provideAccountProvider(proxyModule));
        return instance;
      }

      @Override
      public void inject(UserSettingGuideActivity arg0) {
        injectActivity(arg0);
      }

      private UserSettingGuideActivityInjector(UserSettingGuideActivity delegate) {

      }
    }

    private final class ModifyNameActivityInjectorBuilder implements ModifyNameActivitySubcomponent.ModifyNameActivitySubcomponentBuilder {
      @Override
      public ModifyNameActivitySubcomponent create(ModifyNameActivity instance) {
        Preconditions.checkNotNull(instance);
        return new ModifyNameActivityInjector(instance);
      }
    }

    private final class ModifyNameActivityInjector implements ModifyNameActivitySubcomponent {
      private ModifyNameActivityInjector(ModifyNameActivity delegate) {

      }

      @Override
      public void inject(ModifyNameActivity arg0) {
      }
    }

    private final class UserSettingHeaderFragmentInjectorBuilder implements UserSettingHeaderSubcomponent.UserSettingHeaderFactory {
      @Override
      public UserSettingHeaderSubcomponent create(UserSettingHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserSettingHeaderFragmentInjector(instance);
      }
    }

    private final class UserSettingHeaderFragmentInjector implements UserSettingHeaderSubcomponent {
      /**
       * The three flags are read from appComponent at injection time, and the fragment keeps those
       * values until it is injected again. The cache config check runs last, so a null there
       * throws after the earlier fields are already set.
       */
      private UserSettingHeaderFragment injectFragment(UserSettingHeaderFragment instance) {
        UserSettingHeaderInjectorHelper.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        UserSettingHeaderInjectorHelper.injectOfflineMode(instance, appComponent.isOfflineMode());
        UserSettingHeaderInjectorHelper.injectInitialized(instance, appComponent.isInitialized());
        UserSettingHeaderInjectorHelper.injectFeatureEnabled(instance, appComponent.isFeatureEnabled());
        UserSettingHeaderInjectorHelper.injectAccountProvider(instance, AccountProviderFactory.provideAccountProvider(proxyModule));
        UserSettingHeaderInjectorHelper.injectCacheConfig(instance, Preconditions.checkNotNull(appComponent.getCacheConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(UserSettingHeaderFragment arg0) {
        injectFragment(arg0);
      }

      private UserSettingHeaderFragmentInjector(UserSettingHeaderFragment delegate) {

      }
    }

    private final class UserSettingBodyFragmentInjectorBuilder implements UserSettingBodySubcomponent.UserSettingBodyFactory {
      @Override
      public UserSettingBodySubcomponent create(UserSettingBodyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserSettingBodyFragmentInjector(instance);
      }
    }

    private final class UserSettingBodyFragmentInjector implements UserSettingBodySubcomponent {
      /**
       * injectExpVersion receives isOfflineMode, injectHideLogoutSummary receives isDebug() from
       * the common module, and injectCanShowFindPhone receives isOpen. None of these is re-read
       * after injection.
       */
      private UserSettingBodyFragment injectFragment(UserSettingBodyFragment instance) {
        UserSettingBodyFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        UserSettingBodyFieldInjector.injectExpVersion(instance, appComponent.isOfflineMode());
        UserSettingBodyFieldInjector.injectHideLogoutSummary(instance, isDebug());
        UserSettingBodyFieldInjector.injectCanShowFindPhone(instance, appComponent.isOpen());
        return instance;
      }

      @Override
      public void inject(UserSettingBodyFragment arg0) {
        injectFragment(arg0);
      }

      private UserSettingBodyFragmentInjector(UserSettingBodyFragment delegate) {

      }
    }

    private final class UserSettingFragmentInjectorBuilder implements UserSettingSubcomponent.UserSettingFactory {
      @Override
      public UserSettingSubcomponent create(UserSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserSettingFragmentInjector(instance);
      }
    }

    private final class UserSettingFragmentInjector implements UserSettingSubcomponent {
      /**
       * Both string fields derive from appComponent.getEnvName(), which is read twice: once
       * through channelName() for the login URL, and once unchanged for the pending action.
       * injectResetPasswdFlow receives isLowMemory and injectHideMenu receives isOpen.
       */
      private UserSettingFragment injectFragment(UserSettingFragment instance) {
        UserSettingFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        UserSettingFieldInjector.injectResetPasswdFlow(instance, appComponent.isLowMemory());
        UserSettingFieldInjector.injectLoginUrl(instance, channelName());
        UserSettingFieldInjector.injectPendingAction(instance, Preconditions.checkNotNull(appComponent.getEnvName(), "Cannot return null from a non-@Nullable component method"));
        UserSettingFieldInjector.injectHideMenu(instance, appComponent.isOpen());
        return instance;
      }

      @Override
      public void inject(UserSettingFragment arg0) {
        injectFragment(arg0);
      }

      private UserSettingFragmentInjector(UserSettingFragment delegate) {

      }
    }

    private final class SettingUserInfoEntranceFragmentInjectorBuilder implements SettingUserInfoEntranceSubcomponent.SettingUserInfoEntranceFactory {
      @Override
      public SettingUserInfoEntranceSubcomponent create(SettingUserInfoEntranceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingUserInfoEntranceFragmentInjector(instance);
      }
    }

    private final class SettingUserInfoEntranceFragmentInjector implements SettingUserInfoEntranceSubcomponent {
      private SettingUserInfoEntranceFragment injectFragment(SettingUserInfoEntranceFragment instance) {
        // The only field set is the shared view model factory, the same instance given to every
        // other screen injected through this subcomponent.
        SettingUserInfoEntranceFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingUserInfoEntranceFragment arg0) {
        injectFragment(arg0);
      }

      private SettingUserInfoEntranceFragmentInjector(SettingUserInfoEntranceFragment delegate) {

      }
    }

    private final class SettingUserInfoFragmentInjectorBuilder implements SettingUserInfoSubcomponent.SettingUserInfoFactory {
      @Override
      public SettingUserInfoSubcomponent create(SettingUserInfoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingUserInfoFragmentInjector(instance);
      }
    }

    private final class SettingUserInfoFragmentInjector implements SettingUserInfoSubcomponent {
      /**
       * Limited mode comes from isOfflineMode and restricted mode from isDebugMode. The account
       * provider comes from a direct factory call rather than accountProviderProvider.
       */
      private SettingUserInfoFragment injectFragment(SettingUserInfoFragment instance) {
        SettingUserInfoFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        SettingUserInfoFieldInjector.injectLimitedMode(instance, appComponent.isOfflineMode());
        SettingUserInfoFieldInjector.injectRestrictedMode(instance, appComponent.isDebugMode());
        SettingUserInfoFieldInjector.injectAccountProvider(instance, AccountProviderFactory.provideAccountProvider(proxyModule));
        return instance;
      }

      @Override
      public void inject(SettingUserInfoFragment arg0) {
        injectFragment(arg0);
      }

      private SettingUserInfoFragmentInjector(SettingUserInfoFragment delegate) {

      }
    }

    private final class SettingModifyFullNameFragmentInjectorBuilder implements SettingModifyFullNameFragmentSubcomponent.SettingModifyFullNameFragmentSubcomponentBuilder {
      @Override
      public SettingModifyFullNameFragmentSubcomponent create(SettingModifyFullNameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingModifyFullNameFragmentInjector(instance);
      }
    }

    private final class SettingModifyFullNameFragmentInjector implements SettingModifyFullNameFragmentSubcomponent {
      private SettingModifyFullNameFragment injectFragment(SettingModifyFullNameFragment instance) {
        SettingModifyFullNameFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingModifyFullNameFragment arg0) {
        injectFragment(arg0);
      }

      private SettingModifyFullNameFragmentInjector(SettingModifyFullNameFragment delegate) {

      }
    }

    private final class SettingModifyNickNameFragmentInjectorBuilder implements SettingModifyNickNameSubcomponent.SettingModifyNickNameFactory {
      @Override
      public SettingModifyNickNameSubcomponent create(SettingModifyNickNameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingModifyNickNameFragmentInjector(instance);
      }
    }

    private final class SettingModifyNickNameFragmentInjector implements SettingModifyNickNameSubcomponent {
      private SettingModifyNickNameFragment injectFragment(SettingModifyNickNameFragment instance) {
        // Receives the same isOfflineMode value that SettingUserInfoFragment receives as its
        // limited mode.
        SettingModifyNickNameFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        SettingModifyNickNameFieldInjector.injectLimitedMode(instance, appComponent.isOfflineMode());
        return instance;
      }

      @Override
      public void inject(SettingModifyNickNameFragment arg0) {
        injectFragment(arg0);
      }

      private SettingModifyNickNameFragmentInjector(SettingModifyNickNameFragment delegate) {

      }
    }

    private final class LoginSecurityFragmentInjectorBuilder implements LoginSecurityFragmentSubcomponent.LoginSecurityFragmentSubcomponentBuilder {
      @Override
      public LoginSecurityFragmentSubcomponent create(LoginSecurityFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginSecurityFragmentInjector(instance);
      }
    }

    private final class LoginSecurityFragmentInjector implements LoginSecurityFragmentSubcomponent {
      private LoginSecurityFragment injectFragment(LoginSecurityFragment instance) {
        // Uses the same appComponent flags as SettingUserInfoFragment: restricted mode from
        // isDebugMode and limited mode from isOfflineMode.
        LoginSecurityFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        LoginSecurityFieldInjector.injectRestrictedMode(instance, appComponent.isDebugMode());
        LoginSecurityFieldInjector.injectLimitedMode(instance, appComponent.isOfflineMode());
        return instance;
      }

      @Override
      public void inject(LoginSecurityFragment arg0) {
        injectFragment(arg0);
      }

      private LoginSecurityFragmentInjector(LoginSecurityFragment delegate) {

      }
    }

    private final class ModifyPwdActivityInjectorBuilder implements ModifyPwdActivitySubcomponent.ModifyPwdActivitySubcomponentBuilder {
      @Override
      public ModifyPwdActivitySubcomponent create(ModifyPwdActivity instance) {
        Preconditions.checkNotNull(instance);
        return new ModifyPwdActivityInjector(instance);
      }
    }

    private final class ModifyPwdActivityInjector implements ModifyPwdActivitySubcomponent {
      private ModifyPwdActivityInjector(ModifyPwdActivity delegate) {

      }

      @Override
      public void inject(ModifyPwdActivity arg0) {
      }
    }

    private final class ModifyPwdFragmentInjectorBuilder implements ModifyPwdFragmentSubcomponent.ModifyPwdFragmentSubcomponentBuilder {
      @Override
      public ModifyPwdFragmentSubcomponent create(ModifyPwdFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ModifyPwdFragmentInjector(instance);
      }
    }

    private final class ModifyPwdFragmentInjector implements ModifyPwdFragmentSubcomponent {
      private ModifyPwdFragment injectFragment(ModifyPwdFragment instance) {
        // The fully qualified name is needed because this nested class has the same simple name,
        // ModifyPwdFragmentInjector, and would shadow the helper.
        com.platform.usercenter.ui.modifypwd.ModifyPwdFragmentInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ModifyPwdFragment arg0) {
        injectFragment(arg0);
      }

      private ModifyPwdFragmentInjector(ModifyPwdFragment delegate) {

      }
    }

    private final class ModifySuccessFragmentInjectorBuilder implements ModifySuccessFragmentSubcomponent.ModifySuccessFragmentSubcomponentBuilder {
      @Override
      public ModifySuccessFragmentSubcomponent create(ModifySuccessFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ModifySuccessFragmentInjector(instance);
      }
    }

    private final class ModifySuccessFragmentInjector implements ModifySuccessFragmentSubcomponent {
      private ModifySuccessFragment injectFragment(ModifySuccessFragment instance) {
        // Fully qualified for the same reason: the nested class named
        // ModifySuccessFragmentInjector shadows the helper's simple name.
        com.platform.usercenter.ui.modifypwd.ModifySuccessFragmentInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ModifySuccessFragment arg0) {
        injectFragment(arg0);
      }

      private ModifySuccessFragmentInjector(ModifySuccessFragment delegate) {

      }
    }

    private final class LoginSecurityContentFragmentInjectorBuilder implements LoginSecurityContentFragmentSubcomponent.LoginSecurityContentFragmentSubcomponentBuilder {
      @Override
      public LoginSecurityContentFragmentSubcomponent create(LoginSecurityContentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginSecurityContentFragmentInjector(instance);
      }
    }

    private final class LoginSecurityContentFragmentInjector implements LoginSecurityContentFragmentSubcomponent {
      private LoginSecurityContentFragment injectFragment(LoginSecurityContentFragment instance) {
        // This mapping differs from LoginSecurityFragment's: logged-out mode comes from
        // isDebugMode, restricted mode from isFeatureEnabled, and limited mode from isLowMemory. A
        // change to one of these getters therefore affects the two fragments differently.
        LoginSecurityContentFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        LoginSecurityContentFieldInjector.injectLoggedOutMode(instance, appComponent.isDebugMode());
        LoginSecurityContentFieldInjector.injectRestrictedMode(instance, appComponent.isFeatureEnabled());
        LoginSecurityContentFieldInjector.injectLimitedMode(instance, appComponent.isLowMemory());
        return instance;
      }

      @Override
      public void inject(LoginSecurityContentFragment arg0) {
        injectFragment(arg0);
      }

      private LoginSecurityContentFragmentInjector(LoginSecurityContentFragment delegate) {

      }
    }

    private final class SelectDateFragmentInjectorBuilder implements SelectDateFragmentSubcomponent.SelectDateFragmentSubcomponentBuilder {
      @Override
      public SelectDateFragmentSubcomponent create(SelectDateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectDateFragmentInjector(instance);
      }
    }

    private final class SelectDateFragmentInjector implements SelectDateFragmentSubcomponent {
      private SelectDateFragment injectFragment(SelectDateFragment instance) {
        // Fully qualified because the enclosing nested class shares the simple name
        // SelectDateFragmentInjector.
        com.platform.usercenter.dialog.SelectDateFragmentInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectDateFragment arg0) {
        injectFragment(arg0);
      }

      private SelectDateFragmentInjector(SelectDateFragment delegate) {

      }
    }

    private final class SelectGenderFragmentInjectorBuilder implements SelectGenderFragmentSubcomponent.SelectGenderFragmentSubcomponentBuilder {
      @Override
      public SelectGenderFragmentSubcomponent create(SelectGenderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectGenderFragmentInjector(instance);
      }
    }

    private final class SelectGenderFragmentInjector implements SelectGenderFragmentSubcomponent {
      private SelectGenderFragment injectFragment(SelectGenderFragment instance) {
        // Fully qualified because the enclosing nested class shares the simple name
        // SelectGenderFragmentInjector.
        com.platform.usercenter.dialog.SelectGenderFragmentInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectGenderFragment arg0) {
        injectFragment(arg0);
      }

      private SelectGenderFragmentInjector(SelectGenderFragment delegate) {

      }
    }

    private final class SelectPictureFragmentInjectorBuilder implements SelectPictureFragmentSubcomponent.SelectPictureFragmentSubcomponentBuilder {
      @Override
      public SelectPictureFragmentSubcomponent create(SelectPictureFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectPictureFragmentInjector(instance);
      }
    }

    private final class SelectPictureFragmentInjector implements SelectPictureFragmentSubcomponent {
      private SelectPictureFragment injectFragment(SelectPictureFragment instance) {
        // Crop enabled comes from isOfflineMode, skip gallery check from isOpen, and the image Uri
        // from imageUri(), which calls UriFactory with the context on each injection.
        com.platform.usercenter.dialog.SelectPictureFragmentInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        com.platform.usercenter.dialog.SelectPictureFragmentInjector.setCropEnabled(instance, appComponent.isOfflineMode());
        com.platform.usercenter.dialog.SelectPictureFragmentInjector.setSkipGalleryCheck(instance, appComponent.isOpen());
        com.platform.usercenter.dialog.SelectPictureFragmentInjector.setImageUri(instance, imageUri());
        return instance;
      }

      @Override
      public void inject(SelectPictureFragment arg0) {
        injectFragment(arg0);
      }

      private SelectPictureFragmentInjector(SelectPictureFragment delegate) {

      }
    }

    private final class UnbindFragmentInjectorBuilder implements UnbindSubcomponent.UnbindFactory {
      @Override
      public UnbindSubcomponent create(UnbindFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UnbindFragmentInjector(instance);
      }
    }

    private final class UnbindFragmentInjector implements UnbindSubcomponent {
      private UnbindFragment injectFragment(UnbindFragment instance) {
        // Fully qualified because the enclosing nested class shares the simple name
        // UnbindFragmentInjector.
        com.platform.usercenter.dialog.UnbindFragmentInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(UnbindFragment arg0) {
        injectFragment(arg0);
      }

      private UnbindFragmentInjector(UnbindFragment delegate) {

      }
    }

    private final class DispatchActionFragmentInjectorBuilder implements DispatchActionFragmentSubcomponent.DispatchActionFragmentSubcomponentBuilder {
      @Override
      public DispatchActionFragmentSubcomponent create(DispatchActionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DispatchActionFragmentInjector(instance);
      }
    }

    private final class DispatchActionFragmentInjector implements DispatchActionFragmentSubcomponent {
      private DispatchActionFragment injectFragment(DispatchActionFragment instance) {
        // Only the shared view model factory is injected into DispatchActionFragment.
        DispatchActionInjectorHelper.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(DispatchActionFragment arg0) {
        injectFragment(arg0);
      }

      private DispatchActionFragmentInjector(DispatchActionFragment delegate) {

      }
    }

    private final class UserInfoProviderInjectorBuilder implements UserInfoProviderSubcomponent.UserInfoProviderFactory {
      @Override
      public UserInfoProviderSubcomponent create(UserInfoProvider instance) {
        Preconditions.checkNotNull(instance);
        return new UserInfoProviderInjector(instance);
      }
    }

    private final class UserInfoProviderInjector implements UserInfoProviderSubcomponent {
      /**
       * Builds its dependencies on each injection from the direct helpers, not from the provider
       * graph in initialize. Storage is requested from StorageFactory three times: once here and
       * once inside each repository helper. The cache config is checked last, so a null there
       * leaves the first three fields already set.
       */
      private UserInfoProvider injectProvider(UserInfoProvider instance) {
        UserInfoProviderFields.setCacheStorage(instance, StorageFactory.provideStorage(serviceModule));
        UserInfoProviderFields.setRepository(instance, accountRepository());
        UserInfoProviderFields.setPreferences(instance, userNameRepository());
        UserInfoProviderFields.setAccountStore(instance, Preconditions.checkNotNull(appComponent.getCacheConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(UserInfoProvider arg0) {
        injectProvider(arg0);
      }

      private UserInfoProviderInjector(UserInfoProvider delegate) {

      }
    }

    private final class SelectPictureActivityInjectorBuilder implements SelectPictureActivitySubcomponent.SelectPictureActivitySubcomponentBuilder {
      @Override
      public SelectPictureActivitySubcomponent create(SelectPictureActivity instance) {
        Preconditions.checkNotNull(instance);
        return new SelectPictureActivityInjector(instance);
      }
    }

    private final class SelectPictureActivityInjector implements SelectPictureActivitySubcomponent {
      private SelectPictureActivity injectActivity(SelectPictureActivity instance) {
        // Fully qualified because the enclosing nested class shares the simple name
        // SelectPictureActivityInjector.
        com.platform.usercenter.dialog.SelectPictureActivityInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectPictureActivity arg0) {
        injectActivity(arg0);
      }

      private SelectPictureActivityInjector(SelectPictureActivity delegate) {

      }
    }

    private final class SettingUserInfoContainerInjectorBuilder implements SettingUserInfoContainerSubcomponent.SettingUserInfoContainerFactory {
      @Override
      public SettingUserInfoContainerSubcomponent create(SettingUserInfoContainerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingUserInfoContainerInjector(instance);
      }
    }

    private final class SettingUserInfoContainerInjector implements SettingUserInfoContainerSubcomponent {
      private SettingUserInfoContainerFragment injectFragment(SettingUserInfoContainerFragment instance) {
        // Only the shared view model factory is injected into the container fragment.
        SettingUserInfoContainerFieldInjector.injectViewModelFactory(instance, userInfoViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingUserInfoContainerFragment arg0) {
        injectFragment(arg0);
      }

      private SettingUserInfoContainerInjector(SettingUserInfoContainerFragment delegate) {

      }
    }
  }

  /**
   * Creates its own modules, so each UserInfoSubcomponentImpl shares nothing with any
   * ActivitySubcomponentImpl except appComponent.
   */
  private final class UserInfoSubcomponentBuilder implements UserInfoConsumer.Creator {
    @Override
    public UserInfoConsumer create() {
      return new UserInfoSubcomponentImpl(new ServiceModule(), new UserInfoProxyModule());
    }
  }

  /**
   * Injects UserInfoProvider with the same sources as the activity subcomponent's
   * UserInfoProviderInjector, but builds no providers or dispatcher. Constructing it costs only
   * the two module references.
   */
  private final class UserInfoSubcomponentImpl implements UserInfoConsumer {
    private final ServiceModule module;

    private final UserInfoProxyModule proxyModule;

    @Override
    public void inject(UserInfoProvider arg0) {
      injectUserInfoProvider(arg0);
    }

    /**
     * Reads Retrofit on each call and builds through ApiServiceTwoFactory with this subcomponent's
     * own service module. Only userNameRepository() calls it.
     */
    private SettingRepository settingRepository() {
      return ApiServiceTwoFactory.provideSettingRepository(module, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads Retrofit on each call and builds through ApiServiceThreeFactory. Only
     * accountRepository() calls it.
     */
    private UserRepository userRepository() {
      return ApiServiceThreeFactory.provideUserRepository(module, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembled fresh on every injection from the account provider, the storage helper, module
     * storage and a new userRepository().
     */
    private AccountRepository accountRepository() {
      return AccountRepositoryProvider.newInstance(AccountProviderFactory.provideAccountProvider(proxyModule), Preconditions.checkNotNull(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method"), StorageFactory.provideStorage(module), userRepository());
    }

    /**
     * Assembled fresh on every injection from the account provider, the storage helper, module
     * storage and a new settingRepository().
     */
    private UserNameRepository userNameRepository() {
      return UserNameRepositoryFactory.newInstance(AccountProviderFactory.provideAccountProvider(proxyModule), Preconditions.checkNotNull(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method"), StorageFactory.provideStorage(module), settingRepository());
    }

    /**
     * The field order and sources are the same as UserInfoProviderInjector.injectProvider, so both
     * creator paths give a UserInfoProvider the same wiring. A null cache config throws only after
     * the first three fields are set.
     */
    private UserInfoProvider injectUserInfoProvider(UserInfoProvider instance) {
      UserInfoProviderFields.setCacheStorage(instance, StorageFactory.provideStorage(module));
      UserInfoProviderFields.setRepository(instance, accountRepository());
      UserInfoProviderFields.setPreferences(instance, userNameRepository());
      UserInfoProviderFields.setAccountStore(instance, Preconditions.checkNotNull(appComponent.getCacheConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private UserInfoSubcomponentImpl(ServiceModule serviceModuleParam, UserInfoProxyModule userInfoProxyModule) {
      this.module = serviceModuleParam;
      this.proxyModule = userInfoProxyModule;
    }
  }

  /**
   * Defers the getRetrofit call to each get and turns a null result into NullPointerException
   * carrying the non-null message. It is static, so it holds only AppComponent and not the outer
   * component.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fully qualified because the imported name AccountRepository refers to the repository2 type
   * built in the subcomponent. Each get calls getStorageHelper and rejects null.
   */
  private static class StorageProvider2 implements Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> {
    private final AppComponent appComponent;

    StorageProvider2(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public com.platform.usercenter.ac.storage.repository.AccountRepository get() {
      return Preconditions.checkNotNull(appComponent.getStorageHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns appComponent.isOfflineMode() at that moment, so ConfigFlagsFactory receives
   * the current value whenever it reads this provider.
   */
  private static class IsLoginProvider implements Provider<Boolean> {
    private final AppComponent appComponent;

    IsLoginProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Boolean get() {
      return appComponent.isOfflineMode();
    }
  }

  /**
   * Each get returns appComponent.isLowMemory() at that moment, with no caching between reads.
   */
  private static class IsOpenProvider implements Provider<Boolean> {
    private final AppComponent appComponent;

    IsOpenProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Boolean get() {
      return appComponent.isLowMemory();
    }
  }
}

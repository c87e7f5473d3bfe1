/*
 * Connects the account login and registration screens to their dependencies through Dagger. The
 * public entry point, newBuilder().create(...), takes a StorageComponent and a DeviceModule and
 * builds DaggerAccountComponent, whose initialize step sets up cached providers over the device
 * module and an internally created ProxyModule. The AppComponent getters return some of these
 * values directly. getInjectorFactory leads to FragmentSubcomponentImpl, which hands a
 * ComponentHolder a dispatcher keyed by 30 screen classes; each screen's injector copies cached
 * values, a fresh isOpen reading and one shared AccountViewModelFactory into that screen.
 * getProviderFactory leads to ProviderSubcomponentImpl, which builds uncached repositories for an
 * AccountProvider.
 */
package com.platform.usercenter.di.component;

import javax.inject.Provider;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.StorageManager;
import com.platform.usercenter.ac.storage.di.StorageComponent;
import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.BasicParams;
import com.platform.usercenter.di.factory.AccountProviderFactory;
import com.platform.usercenter.di.factory.AltBasicParamsStringFactory;
import com.platform.usercenter.di.factory.ARouterFactory;
import com.platform.usercenter.di.factory.BasicParamsBooleanFactory;
import com.platform.usercenter.di.factory.BasicParamsFactory;
import com.platform.usercenter.di.factory.BasicParamsStringFactory;
import com.platform.usercenter.di.factory.BooleanFactory;
import com.platform.usercenter.di.factory.ClientIdFactory;
import com.platform.usercenter.di.factory.ContextFactory;
import com.platform.usercenter.di.factory.DeviceModule;
import com.platform.usercenter.di.factory.DiffOpEnabledFactory;
import com.platform.usercenter.di.factory.DiffProviderAvailableFactory;
import com.platform.usercenter.di.factory.DiffProviderFactory;
import com.platform.usercenter.di.factory.DisplayMetricsFactory;
import com.platform.usercenter.di.factory.HeightPixelsFactory;
import com.platform.usercenter.di.factory.OpLoginEnabledFactory;
import com.platform.usercenter.di.factory.OrangeBrandFactory;
import com.platform.usercenter.di.factory.OrangeBrandNameFactory;
import com.platform.usercenter.di.factory.PackageNameFactory;
import com.platform.usercenter.di.factory.ProxyModule;
import com.platform.usercenter.di.factory.RedBrandFactory;
import com.platform.usercenter.di.factory.RedBrandUppercaseFactory;
import com.platform.usercenter.di.factory.SdkInstanceFactory;
import com.platform.usercenter.di.factory.SignedKeyFactory;
import com.platform.usercenter.di.factory.SimInfoListFactory;
import com.platform.usercenter.di.factory.StorageFactory;
import com.platform.usercenter.di.factory.TabletDeviceFactory;
import com.platform.usercenter.di.factory.TrafficProviderFactory;
import com.platform.usercenter.di.factory.UpwardProviderFactory;
import com.platform.usercenter.di.factory.ViewModelModule;
import com.platform.usercenter.di.factory.ViewModelStoreFactory;
import com.platform.usercenter.di.factory.WestEuropeFactory;
import com.platform.usercenter.di.factory.WidthPixelsFactory;
import com.platform.usercenter.di.module.ApiServiceModule2;
import com.platform.usercenter.di.module.AccountCustomerServiceFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountLoginActivitySubcomponent;
import com.platform.usercenter.di.module.AccountLoginSetPwdFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountMainLoginFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountPasswordLoginFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountPrivacyHelpFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountRegisterSmsFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountSetBirthdayAreaPassFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountSetPasswordFragmentSubcomponent;
import com.platform.usercenter.di.module.AccountVerifyCodeLoginFragmentSubcomponent;
import com.platform.usercenter.di.module.ChooseLoginSubcomponent;
import com.platform.usercenter.di.module.HalfAccountSetPasswordSubcomponent;
import com.platform.usercenter.di.module.HalfLoginInputCodeSubcomponent;
import com.platform.usercenter.di.module.HalfLoginSetPwdSubcomponent;
import com.platform.usercenter.di.module.HalfLoginSimsSubcomponent;
import com.platform.usercenter.di.module.HalfLoginSubcomponent;
import com.platform.usercenter.di.module.MulChooseLoginMainSubcomponent;
import com.platform.usercenter.di.module.OneKeyLoginSubcomponent;
import com.platform.usercenter.di.module.OneKeyRegisterSubcomponent;
import com.platform.usercenter.di.module.OnekeyRegisterMainSubcomponent;
import com.platform.usercenter.di.module.OnekeyRegisterTipSubcomponent;
import com.platform.usercenter.di.module.OpenNoticeFragmentSubcomponent;
import com.platform.usercenter.di.module.ProvideAccountRepositoryFactory;
import com.platform.usercenter.di.module.ProvideAuthRepositoryFactory;
import com.platform.usercenter.di.module.ProvideBindRepositoryFactory;
import com.platform.usercenter.di.module.ProvideConfigRepositoryFactory;
import com.platform.usercenter.di.module.ProvideDeviceRepositoryFactory;
import com.platform.usercenter.di.module.ProvideSmsRepositoryFactory;
import com.platform.usercenter.di.module.ProvideUserApiFactory;
import com.platform.usercenter.di.module.ProvideUserRepositoryFactory;
import com.platform.usercenter.di.module.ProvideVipRepositoryFactory;
import com.platform.usercenter.di.module.RefreshLoginStatusFragmentSubcomponent;
import com.platform.usercenter.di.module.RegisterWithPhoneFragmentSubcomponent;
import com.platform.usercenter.di.module.RegisterWithSmsFragmentSubcomponent;
import com.platform.usercenter.di.module.SelectSimInfoDialogSubcomponent;
import com.platform.usercenter.di.module.ShowGotoLoginFragmentSubcomponent;
import com.platform.usercenter.di.module.ShowGotoRegisterFragmentSubcomponent;
import com.platform.usercenter.di.module.UnBindMobileAccountFragmentSubcomponent;
import com.platform.usercenter.di.module.UserCenterMulChooseLoginActivitySubcomponent;
import com.platform.usercenter.network.NetworkMonitor;
import com.platform.usercenter.network.NetworkMonitorFactory;
import com.platform.usercenter.network.NetworkMonitorInjector;
import com.platform.usercenter.provider.AccountProvider;
import com.platform.usercenter.provider.AccountProviderFieldInjector;
import com.platform.usercenter.repository2.AccountListRepository;
import com.platform.usercenter.repository2.LoginRepositoryFactory;
import com.platform.usercenter.repository2.LoginRepositoryImpl;
import com.platform.usercenter.repository2.RegisterRemoteRepository;
import com.platform.usercenter.repository2.RegisterRepositoryFactory;
import com.platform.usercenter.repository2.RegisterRepositoryImpl;
import com.platform.usercenter.repository2.RegisterRepositoryProvider;
import com.platform.usercenter.repository2.ScreenPassRepositoryFactory;
import com.platform.usercenter.repository2.ScreenPassRepositoryImpl;
import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.repository2.SessionRepositoryFactory;
import com.platform.usercenter.repository2.SmsRepository;
import com.platform.usercenter.repository2.SmsRepositoryProvider;
import com.platform.usercenter.repository2.ThirdPartyLoginRepository;
import com.platform.usercenter.repository2.ThirdPartyLoginRepositoryFactory;
import com.platform.usercenter.repository2.TrafficRepository;
import com.platform.usercenter.repository2.TrafficRepositoryFactory;
import com.platform.usercenter.repository2.UrlRepositoryFactory;
import com.platform.usercenter.repository3.CheckRegisterRepository;
import com.platform.usercenter.repository3.LoginRepository;
import com.platform.usercenter.repository3.PhoneRepository;
import com.platform.usercenter.repository3.RegisterRepository;
import com.platform.usercenter.repository3.ScreenPassRepository;
import com.platform.usercenter.repository3.ThirdAccountRepository;
import com.platform.usercenter.ui.AccountCustomerServiceFragment;
import com.platform.usercenter.ui.AccountCustomerServiceFieldInjector;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.AccountLoginFieldInjector;
import com.platform.usercenter.ui.RefreshLoginStatusFieldInjector;
import com.platform.usercenter.ui.RefreshLoginStatusFragment;
import com.platform.usercenter.ui.empty.OpenNoticeFragment;
import com.platform.usercenter.ui.empty.OpenNoticeFragmentInjector;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.AccountMainLoginFragmentInjector;
import com.platform.usercenter.ui.login.AccountPasswordLoginFragment;
import com.platform.usercenter.ui.login.AccountPasswordLoginFragmentInjector;
import com.platform.usercenter.ui.login.AccountPrivacyHelpFragment;
import com.platform.usercenter.ui.login.AccountPrivacyHelpFragmentInjector;
import com.platform.usercenter.ui.login.AccountVerifyCodeLoginFragment;
import com.platform.usercenter.ui.login.AccountVerifyCodeLoginFragmentInjector;
import com.platform.usercenter.ui.onkey.SelectSimInfoDialogFragment;
import com.platform.usercenter.ui.onkey.SelectSimInfoDialogFragmentInjector;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivityInjector;
import com.platform.usercenter.ui.onkey.login.ChooseLoginFragment;
import com.platform.usercenter.ui.onkey.login.ChooseLoginFragmentInjector;
import com.platform.usercenter.ui.onkey.login.MulChooseLoginMainFragment;
import com.platform.usercenter.ui.onkey.login.MulChooseLoginMainFragmentInjector;
import com.platform.usercenter.ui.onkey.login.OneKeyLoginFragment;
import com.platform.usercenter.ui.onkey.login.OneKeyLoginFragmentInjector;
import com.platform.usercenter.ui.onkey.login.ShowGotoLoginFragment;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginFragment;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginFragmentInjector;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginInputCodFragment;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginInputCodFragmentInjector;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSetPwdFragment;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSetPwdFragmentInjector;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSimsFragment;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSimsFragmentInjector;
import com.platform.usercenter.ui.onkey.register.HalfAccountSetPasswordFragment;
import com.platform.usercenter.ui.onkey.register.HalfAccountSetPasswordFragmentInjector;
import com.platform.usercenter.ui.onkey.register.OneKeyRegisterFragment;
import com.platform.usercenter.ui.onkey.register.OneKeyRegisterFragmentInjector;
import com.platform.usercenter.ui.onkey.register.OnekeyRegisterMainFragment;
import com.platform.usercenter.ui.onkey.register.OnekeyRegisterMainFragmentInjector;
import com.platform.usercenter.ui.onkey.register.OnekeyRegisterTipFragment;
import com.platform.usercenter.ui.onkey.register.OnekeyRegisterTipFragmentInjector;
import com.platform.usercenter.ui.onkey.register.ShowGotoRegisterFragment;
import com.platform.usercenter.ui.onkey.register.ShowGotoRegisterFragmentInjector;
import com.platform.usercenter.ui.onkey.register.UnBindMobileAccountFragment;
import com.platform.usercenter.ui.onkey.register.UnBindMobileAccountFragmentInjector;
import com.platform.usercenter.ui.register.AccountLoginSetPwdFragment;
import com.platform.usercenter.ui.register.AccountLoginSetPwdFragmentSetters;
import com.platform.usercenter.ui.register.AccountRegisterSmsFragment;
import com.platform.usercenter.ui.register.AccountRegisterSmsFragmentSetters;
import com.platform.usercenter.ui.register.AccountSetBirthdayAreaPassFragment;
import com.platform.usercenter.ui.register.AccountSetBirthdayAreaPassFragmentSetters;
import com.platform.usercenter.ui.register.AccountSetPasswordFragment;
import com.platform.usercenter.ui.register.AccountSetPasswordFragmentSetters;
import com.platform.usercenter.ui.register.RegisterWithPhoneFragment;
import com.platform.usercenter.ui.register.RegisterWithPhoneFragmentSetters;
import com.platform.usercenter.ui.register.RegisterWithSmsFragment;
import com.platform.usercenter.ui.register.RegisterWithSmsFragmentSetters;
import com.platform.usercenter.viewmodel.AccountViewModelFactory;
import com.platform.usercenter.viewmodel.AccountViewModelFactory_Factory;
import com.platform.usercenter.viewmodel.ConfigViewModel;
import com.platform.usercenter.viewmodel.ConfigViewModelFactory;
import com.platform.usercenter.viewmodel.GetUrlViewModel;
import com.platform.usercenter.viewmodel.GetUrlViewModelFactory;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.LoginViewModelFactory;
import com.platform.usercenter.viewmodel.NeedScreenPassViewModel;
import com.platform.usercenter.viewmodel.NeedScreenPassViewModelFactory;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModelFactory;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel_Factory;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel_Factory;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel_Factory;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModelFactory;
import com.platform.usercenter.work.RegisterConfigurationsWork;
import com.platform.usercenter.work.RegisterConfigurationsWorkFactory;
import com.platform.usercenter.work.WebViewCleaner;
import com.platform.usercenter.work.WebViewCleanerFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Root object graph for the account login and register screens, created only through
 * newBuilder().create(...). Bindings wrapped with DoubleCheck.provider compute their value on the
 * first get(), and every later get() returns that same instance for the life of this component.
 * Values that come from the StorageComponent are different: the repository, Retrofit and the open
 * flag are fetched again on every request and are never held here.
 */
public final class DaggerAccountComponent implements AppComponent {
  /**
   * Filled by OrangeBrandNameFactory from basicParams and cached; the customer service injector is
   * the only code that reads it.
   */
  private Provider<String> userAgreementUrl;

  /**
   * Filled by RedBrandUppercaseFactory from basicParams and cached; like userAgreementUrl, only
   * the customer service injector reads it.
   */
  private Provider<String> privacyPolicyUrl;

  /**
   * The StorageComponent passed to create. Every repository, Retrofit and isOpen request goes
   * through it.
   */
  private final StorageComponent componentDependency;

  /**
   * Root of the device-module chain: configProvider, displayMetrics, envName, signedKey, router
   * and simInfoList all take this provider as input, so initialize assigns it first.
   */
  private Provider<Context> context;

  /**
   * Cached string from PackageNameFactory over context. It also feeds signedKey and every
   * SessionManager build, so getEnvName and the session code see the same string for the life of
   * the component.
   */
  private Provider<String> envName;

  /**
   * Read only inside initialize, as the input of the width and height providers; no getter or
   * injector uses it.
   */
  private Provider<DisplayMetrics> displayMetrics;

  /**
   * Cached value from the proxy module. basicParams is built from it, so all nine providers
   * derived from basicParams depend on it indirectly. The login activity receives this provider
   * object, and the multi-choose activity receives its value.
   */
  private Provider<IDiffProvider> diffProvider;

  /**
   * Cached AccountCache built by SdkInstanceFactory from context. getCacheConfig, the main login
   * fragment and every SessionManager build in both subcomponents receive this one instance.
   */
  private Provider<AccountCache> configProvider;

  /**
   * No getter or injector reads it directly. It is the shared input for debugMode, offlineMode,
   * initialized, opLoginEnabled, altBasicString, redBrand, both URL strings and one unstored
   * string provider.
   */
  private Provider<BasicParams> basicParams;

  /**
   * Holds WestEuropeFactory's result over basicParams, cached. isDebugMode returns it, and seven
   * screens receive it: main login, password login, SMS register, verify code, register with
   * phone, multi-choose main and privacy help.
   */
  private Provider<Boolean> debugMode;

  /**
   * Holds BasicParamsBooleanFactory's result, cached. Besides isOfflineMode, this boolean goes to
   * the largest number of screens. Some setters take it under other names: setNeedResult,
   * setEnabledFlag and setPendingDismiss.
   */
  private Provider<Boolean> offlineMode;

  /**
   * Holds OrangeBrandFactory's result over basicParams; isInitialized and the customer service
   * injector are its two readers.
   */
  private Provider<Boolean> initialized;

  /**
   * Holds AltBasicParamsStringFactory's result over basicParams, cached. The SMS register screen
   * receives it through setSmsCodeText; seven other screens receive it through setAltBasicString.
   */
  private Provider<String> altBasicString;

  /**
   * Holds RedBrandFactory's result over basicParams; only the customer service injector reads it.
   */
  private Provider<Boolean> redBrand;

  /**
   * Derived from both context and envName, so initialize must assign it after both. Only the
   * SessionManager builds use it.
   */
  private Provider<String> signedKey;

  /**
   * Holds TabletDeviceFactory's result, which takes the device module alone. isLowMemory and the
   * open notice injector are its only readers.
   */
  private Provider<Boolean> lowMemory;

  /**
   * Holds DiffOpEnabledFactory's result, which takes no other provider. isFeatureEnabled returns
   * it, and five screens receive it: main login, password login, SMS register, verify code and
   * multi-choose main.
   */
  private Provider<Boolean> featureEnabled;

  /**
   * Holds DiffProviderAvailableFactory's result from the device module. It goes to the same four
   * screens as flagEnabled: main login, password login, SMS register and verify code.
   */
  private Provider<Boolean> diffAvailable;

  /**
   * A RetrofitProvider rather than a DoubleCheck, so each get asks the StorageComponent again.
   * Seven API and repository factories in FragmentSubcomponentImpl take it as input.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached. Together with storageManager it builds every TrafficRepository, both in the ViewModel
   * chain and in ProviderSubcomponentImpl, so all of those repositories wrap this one
   * ITrafficProvider.
   */
  private Provider<ITrafficProvider> trafficProvider;

  /**
   * Cached StorageManager from the proxy module. Its only use is as the second input of each
   * TrafficRepository.
   */
  private Provider<StorageManager> storageManager;

  /**
   * Cached ARouter from ARouterFactory over context. If three screens are injected, the factory
   * runs once and all three receive the same router instance.
   */
  private Provider<ARouter> router;

  /**
   * Cached IAccountProvider from the proxy module, handed to the login activity, main login, open
   * notice and both multi-choose screens.
   */
  private Provider<IAccountProvider> accountProvider;

  /**
   * Derived from basicParams; the main login screen is its only receiver.
   */
  private Provider<Boolean> opLoginEnabled;

  /**
   * Holds BooleanFactory's result, which takes no provider inputs. It has the same four receivers
   * as diffAvailable.
   */
  private Provider<Boolean> flagEnabled;

  /**
   * Cached string from the device module. It is injected into the SMS register, verify code,
   * register with SMS and half login code screens.
   */
  private Provider<String> clientId;

  /**
   * Computed on the first get and cached. The half login, half login SIMs and SIM picker screens
   * therefore all receive the same list object, however many times they are injected.
   */
  private Provider<List<SubscriptionInfo>> simInfoList;

  /**
   * A StorageProvider2, so each get re-reads the StorageComponent's repository. Only the
   * sessionManager factory in FragmentSubcomponentImpl takes it.
   */
  private Provider<AccountRepository> accountRepository;

  /**
   * Cached; shared by the register and one-key ViewModel factories.
   */
  private Provider<IUpwardProvider> upwardProvider;

  /**
   * Returns a new, stateless factory. Every create call therefore yields an independent graph
   * with its own cached values.
   */
  public static AppComponent.Factory newBuilder() {
    return new AccountComponentFactory();
  }

  /**
   * Assigns every provider field, with each one set before the first line that passes it on. Java
   * passes a field's current value, so a field still null at that point would reach its factory as
   * null. For example, moving the basicParams line below debugMode would give WestEuropeFactory a
   * null input. No value is computed here, because each DoubleCheck waits for its first get.
   */
  private void initialize(final DeviceModule deviceModuleParam,
      final ProxyModule proxyModuleParam, final StorageComponent storageComponentParam) {
    // Context goes first because six later factories in this method take it.
    this.context = DoubleCheck.provider(ContextFactory.create(deviceModuleParam));
    this.configProvider = DoubleCheck.provider(SdkInstanceFactory.create(deviceModuleParam, this.context));
    this.displayMetrics = DoubleCheck.provider(DisplayMetricsFactory.create(deviceModuleParam, this.context));
    // Created without being stored in a field
    DoubleCheck.provider(WidthPixelsFactory.create(deviceModuleParam, this.displayMetrics));
    DoubleCheck.provider(HeightPixelsFactory.create(deviceModuleParam, this.displayMetrics));
    // diffProvider must be set before basicParams, which is built from it on the next line.
    this.diffProvider = DoubleCheck.provider(DiffProviderFactory.create(proxyModuleParam));
    this.basicParams = DoubleCheck.provider(BasicParamsFactory.create(proxyModuleParam, this.diffProvider));
    // Which factory backs each field is fixed only in these lines. For example, debugMode holds
    // WestEuropeFactory's result and initialized holds OrangeBrandFactory's. Trace a consumer's
    // value from here, not from the field name.
    this.debugMode = DoubleCheck.provider(WestEuropeFactory.create(proxyModuleParam, this.basicParams));
    this.offlineMode = DoubleCheck.provider(BasicParamsBooleanFactory.create(proxyModuleParam, this.basicParams));
    // Created without being stored in a field
    DoubleCheck.provider(BasicParamsStringFactory.create(proxyModuleParam, this.basicParams));
    // envName is set here, after context and before signedKey, which takes both.
    this.envName = DoubleCheck.provider(PackageNameFactory.create(deviceModuleParam, this.context));
    this.signedKey = DoubleCheck.provider(SignedKeyFactory.create(deviceModuleParam, context, envName));
    this.initialized = DoubleCheck.provider(OrangeBrandFactory.create(proxyModuleParam, basicParams));
    this.lowMemory = DoubleCheck.provider(TabletDeviceFactory.create(deviceModuleParam));
    this.featureEnabled = DoubleCheck.provider(DiffOpEnabledFactory.create(proxyModuleParam));
    this.diffAvailable = DoubleCheck.provider(DiffProviderAvailableFactory.create(deviceModuleParam));
    // These two wrap the StorageComponent without DoubleCheck. The repository and Retrofit are
    // fetched anew on each get, and a null from the StorageComponent fails at that get, not during
    // construction.
    this.accountRepository = new StorageProvider2(storageComponentParam);
    this.retrofitProvider = new RetrofitProvider(storageComponentParam);
    this.upwardProvider = DoubleCheck.provider(UpwardProviderFactory.create(proxyModuleParam));
    this.trafficProvider = DoubleCheck.provider(TrafficProviderFactory.create(proxyModuleParam));
    this.storageManager = DoubleCheck.provider(StorageFactory.create(proxyModuleParam));
    this.router = DoubleCheck.provider(ARouterFactory.create(deviceModuleParam, context));
    this.accountProvider = DoubleCheck.provider(AccountProviderFactory.create(proxyModuleParam));
    this.opLoginEnabled = DoubleCheck.provider(OpLoginEnabledFactory.create(proxyModuleParam, basicParams));
    this.flagEnabled = DoubleCheck.provider(BooleanFactory.create(proxyModuleParam));
    this.clientId = DoubleCheck.provider(ClientIdFactory.create(deviceModuleParam));
    this.altBasicString = DoubleCheck.provider(AltBasicParamsStringFactory.create(proxyModuleParam, basicParams));
    this.redBrand = DoubleCheck.provider(RedBrandFactory.create(proxyModuleParam, basicParams));
    this.userAgreementUrl = DoubleCheck.provider(OrangeBrandNameFactory.create(proxyModuleParam, basicParams));
    this.privacyPolicyUrl = DoubleCheck.provider(RedBrandUppercaseFactory.create(proxyModuleParam, basicParams));
    // The last field set; nothing else in this method depends on it.
    this.simInfoList = DoubleCheck.provider(SimInfoListFactory.create(deviceModuleParam, context));
  }

  @Override
  public AccountCache getCacheConfig() {
    // Returns the AccountCache that the SessionManager builds also receive. Whichever consumer
    // asks first triggers its computation, and later calls return that same object.
    return configProvider.get();
  }

  @Override
  public AccountProviderSubcomponent.Factory getProviderFactory() {
    // A new factory on each call. Each create on it builds a ProviderSubcomponentImpl with its own
    // ApiServiceModule2, which shares only this component's cached providers.
    return new ProviderSubcomponentFactory();
  }

  @Override
  public AccountRepository getStorageHelper() {
    // Reads through to the StorageComponent on every call instead of caching. A null repository
    // makes checkNotNull throw NullPointerException with the message shown.
    AccountRepository retValue = componentDependency.getRepository();
    Preconditions.checkNotNull(retValue, "Cannot return null from a non-@Nullable component method");
    return retValue;
  }

  @Override
  public Retrofit getRetrofit() {
    // Same read-through and null check as getStorageHelper, so callers get whatever Retrofit the
    // StorageComponent holds at call time.
    Retrofit retValue = componentDependency.getRetrofit();
    Preconditions.checkNotNull(retValue, "Cannot return null from a non-@Nullable component method");
    return retValue;
  }

  @Override
  public String getEnvName() {
    // The cached string; the first consumer to ask, whether this getter or signedKey, runs
    // PackageNameFactory once.
    return envName.get();
  }

  @Override
  public boolean isOfflineMode() {
    // The cached Boolean is unboxed into a primitive. After the first get, every call returns the
    // same result.
    return offlineMode.get();
  }

  @Override
  public boolean isOpen() {
    // Not cached: the StorageComponent is asked on every call, unlike every other boolean getter
    // here. Its result is whatever the StorageComponent reports at that moment.
    return componentDependency.isOpen();
  }

  @Override
  public boolean isFeatureEnabled() {
    // Backed by DiffOpEnabledFactory's cached result.
    return featureEnabled.get();
  }

  @Override
  public boolean isLowMemory() {
    // Backed by TabletDeviceFactory's cached result.
    return lowMemory.get();
  }

  @Override
  public ProviderInjector.Factory getInjectorFactory() {
    // A new factory on each call. Each create builds a new FragmentSubcomponentImpl with fresh
    // modules, so two create calls produce two separate AccountViewModelFactory instances and two
    // ViewModel provider chains.
    return new ComponentFactoryImpl();
  }

  @Override
  public Context getContext() {
    return context.get();
  }

  @Override
  public boolean isInitialized() {
    // Backed by OrangeBrandFactory's cached result.
    return initialized.get();
  }

  @Override
  public boolean isDebugMode() {
    // Backed by WestEuropeFactory's cached result.
    return debugMode.get();
  }

  /**
   * Private, so AccountComponentFactory is the only way to build it. That factory has already
   * null-checked both caller arguments.
   */
  private DaggerAccountComponent(final DeviceModule deviceModuleParam,
      final ProxyModule proxyModuleParam, final StorageComponent storageComponentParam) {
    // Set before initialize so that the getters and injectors that read componentDependency can be
    // used as soon as construction ends. initialize itself uses the parameter.
    componentDependency = storageComponentParam;
    initialize(deviceModuleParam, proxyModuleParam, storageComponentParam);
  }

  /**
   * An inner class rather than a static one, so each FragmentSubcomponentImpl it creates reads
   * this component's providers and componentDependency.
   */
  private final class ComponentFactoryImpl implements ProviderInjector.Factory {
    @Override
    public ProviderInjector create() {
      // Fresh modules on each create. The subcomponent keeps the ApiServiceModule2 for
      // provideNetworkConfig but uses the ViewModelModule only while initializing.
      return new FragmentSubcomponentImpl(new ApiServiceModule2(), new ViewModelModule());
    }
  }

  /**
   * Also inner, so the ProviderSubcomponentImpl it builds can reach the outer providers and
   * componentDependency.
   */
  private final class ProviderSubcomponentFactory implements AccountProviderSubcomponent.Factory {
    @Override
    public AccountProviderSubcomponent create() {
      // Each create gets a new ApiServiceModule2, so two AccountProvider injections share no
      // module instance.
      return new ProviderSubcomponentImpl(new ApiServiceModule2());
    }
  }

  /**
   * Holds one provider per screen factory plus the repository and ViewModel chain. All of them are
   * set by initializeViewModels from the constructor, and only viewModelFactory is cached. inject
   * gives a ComponentHolder a dispatcher that finds a screen's factory by the screen's class.
   */
  private final class FragmentSubcomponentImpl implements ProviderInjector {
    /**
     * Each of these 30 fields returns a new injector factory object on every get, and
     * buildInjectorMap is their only reader.
     */
    private Provider<AccountLoginActivitySubcomponent.AccountLoginActivitySubcomponentBuilder> accountLoginActivityBuilder;

    private Provider<AccountMainLoginFragmentSubcomponent.AccountMainLoginFragmentSubcomponentBuilder> accountMainLoginBuilder;

    private Provider<AccountPasswordLoginFragmentSubcomponent.AccountPasswordLoginFragmentSubcomponentBuilder> accountPasswordLoginBuilder;

    private Provider<AccountRegisterSmsFragmentSubcomponent.AccountRegisterSmsFragmentSubcomponentBuilder> accountRegisterSmsBuilder;

    private Provider<AccountLoginSetPwdFragmentSubcomponent.AccountLoginSetPwdFragmentSubcomponentBuilder> accountLoginSetPwdBuilder;

    private Provider<AccountVerifyCodeLoginFragmentSubcomponent.AccountVerifyCodeLoginFragmentSubcomponentBuilder> accountVerifyCodeLoginBuilder;

    private Provider<AccountSetBirthdayAreaPassFragmentSubcomponent.AccountSetBirthdayAreaPassFragmentSubcomponentBuilder> accountSetBirthdayAreaPassBuilder;

    private Provider<AccountSetPasswordFragmentSubcomponent.AccountSetPasswordFragmentSubcomponentBuilder> accountSetPasswordBuilder;

    private Provider<OpenNoticeFragmentSubcomponent.OpenNoticeFragmentSubcomponentBuilder> openNoticeBuilder;

    private Provider<RegisterWithPhoneFragmentSubcomponent.RegisterWithPhoneFragmentSubcomponentBuilder> registerWithPhoneBuilder;

    private Provider<RegisterWithSmsFragmentSubcomponent.RegisterWithSmsFragmentSubcomponentBuilder> registerWithSmsBuilder;

    private Provider<RefreshLoginStatusFragmentSubcomponent.RefreshLoginStatusFragmentSubcomponentBuilder> refreshLoginStatusBuilder;

    private Provider<AccountCustomerServiceFragmentSubcomponent.AccountCustomerServiceFragmentSubcomponentBuilder> accountCustomerServiceBuilder;

    private Provider<UserCenterMulChooseLoginActivitySubcomponent.UserCenterMulChooseLoginActivitySubcomponentBuilder> userCenterMulChooseLoginBuilder;

    private Provider<MulChooseLoginMainSubcomponent.MulChooseLoginMainFactory> mulChooseLoginMainBuilder;

    private Provider<ChooseLoginSubcomponent.ChooseLoginFactory> chooseLoginBuilder;

    private Provider<HalfLoginSubcomponent.HalfLoginFactory> halfLoginBuilder;

    private Provider<HalfAccountSetPasswordSubcomponent.HalfAccountSetPasswordFactory> halfAccountSetPasswordBuilder;

    private Provider<HalfLoginInputCodeSubcomponent.HalfLoginInputCodeFactory> halfLoginInputCodeBuilder;

    private Provider<HalfLoginSetPwdSubcomponent.HalfLoginSetPwdFactory> halfLoginSetPwdBuilder;

    private Provider<HalfLoginSimsSubcomponent.HalfLoginSimsFactory> halfLoginSimsBuilder;

    private Provider<OneKeyLoginSubcomponent.OneKeyLoginFactory> oneKeyLoginBuilder;

    private Provider<SelectSimInfoDialogSubcomponent.SelectSimInfoDialogFactory> selectSimInfoBuilder;

    private Provider<OnekeyRegisterMainSubcomponent.OnekeyRegisterMainFactory> onekeyRegisterMainBuilder;

    private Provider<OnekeyRegisterTipSubcomponent.OnekeyRegisterTipFactory> onekeyRegisterTipBuilder;

    private Provider<OneKeyRegisterSubcomponent.OneKeyRegisterFactory> oneKeyRegisterBuilder;

    private Provider<UnBindMobileAccountFragmentSubcomponent.UnBindMobileAccountFragmentSubcomponentBuilder> unBindMobileAccountBuilder;

    private Provider<ShowGotoRegisterFragmentSubcomponent.ShowGotoRegisterFragmentSubcomponentBuilder> showGotoRegisterBuilder;

    private Provider<ShowGotoLoginFragmentSubcomponent.ShowGotoLoginFragmentSubcomponentBuilder> showGotoLoginBuilder;

    private Provider<AccountPrivacyHelpFragmentSubcomponent.AccountPrivacyHelpFragmentSubcomponentBuilder> accountPrivacyHelpBuilder;

    /**
     * Built by ProvideAccountRepositoryFactory from context, envName, signedKey, configProvider
     * and the read-through repository. Six repository implementations below take it.
     */
    private Provider<SessionManager> sessionManager;

    /**
     * Retrofit-backed API from ProvideAuthRepositoryFactory; ScreenPassRepositoryFactory wraps it
     * together with sessionManager.
     */
    private Provider<ScreenPassRepository> screenPassRepository;

    private Provider<ScreenPassRepositoryImpl> screenPassRepositoryImpl;

    private Provider<NeedScreenPassViewModel> needScreenPassViewModel;

    /**
     * The Retrofit-backed API behind userRepository. provideNetworkConfig builds separate
     * CommonApi objects for the multi-choose activity's helpers rather than using this provider.
     */
    private Provider<CommonApi> commonApi;

    /**
     * The repository3 UrlRepository built over commonApi; urlRepository combines it with
     * sessionManager.
     */
    private Provider<com.platform.usercenter.repository3.UrlRepository> userRepository;

    private Provider<com.platform.usercenter.repository2.UrlRepository> urlRepository;

    private Provider<GetUrlViewModel> getUrlViewModel;

    /**
     * Built from sessionManager alone, and shared as input by the session and verify ViewModels.
     */
    private Provider<AccountListRepository> accountListRepository;

    private Provider<SessionViewModel> sessionViewModel;

    private Provider<LoginRepository> loginRepository;

    private Provider<LoginRepositoryImpl> loginRepositoryImpl;

    /**
     * From ViewModelStoreFactory. Six of the nine ViewModel providers take it: login, register,
     * verify, one-key, config and third account.
     */
    private Provider<ResourceCache> resourceCache;

    private Provider<LoginViewModel> loginViewModel;

    private Provider<RegisterRepository> registerRepository;

    private Provider<RegisterRemoteRepository> registerRemoteRepository;

    private Provider<RegisterViewModel> registerViewModel;

    private Provider<CheckRegisterRepository> checkRegisterRepository;

    private Provider<RegisterRepositoryImpl> registerRepositoryImpl;

    private Provider<VerifyViewModel> verifyViewModel;

    /**
     * Built from the outer trafficProvider and storageManager; the one-key and config ViewModels
     * both take it.
     */
    private Provider<TrafficRepository> trafficRepository;

    private Provider<OneKeyViewModel> oneKeyViewModel;

    private Provider<PhoneRepository> phoneRepository;

    private Provider<SmsRepository> smsRepository;

    private Provider<ConfigViewModel> configViewModel;

    private Provider<ThirdAccountRepository> thirdAccountRepository;

    private Provider<ThirdPartyLoginRepository> thirdPartyLoginRepository;

    private Provider<ThirdAccountViewModel> thirdAccountViewModel;

    /**
     * Holds nine entries keyed by ViewModel class, and is the only input to viewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

    /**
     * The only cached provider in this subcomponent. Every screen injected through one
     * FragmentSubcomponentImpl therefore receives a single AccountViewModelFactory.
     */
    private Provider<AccountViewModelFactory> viewModelFactory;

    /**
     * Kept only for provideNetworkConfig, which builds CommonApi directly instead of going through
     * commonApi.
     */
    private final ApiServiceModule2 apiServiceModule;

    /**
     * Builds a new map and a new DispatchingAndroidInjector on each call, so each inject gets its
     * own dispatcher. The string-keyed map is empty, so the dispatcher finds factories only by
     * class.
     */
    private DispatchingAndroidInjector<Object> provideInjectorMap() {
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a fresh CommonApi on each call from the Retrofit the StorageComponent currently
     * holds; a null Retrofit fails here with NullPointerException. One multi-choose activity
     * injection calls it twice, once for each helper.
     */
    private CommonApi provideNetworkConfig() {
      ApiServiceModule2 instance = apiServiceModule;
      Retrofit retVal = componentDependency.getRetrofit();
      Preconditions.checkNotNull(retVal, "Cannot return null from a non-@Nullable component method");
      return ProvideUserApiFactory.provideUserApi(instance,retVal);
    }

    /**
     * Maps 30 screen classes to their factory providers, and the capacity of 30 matches the entry
     * count. The raw Provider casts let builder and factory providers of different types share one
     * value type. A screen whose class is not a key here gets no injector from the dispatcher.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildInjectorMap() {
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder =
          MapBuilder.newMapBuilder(30);
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountLoginActivity.class, ((Provider) accountLoginActivityBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountMainLoginFragment.class, ((Provider) accountMainLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountPasswordLoginFragment.class, ((Provider) accountPasswordLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountRegisterSmsFragment.class, ((Provider) accountRegisterSmsBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountLoginSetPwdFragment.class, ((Provider) accountLoginSetPwdBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountVerifyCodeLoginFragment.class, ((Provider) accountVerifyCodeLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountSetBirthdayAreaPassFragment.class, ((Provider) accountSetBirthdayAreaPassBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountSetPasswordFragment.class, ((Provider) accountSetPasswordBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(OpenNoticeFragment.class, ((Provider) openNoticeBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(RegisterWithPhoneFragment.class, ((Provider) registerWithPhoneBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(RegisterWithSmsFragment.class, ((Provider) registerWithSmsBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(RefreshLoginStatusFragment.class, ((Provider) refreshLoginStatusBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountCustomerServiceFragment.class, ((Provider) accountCustomerServiceBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(UserCenterMulChooseLoginActivity.class, ((Provider) userCenterMulChooseLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(MulChooseLoginMainFragment.class, ((Provider) mulChooseLoginMainBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(ChooseLoginFragment.class, ((Provider) chooseLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(HalfLoginFragment.class, ((Provider) halfLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(HalfAccountSetPasswordFragment.class, ((Provider) halfAccountSetPasswordBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(HalfLoginInputCodFragment.class, ((Provider) halfLoginInputCodeBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(HalfLoginSetPwdFragment.class, ((Provider) halfLoginSetPwdBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(HalfLoginSimsFragment.class, ((Provider) halfLoginSimsBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(OneKeyLoginFragment.class, ((Provider) oneKeyLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(SelectSimInfoDialogFragment.class, ((Provider) selectSimInfoBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(OnekeyRegisterMainFragment.class, ((Provider) onekeyRegisterMainBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(OnekeyRegisterTipFragment.class, ((Provider) onekeyRegisterTipBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(OneKeyRegisterFragment.class, ((Provider) oneKeyRegisterBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(UnBindMobileAccountFragment.class, ((Provider) unBindMobileAccountBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(ShowGotoRegisterFragment.class, ((Provider) showGotoRegisterBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(ShowGotoLoginFragment.class, ((Provider) showGotoLoginBuilder));
      _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.put(AccountPrivacyHelpFragment.class, ((Provider) accountPrivacyHelpBuilder));
      return _mapFactory_Class$bindingComponentBuilderOfObject_Map_theBuilder.build();
    }

    /**
     * Assigns the 30 screen-factory providers first, then the repository and ViewModel chain. In
     * the chain, each provider is created from ones assigned above it, so the lines must keep this
     * order; a line moved above its inputs would receive null fields.
     */
    private void initializeViewModels(final ApiServiceModule2 apiServiceModuleParam,
        final ViewModelModule viewModelModuleParam) {
      // Each anonymous Provider creates a new factory object per get. The factories are inner
      // classes, so the injectors they build read this subcomponent's viewModelFactory and the
      // outer component's providers.
      this.accountLoginActivityBuilder = new Provider<AccountLoginActivitySubcomponent.AccountLoginActivitySubcomponentBuilder>() {
        @Override
        public AccountLoginActivitySubcomponent.AccountLoginActivitySubcomponentBuilder get() {
          return new AccountLoginActivityInjectorFactory();
        }
      };
      this.accountMainLoginBuilder = new Provider<AccountMainLoginFragmentSubcomponent.AccountMainLoginFragmentSubcomponentBuilder>() {
        @Override
        public AccountMainLoginFragmentSubcomponent.AccountMainLoginFragmentSubcomponentBuilder get() {
          return new AccountMainLoginInjectorFactory();
        }
      };
      this.accountPasswordLoginBuilder = new Provider<AccountPasswordLoginFragmentSubcomponent.AccountPasswordLoginFragmentSubcomponentBuilder>() {
        @Override
        public AccountPasswordLoginFragmentSubcomponent.AccountPasswordLoginFragmentSubcomponentBuilder get() {
          return new AccountPasswordLoginInjectorFactory();
        }
      };
      this.accountRegisterSmsBuilder = new Provider<AccountRegisterSmsFragmentSubcomponent.AccountRegisterSmsFragmentSubcomponentBuilder>() {
        @Override
        public AccountRegisterSmsFragmentSubcomponent.AccountRegisterSmsFragmentSubcomponentBuilder get() {
          return new AccountRegisterSmsInjectorFactory();
        }
      };
      this.accountLoginSetPwdBuilder = new Provider<AccountLoginSetPwdFragmentSubcomponent.AccountLoginSetPwdFragmentSubcomponentBuilder>() {
        @Override
        public AccountLoginSetPwdFragmentSubcomponent.AccountLoginSetPwdFragmentSubcomponentBuilder get() {
          return new AccountLoginSetPwdInjectorFactory();
        }
      };
      this.accountVerifyCodeLoginBuilder = new Provider<AccountVerifyCodeLoginFragmentSubcomponent.AccountVerifyCodeLoginFragmentSubcomponentBuilder>() {
        @Override
        public AccountVerifyCodeLoginFragmentSubcomponent.AccountVerifyCodeLoginFragmentSubcomponentBuilder get() {
          return new AccountVerifyCodeLoginInjectorFactory();
        }
      };
      this.accountSetBirthdayAreaPassBuilder = new Provider<AccountSetBirthdayAreaPassFragmentSubcomponent.AccountSetBirthdayAreaPassFragmentSubcomponentBuilder>() {
        @Override
        public AccountSetBirthdayAreaPassFragmentSubcomponent.AccountSetBirthdayAreaPassFragmentSubcomponentBuilder get() {
          return new AccountSetBirthdayAreaPassInjectorFactory();
        }
      };
      this.accountSetPasswordBuilder = new Provider<AccountSetPasswordFragmentSubcomponent.AccountSetPasswordFragmentSubcomponentBuilder>() {
        @Override
        public AccountSetPasswordFragmentSubcomponent.AccountSetPasswordFragmentSubcomponentBuilder get() {
          return new AccountSetPasswordInjectorFactory();
        }
      };
      this.openNoticeBuilder = new Provider<OpenNoticeFragmentSubcomponent.OpenNoticeFragmentSubcomponentBuilder>() {
        @Override
        public OpenNoticeFragmentSubcomponent.OpenNoticeFragmentSubcomponentBuilder get() {
          return new OpenNoticeInjectorFactory();
        }
      };
      this.registerWithPhoneBuilder = new Provider<RegisterWithPhoneFragmentSubcomponent.RegisterWithPhoneFragmentSubcomponentBuilder>() {
        @Override
        public RegisterWithPhoneFragmentSubcomponent.RegisterWithPhoneFragmentSubcomponentBuilder get() {
          return new RegisterWithPhoneInjectorFactory();
        }
      };
      this.registerWithSmsBuilder = new Provider<RegisterWithSmsFragmentSubcomponent.RegisterWithSmsFragmentSubcomponentBuilder>() {
        @Override
        public RegisterWithSmsFragmentSubcomponent.RegisterWithSmsFragmentSubcomponentBuilder get() {
          return new RegisterWithSmsInjectorFactory();
        }
      };
      this.refreshLoginStatusBuilder = new Provider<RefreshLoginStatusFragmentSubcomponent.RefreshLoginStatusFragmentSubcomponentBuilder>() {
        @Override
        public RefreshLoginStatusFragmentSubcomponent.RefreshLoginStatusFragmentSubcomponentBuilder get() {
          return new RefreshLoginStatusInjectorFactory();
        }
      };
      this.accountCustomerServiceBuilder = new Provider<AccountCustomerServiceFragmentSubcomponent.AccountCustomerServiceFragmentSubcomponentBuilder>() {
        @Override
        public AccountCustomerServiceFragmentSubcomponent.AccountCustomerServiceFragmentSubcomponentBuilder get() {
          return new AccountCustomerServiceInjectorFactory();
        }
      };
      this.userCenterMulChooseLoginBuilder = new Provider<UserCenterMulChooseLoginActivitySubcomponent.UserCenterMulChooseLoginActivitySubcomponentBuilder>() {
        @Override
        public UserCenterMulChooseLoginActivitySubcomponent.UserCenterMulChooseLoginActivitySubcomponentBuilder get() {
          return new UserCenterMulChooseLoginInjectorFactory();
        }
      };
      this.mulChooseLoginMainBuilder = new Provider<MulChooseLoginMainSubcomponent.MulChooseLoginMainFactory>() {
        @Override
        public MulChooseLoginMainSubcomponent.MulChooseLoginMainFactory get() {
          return new MulChooseLoginMainInjectorFactory();
        }
      };
      this.chooseLoginBuilder = new Provider<ChooseLoginSubcomponent.ChooseLoginFactory>() {
        @Override
        public ChooseLoginSubcomponent.ChooseLoginFactory get() {
          return new ChooseLoginInjectorFactory();
        }
      };
      this.halfLoginBuilder = new Provider<HalfLoginSubcomponent.HalfLoginFactory>() {
        @Override
        public HalfLoginSubcomponent.HalfLoginFactory get() {
          return new HalfLoginInjectorFactory();
        }
      };
      this.halfAccountSetPasswordBuilder = new Provider<HalfAccountSetPasswordSubcomponent.HalfAccountSetPasswordFactory>() {
        @Override
        public HalfAccountSetPasswordSubcomponent.HalfAccountSetPasswordFactory get() {
          return new HalfAccountSetPasswordInjectorFactory();
        }
      };
      this.halfLoginInputCodeBuilder = new Provider<HalfLoginInputCodeSubcomponent.HalfLoginInputCodeFactory>() {
        @Override
        public HalfLoginInputCodeSubcomponent.HalfLoginInputCodeFactory get() {
          return new HalfLoginInputCodeInjectorFactory();
        }
      };
      this.halfLoginSetPwdBuilder = new Provider<HalfLoginSetPwdSubcomponent.HalfLoginSetPwdFactory>() {
        @Override
        public HalfLoginSetPwdSubcomponent.HalfLoginSetPwdFactory get() {
          return new HalfLoginSetPwdInjectorFactory();
        }
      };
      this.halfLoginSimsBuilder = new Provider<HalfLoginSimsSubcomponent.HalfLoginSimsFactory>() {
        @Override
        public HalfLoginSimsSubcomponent.HalfLoginSimsFactory get() {
          return new HalfLoginSimsInjectorFactory();
        }
      };
      this.oneKeyLoginBuilder = new Provider<OneKeyLoginSubcomponent.OneKeyLoginFactory>() {
        @Override
        public OneKeyLoginSubcomponent.OneKeyLoginFactory get() {
          return new OneKeyLoginInjectorFactory();
        }
      };
      this.selectSimInfoBuilder = new Provider<SelectSimInfoDialogSubcomponent.SelectSimInfoDialogFactory>() {
        @Override
        public SelectSimInfoDialogSubcomponent.SelectSimInfoDialogFactory get() {
          return new SelectSimInfoInjectorFactory();
        }
      };
      this.onekeyRegisterMainBuilder = new Provider<OnekeyRegisterMainSubcomponent.OnekeyRegisterMainFactory>() {
        @Override
        public OnekeyRegisterMainSubcomponent.OnekeyRegisterMainFactory get() {
          return new OnekeyRegisterMainInjectorFactory();
        }
      };
      this.onekeyRegisterTipBuilder = new Provider<OnekeyRegisterTipSubcomponent.OnekeyRegisterTipFactory>() {
        @Override
        public OnekeyRegisterTipSubcomponent.OnekeyRegisterTipFactory get() {
          return new OnekeyRegisterTipInjectorFactory();
        }
      };
      this.oneKeyRegisterBuilder = new Provider<OneKeyRegisterSubcomponent.OneKeyRegisterFactory>() {
        @Override
        public OneKeyRegisterSubcomponent.OneKeyRegisterFactory get() {
          return new OneKeyRegisterInjectorFactory();
        }
      };
      this.unBindMobileAccountBuilder = new Provider<UnBindMobileAccountFragmentSubcomponent.UnBindMobileAccountFragmentSubcomponentBuilder>() {
        @Override
        public UnBindMobileAccountFragmentSubcomponent.UnBindMobileAccountFragmentSubcomponentBuilder get() {
          return new UnBindMobileAccountInjectorFactory();
        }
      };
      this.showGotoRegisterBuilder = new Provider<ShowGotoRegisterFragmentSubcomponent.ShowGotoRegisterFragmentSubcomponentBuilder>() {
        @Override
        public ShowGotoRegisterFragmentSubcomponent.ShowGotoRegisterFragmentSubcomponentBuilder get() {
          return new ShowGotoRegisterInjectorFactory();
        }
      };
      this.showGotoLoginBuilder = new Provider<ShowGotoLoginFragmentSubcomponent.ShowGotoLoginFragmentSubcomponentBuilder>() {
        @Override
        public ShowGotoLoginFragmentSubcomponent.ShowGotoLoginFragmentSubcomponentBuilder get() {
          return new ShowGotoLoginInjectorFactory();
        }
      };
      this.accountPrivacyHelpBuilder = new Provider<AccountPrivacyHelpFragmentSubcomponent.AccountPrivacyHelpFragmentSubcomponentBuilder>() {
        @Override
        public AccountPrivacyHelpFragmentSubcomponent.AccountPrivacyHelpFragmentSubcomponentBuilder get() {
          return new AccountPrivacyHelpInjectorFactory();
        }
      };
      // The chain starts here. sessionManager mixes outer cached values with the read-through
      // accountRepository. Nothing from this line down to viewModelMap is wrapped in DoubleCheck.
      this.sessionManager = ProvideAccountRepositoryFactory.create(apiServiceModuleParam,context,envName,signedKey,configProvider,accountRepository);
      // Seven lines in this chain pass retrofitProvider, which reads the StorageComponent's
      // Retrofit on each of its own get calls.
      screenPassRepository = ProvideAuthRepositoryFactory.create(apiServiceModuleParam, retrofitProvider);
      this.screenPassRepositoryImpl = ScreenPassRepositoryFactory.create(sessionManager,screenPassRepository);
      // The raw casts here and below pass implementation providers where a factory's generic
      // parameter names a different type. A mismatched pairing would fail with ClassCastException
      // when a value is used, not when the chain is built.
      this.needScreenPassViewModel = NeedScreenPassViewModelFactory.create((Provider) screenPassRepositoryImpl);
      this.commonApi = ProvideUserApiFactory.create(apiServiceModuleParam, retrofitProvider);
      this.userRepository = ProvideUserRepositoryFactory.create(apiServiceModuleParam, commonApi);
      this.urlRepository = UrlRepositoryFactory.create(sessionManager,userRepository);
      this.getUrlViewModel = GetUrlViewModelFactory.create((Provider) urlRepository);
      this.accountListRepository = SessionRepositoryFactory.create(sessionManager);
      this.sessionViewModel = SessionViewModel_Factory.create(accountListRepository);
      this.loginRepository = ProvideDeviceRepositoryFactory.create(apiServiceModuleParam, retrofitProvider);
      this.loginRepositoryImpl = LoginRepositoryFactory.create(sessionManager,loginRepository);
      // resourceCache comes from the ViewModel module, not the API module, and is an input to six
      // ViewModel providers.
      this.resourceCache = ViewModelStoreFactory.create(viewModelModuleParam);
      this.loginViewModel = LoginViewModelFactory.create((Provider) loginRepositoryImpl,resourceCache);
      this.registerRepository = ProvideConfigRepositoryFactory.create(apiServiceModuleParam, retrofitProvider);
      this.registerRemoteRepository = RegisterRepositoryProvider.create(sessionManager,registerRepository);
      // RegisterViewModel also takes the outer upwardProvider, as OneKeyViewModel does below.
      this.registerViewModel = RegisterViewModel_Factory.create(registerRemoteRepository,upwardProvider,resourceCache);
      this.checkRegisterRepository = ProvideVipRepositoryFactory.create(apiServiceModuleParam, retrofitProvider);
      this.registerRepositoryImpl = RegisterRepositoryFactory.create(checkRegisterRepository);
      // VerifyViewModel combines the session-based account list repository with the check-register
      // chain that starts on the line above.
      this.verifyViewModel = VerifyViewModelFactory.create((Provider) accountListRepository,(Provider) registerRepositoryImpl,resourceCache);
      this.trafficRepository = TrafficRepositoryFactory.create(trafficProvider,storageManager);
      this.oneKeyViewModel = OneKeyViewModelFactory.create(upwardProvider,(Provider) trafficRepository,resourceCache);
      this.phoneRepository = ProvideSmsRepositoryFactory.create(apiServiceModuleParam, retrofitProvider);
      this.smsRepository = SmsRepositoryProvider.create(phoneRepository);
      this.configViewModel = ConfigViewModelFactory.create((Provider) smsRepository,(Provider) trafficRepository,resourceCache);
      this.thirdAccountRepository = ProvideBindRepositoryFactory.create(apiServiceModuleParam, retrofitProvider);
      this.thirdPartyLoginRepository = ThirdPartyLoginRepositoryFactory.create(sessionManager,thirdAccountRepository);
      this.thirdAccountViewModel = ThirdAccountViewModel_Factory.create(thirdPartyLoginRepository,resourceCache);
      // Holds nine entries, and builder(9) sizes the map for exactly these. A new ViewModel needs
      // its provider chain above and an entry here, or its class will be absent from the map that
      // viewModelFactory receives.
      this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(NeedScreenPassViewModel.class, (Provider) needScreenPassViewModel).put(GetUrlViewModel.class, (Provider) getUrlViewModel).put(SessionViewModel.class, (Provider) sessionViewModel).put(LoginViewModel.class, (Provider) loginViewModel).put(RegisterViewModel.class, (Provider) registerViewModel).put(VerifyViewModel.class, (Provider) verifyViewModel).put(OneKeyViewModel.class, (Provider) oneKeyViewModel).put(ConfigViewModel.class, (Provider) configViewModel).put(ThirdAccountViewModel.class, (Provider) thirdAccountViewModel).build();
      // Wrapping in DoubleCheck means the map and its whole chain go to exactly one
      // AccountViewModelFactory per subcomponent.
      this.viewModelFactory = DoubleCheck.provider(AccountViewModelFactory_Factory.create(viewModelMap));
    }

    @Override
    public void inject(ComponentHolder instance) {
      injectFragmentDispatch(instance);
    }

    /**
     * Gives the holder a dispatcher built at this moment from the current factory providers. The
     * holder is returned only for chaining, and inject ignores the return value.
     */
    private ComponentHolder injectFragmentDispatch(ComponentHolder instance) {
      InjectorFieldSetter.setInjector(instance, provideInjectorMap());
      return instance;
    }

    /**
     * The module is stored before initializeViewModels runs, so provideNetworkConfig can use it
     * later. The ViewModelModule is used only during initialization and is not kept.
     */
    private FragmentSubcomponentImpl(ApiServiceModule2 apiServiceModuleParam,
        ViewModelModule viewModelModuleParam) {
      this.apiServiceModule = apiServiceModuleParam;
      initializeViewModels(apiServiceModuleParam, viewModelModuleParam);
    }

    /**
     * This factory and the 29 below follow one pattern: a null screen is rejected with
     * NullPointerException before any injector is built. The injector's constructor ignores the
     * screen, which arrives again in inject.
     */
    private final class AccountLoginActivityInjectorFactory implements AccountLoginActivitySubcomponent.AccountLoginActivitySubcomponentBuilder {
      @Override
      public AccountLoginActivitySubcomponent create(AccountLoginActivity imp) {
        Preconditions.checkNotNull(imp);
        return new AccountLoginActivityInjectorImpl(imp);
      }
    }

    private final class AccountMainLoginInjectorFactory implements AccountMainLoginFragmentSubcomponent.AccountMainLoginFragmentSubcomponentBuilder {
      @Override
      public AccountMainLoginFragmentSubcomponent create(AccountMainLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountMainLoginInjectorImpl(imp);
      }
    }

    private final class AccountPasswordLoginInjectorFactory implements AccountPasswordLoginFragmentSubcomponent.AccountPasswordLoginFragmentSubcomponentBuilder {
      @Override
      public AccountPasswordLoginFragmentSubcomponent create(AccountPasswordLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountPasswordLoginInjectorImpl(imp);
      }
    }

    private final class AccountRegisterSmsInjectorFactory implements AccountRegisterSmsFragmentSubcomponent.AccountRegisterSmsFragmentSubcomponentBuilder {
      @Override
      public AccountRegisterSmsFragmentSubcomponent create(AccountRegisterSmsFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountRegisterSmsInjectorImpl(imp);
      }
    }

    private final class AccountLoginSetPwdInjectorFactory implements AccountLoginSetPwdFragmentSubcomponent.AccountLoginSetPwdFragmentSubcomponentBuilder {
      @Override
      public AccountLoginSetPwdFragmentSubcomponent create(AccountLoginSetPwdFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountLoginSetPwdInjectorImpl(imp);
      }
    }

    private final class AccountVerifyCodeLoginInjectorFactory implements AccountVerifyCodeLoginFragmentSubcomponent.AccountVerifyCodeLoginFragmentSubcomponentBuilder {
      @Override
      public AccountVerifyCodeLoginFragmentSubcomponent create(AccountVerifyCodeLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountVerifyCodeLoginInjectorImpl(imp);
      }
    }

    private final class AccountSetBirthdayAreaPassInjectorFactory implements AccountSetBirthdayAreaPassFragmentSubcomponent.AccountSetBirthdayAreaPassFragmentSubcomponentBuilder {
      @Override
      public AccountSetBirthdayAreaPassFragmentSubcomponent create(AccountSetBirthdayAreaPassFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountSetBirthdayAreaPassInjectorImpl(imp);
      }
    }

    private final class AccountSetPasswordInjectorFactory implements AccountSetPasswordFragmentSubcomponent.AccountSetPasswordFragmentSubcomponentBuilder {
      @Override
      public AccountSetPasswordFragmentSubcomponent create(AccountSetPasswordFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountSetPasswordInjectorImpl(imp);
      }
    }

    private final class OpenNoticeInjectorFactory implements OpenNoticeFragmentSubcomponent.OpenNoticeFragmentSubcomponentBuilder {
      @Override
      public OpenNoticeFragmentSubcomponent create(OpenNoticeFragment imp) {
        Preconditions.checkNotNull(imp);
        return new OpenNoticeInjectorImpl(imp);
      }
    }

    private final class RegisterWithPhoneInjectorFactory implements RegisterWithPhoneFragmentSubcomponent.RegisterWithPhoneFragmentSubcomponentBuilder {
      @Override
      public RegisterWithPhoneFragmentSubcomponent create(RegisterWithPhoneFragment imp) {
        Preconditions.checkNotNull(imp);
        return new RegisterWithPhoneInjectorImpl(imp);
      }
    }

    private final class RegisterWithSmsInjectorFactory implements RegisterWithSmsFragmentSubcomponent.RegisterWithSmsFragmentSubcomponentBuilder {
      @Override
      public RegisterWithSmsFragmentSubcomponent create(RegisterWithSmsFragment imp) {
        Preconditions.checkNotNull(imp);
        return new RegisterWithSmsInjectorImpl(imp);
      }
    }

    private final class RefreshLoginStatusInjectorFactory implements RefreshLoginStatusFragmentSubcomponent.RefreshLoginStatusFragmentSubcomponentBuilder {
      @Override
      public RefreshLoginStatusFragmentSubcomponent create(RefreshLoginStatusFragment imp) {
        Preconditions.checkNotNull(imp);
        return new RefreshLoginStatusInjectorImpl(imp);
      }
    }

    private final class AccountCustomerServiceInjectorFactory implements AccountCustomerServiceFragmentSubcomponent.AccountCustomerServiceFragmentSubcomponentBuilder {
      @Override
      public AccountCustomerServiceFragmentSubcomponent create(AccountCustomerServiceFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountCustomerServiceInjectorImpl(imp);
      }
    }

    private final class UserCenterMulChooseLoginInjectorFactory implements UserCenterMulChooseLoginActivitySubcomponent.UserCenterMulChooseLoginActivitySubcomponentBuilder {
      @Override
      public UserCenterMulChooseLoginActivitySubcomponent create(UserCenterMulChooseLoginActivity imp) {
        Preconditions.checkNotNull(imp);
        return new UserCenterMulChooseLoginInjectorImpl(imp);
      }
    }

    private final class MulChooseLoginMainInjectorFactory implements MulChooseLoginMainSubcomponent.MulChooseLoginMainFactory {
      @Override
      public MulChooseLoginMainSubcomponent create(MulChooseLoginMainFragment imp) {
        Preconditions.checkNotNull(imp);
        return new MulChooseLoginMainInjectorImpl(imp);
      }
    }

    private final class ChooseLoginInjectorFactory implements ChooseLoginSubcomponent.ChooseLoginFactory {
      @Override
      public ChooseLoginSubcomponent create(ChooseLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new ChooseLoginInjectorImpl(imp);
      }
    }

    private final class HalfLoginInjectorFactory implements HalfLoginSubcomponent.HalfLoginFactory {
      @Override
      public HalfLoginSubcomponent create(HalfLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new HalfLoginInjectorImpl(imp);
      }
    }

    private final class HalfAccountSetPasswordInjectorFactory implements HalfAccountSetPasswordSubcomponent.HalfAccountSetPasswordFactory {
      @Override
      public HalfAccountSetPasswordSubcomponent create(HalfAccountSetPasswordFragment imp) {
        Preconditions.checkNotNull(imp);
        return new HalfAccountSetPasswordInjectorImpl(imp);
      }
    }

    private final class HalfLoginInputCodeInjectorFactory implements HalfLoginInputCodeSubcomponent.HalfLoginInputCodeFactory {
      @Override
      public HalfLoginInputCodeSubcomponent create(HalfLoginInputCodFragment imp) {
        Preconditions.checkNotNull(imp);
        return new HalfLoginInputCodeInjectorImpl(imp);
      }
    }

    private final class HalfLoginSetPwdInjectorFactory implements HalfLoginSetPwdSubcomponent.HalfLoginSetPwdFactory {
      @Override
      public HalfLoginSetPwdSubcomponent create(HalfLoginSetPwdFragment imp) {
        Preconditions.checkNotNull(imp);
        return new HalfLoginSetPwdInjectorImpl(imp);
      }
    }

    private final class HalfLoginSimsInjectorFactory implements HalfLoginSimsSubcomponent.HalfLoginSimsFactory {
      @Override
      public HalfLoginSimsSubcomponent create(HalfLoginSimsFragment imp) {
        Preconditions.checkNotNull(imp);
        return new HalfLoginSimsInjectorImpl(imp);
      }
    }

    private final class OneKeyLoginInjectorFactory implements OneKeyLoginSubcomponent.OneKeyLoginFactory {
      @Override
      public OneKeyLoginSubcomponent create(OneKeyLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new OneKeyLoginInjectorImpl(imp);
      }
    }

    private final class SelectSimInfoInjectorFactory implements SelectSimInfoDialogSubcomponent.SelectSimInfoDialogFactory {
      @Override
      public SelectSimInfoDialogSubcomponent create(SelectSimInfoDialogFragment imp) {
        Preconditions.checkNotNull(imp);
        return new SelectSimInfoInjectorImpl(imp);
      }
    }

    private final class OnekeyRegisterMainInjectorFactory implements OnekeyRegisterMainSubcomponent.OnekeyRegisterMainFactory {
      @Override
      public OnekeyRegisterMainSubcomponent create(OnekeyRegisterMainFragment imp) {
        Preconditions.checkNotNull(imp);
        return new OnekeyRegisterMainInjectorImpl(imp);
      }
    }

    private final class OnekeyRegisterTipInjectorFactory implements OnekeyRegisterTipSubcomponent.OnekeyRegisterTipFactory {
      @Override
      public OnekeyRegisterTipSubcomponent create(OnekeyRegisterTipFragment imp) {
        Preconditions.checkNotNull(imp);
        return new OnekeyRegisterTipInjectorImpl(imp);
      }
    }

    private final class OneKeyRegisterInjectorFactory implements OneKeyRegisterSubcomponent.OneKeyRegisterFactory {
      @Override
      public OneKeyRegisterSubcomponent create(OneKeyRegisterFragment imp) {
        Preconditions.checkNotNull(imp);
        return new OneKeyRegisterInjectorImpl(imp);
      }
    }

    private final class UnBindMobileAccountInjectorFactory implements UnBindMobileAccountFragmentSubcomponent.UnBindMobileAccountFragmentSubcomponentBuilder {
      @Override
      public UnBindMobileAccountFragmentSubcomponent create(UnBindMobileAccountFragment imp) {
        Preconditions.checkNotNull(imp);
        return new UnBindMobileAccountInjectorImpl(imp);
      }
    }

    private final class ShowGotoRegisterInjectorFactory implements ShowGotoRegisterFragmentSubcomponent.ShowGotoRegisterFragmentSubcomponentBuilder {
      @Override
      public ShowGotoRegisterFragmentSubcomponent create(ShowGotoRegisterFragment imp) {
        Preconditions.checkNotNull(imp);
        return new ShowGotoRegisterInjectorImpl(imp);
      }
    }

    private final class ShowGotoLoginInjectorFactory implements ShowGotoLoginFragmentSubcomponent.ShowGotoLoginFragmentSubcomponentBuilder {
      @Override
      public ShowGotoLoginFragmentSubcomponent create(ShowGotoLoginFragment imp) {
        Preconditions.checkNotNull(imp);
        return new ShowGotoLoginInjectorImpl(imp);
      }
    }

    private final class AccountPrivacyHelpInjectorFactory implements AccountPrivacyHelpFragmentSubcomponent.AccountPrivacyHelpFragmentSubcomponentBuilder {
      @Override
      public AccountPrivacyHelpFragmentSubcomponent create(AccountPrivacyHelpFragment imp) {
        Preconditions.checkNotNull(imp);
        return new AccountPrivacyHelpInjectorImpl(imp);
      }
    }

    /**
     * The constructor argument is unused; the activity to fill arrives through inject.
     */
    private final class AccountLoginActivityInjectorImpl implements AccountLoginActivitySubcomponent {
      private AccountLoginActivityInjectorImpl(AccountLoginActivity instance) {
      }

      @Override
      public void inject(AccountLoginActivity instance) {
        injectActivity(instance);
      }

      private AccountLoginActivity injectActivity(AccountLoginActivity instance) {
        // Unlike other screens, this activity receives the viewModelFactory and diffProvider
        // provider objects rather than their values, so it resolves them itself. The router and
        // account provider are resolved here.
        AccountLoginFieldInjector.injectViewModelFactory(instance, viewModelFactory);
        AccountLoginFieldInjector.injectDiffProvider(instance, diffProvider);
        AccountLoginFieldInjector.injectRouter(instance, router.get());
        AccountLoginFieldInjector.injectAccountProvider(instance, accountProvider.get());
        return instance;
      }
    }

    private final class AccountMainLoginInjectorImpl implements AccountMainLoginFragmentSubcomponent {
      private AccountMainLoginInjectorImpl(AccountMainLoginFragment instance) {
      }

      @Override
      public void inject(AccountMainLoginFragment instance) {
        injectFragment(instance);
      }

      /**
       * Receives the widest set of values: the cached flags plus an isOpen reading taken at this
       * call. Because the boolean is read now, later changes in the StorageComponent do not reach
       * a fragment that is already injected.
       */
      private AccountMainLoginFragment injectFragment(AccountMainLoginFragment instance) {
        AccountMainLoginFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        // The only screen that receives configProvider's AccountCache, the same instance that
        // getCacheConfig returns.
        AccountMainLoginFragmentInjector.setConfigProvider(instance, configProvider.get());
        AccountMainLoginFragmentInjector.setRouter(instance, router.get());
        // opLoginEnabled goes to this screen alone.
        AccountMainLoginFragmentInjector.setOpLoginEnabled(instance, opLoginEnabled.get());
        AccountMainLoginFragmentInjector.setOpen(instance, componentDependency.isOpen());
        AccountMainLoginFragmentInjector.setOfflineMode(instance, offlineMode.get());
        AccountMainLoginFragmentInjector.setDebugMode(instance, debugMode.get());
        AccountMainLoginFragmentInjector.setFeatureEnabled(instance, featureEnabled.get());
        AccountMainLoginFragmentInjector.setFlagEnabled(instance, flagEnabled.get());
        AccountMainLoginFragmentInjector.setDiffAvailable(instance, diffAvailable.get());
        AccountMainLoginFragmentInjector.setAccountProvider(instance, accountProvider.get());
        return instance;
      }
    }

    private final class AccountPasswordLoginInjectorImpl implements AccountPasswordLoginFragmentSubcomponent {
      private AccountPasswordLoginInjectorImpl(AccountPasswordLoginFragment instance) {
      }

      @Override
      public void inject(AccountPasswordLoginFragment instance) {
        injectFragment(instance);
      }

      /**
       * The main login's values minus configProvider, opLoginEnabled and the account provider;
       * isOpen is read at this call.
       */
      private AccountPasswordLoginFragment injectFragment(AccountPasswordLoginFragment instance) {
        AccountPasswordLoginFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        AccountPasswordLoginFragmentInjector.setOfflineMode(instance, offlineMode.get());
        AccountPasswordLoginFragmentInjector.setRouter(instance, router.get());
        AccountPasswordLoginFragmentInjector.setDebugMode(instance, debugMode.get());
        AccountPasswordLoginFragmentInjector.setFeatureEnabled(instance, featureEnabled.get());
        AccountPasswordLoginFragmentInjector.setFlagEnabled(instance, flagEnabled.get());
        AccountPasswordLoginFragmentInjector.setOpen(instance, componentDependency.isOpen());
        AccountPasswordLoginFragmentInjector.setDiffAvailable(instance, diffAvailable.get());
        return instance;
      }
    }

    private final class AccountRegisterSmsInjectorImpl implements AccountRegisterSmsFragmentSubcomponent {
      private AccountRegisterSmsInjectorImpl(AccountRegisterSmsFragment instance) {
      }

      @Override
      public void inject(AccountRegisterSmsFragment instance) {
        injectFragment(instance);
      }

      /**
       * altBasicString is handed over as the SMS code text here. clientId and the four shared
       * flags are copied as cached values, and this screen gets no isOpen reading.
       */
      private AccountRegisterSmsFragment injectFragment(AccountRegisterSmsFragment instance) {
        AccountRegisterSmsFragmentSetters.setViewModelFactory(instance, viewModelFactory.get());
        AccountRegisterSmsFragmentSetters.setClientId(instance, clientId.get());
        AccountRegisterSmsFragmentSetters.setOfflineMode(instance, offlineMode.get());
        AccountRegisterSmsFragmentSetters.setSmsCodeText(instance, altBasicString.get());
        AccountRegisterSmsFragmentSetters.setRouter(instance, router.get());
        AccountRegisterSmsFragmentSetters.setDebugMode(instance, debugMode.get());
        AccountRegisterSmsFragmentSetters.setFeatureEnabled(instance, featureEnabled.get());
        AccountRegisterSmsFragmentSetters.setFlagEnabled(instance, flagEnabled.get());
        AccountRegisterSmsFragmentSetters.setDiffAvailable(instance, diffAvailable.get());
        return instance;
      }
    }

    private final class AccountLoginSetPwdInjectorImpl implements AccountLoginSetPwdFragmentSubcomponent {
      private AccountLoginSetPwdInjectorImpl(AccountLoginSetPwdFragment instance) {
      }

      @Override
      public void inject(AccountLoginSetPwdFragment instance) {
        injectFragment(instance);
      }

      /**
       * Needs only the shared ViewModel factory.
       */
      private AccountLoginSetPwdFragment injectFragment(AccountLoginSetPwdFragment instance) {
        AccountLoginSetPwdFragmentSetters.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AccountVerifyCodeLoginInjectorImpl implements AccountVerifyCodeLoginFragmentSubcomponent {
      private AccountVerifyCodeLoginInjectorImpl(AccountVerifyCodeLoginFragment instance) {
      }

      @Override
      public void inject(AccountVerifyCodeLoginFragment instance) {
        injectFragment(instance);
      }

      /**
       * The SMS register screen's values plus an isOpen reading, with altBasicString passed
       * through its own setter name.
       */
      private AccountVerifyCodeLoginFragment injectFragment(AccountVerifyCodeLoginFragment instance) {
        AccountVerifyCodeLoginFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        AccountVerifyCodeLoginFragmentInjector.setClientId(instance, clientId.get());
        AccountVerifyCodeLoginFragmentInjector.setOfflineMode(instance, offlineMode.get());
        AccountVerifyCodeLoginFragmentInjector.setAltBasicString(instance, altBasicString.get());
        AccountVerifyCodeLoginFragmentInjector.setRouter(instance, router.get());
        AccountVerifyCodeLoginFragmentInjector.setDebugMode(instance, debugMode.get());
        AccountVerifyCodeLoginFragmentInjector.setOpen(instance, componentDependency.isOpen());
        AccountVerifyCodeLoginFragmentInjector.setDiffAvailable(instance, diffAvailable.get());
        AccountVerifyCodeLoginFragmentInjector.setFeatureEnabled(instance, featureEnabled.get());
        AccountVerifyCodeLoginFragmentInjector.setFlagEnabled(instance, flagEnabled.get());
        return instance;
      }
    }

    private final class AccountSetBirthdayAreaPassInjectorImpl implements AccountSetBirthdayAreaPassFragmentSubcomponent {
      private AccountSetBirthdayAreaPassInjectorImpl(AccountSetBirthdayAreaPassFragment instance) {
      }

      @Override
      public void inject(AccountSetBirthdayAreaPassFragment instance) {
        injectFragment(instance);
      }

      /**
       * Receives two basicParams-derived values and the shared ViewModel factory.
       */
      private AccountSetBirthdayAreaPassFragment injectFragment(AccountSetBirthdayAreaPassFragment instance) {
        AccountSetBirthdayAreaPassFragmentSetters.setOfflineMode(instance, offlineMode.get());
        AccountSetBirthdayAreaPassFragmentSetters.setAltBasicString(instance, altBasicString.get());
        AccountSetBirthdayAreaPassFragmentSetters.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AccountSetPasswordInjectorImpl implements AccountSetPasswordFragmentSubcomponent {
      private AccountSetPasswordInjectorImpl(AccountSetPasswordFragment instance) {
      }

      @Override
      public void inject(AccountSetPasswordFragment instance) {
        injectFragment(instance);
      }

      private AccountSetPasswordFragment injectFragment(AccountSetPasswordFragment instance) {
        // Needs only the shared ViewModel factory.
        AccountSetPasswordFragmentSetters.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class OpenNoticeInjectorImpl implements OpenNoticeFragmentSubcomponent {
      private OpenNoticeInjectorImpl(OpenNoticeFragment instance) {
      }

      @Override
      public void inject(OpenNoticeFragment instance) {
        injectFragment(instance);
      }

      /**
       * The only screen given lowMemory, which holds TabletDeviceFactory's result. isOpen is read
       * at this call.
       */
      private OpenNoticeFragment injectFragment(OpenNoticeFragment instance) {
        OpenNoticeFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        OpenNoticeFragmentInjector.setLowMemory(instance, lowMemory.get());
        OpenNoticeFragmentInjector.setAccountProvider(instance, accountProvider.get());
        OpenNoticeFragmentInjector.setRouter(instance, router.get());
        OpenNoticeFragmentInjector.setOpen(instance, componentDependency.isOpen());
        return instance;
      }
    }

    private final class RegisterWithPhoneInjectorImpl implements RegisterWithPhoneFragmentSubcomponent {
      private RegisterWithPhoneInjectorImpl(RegisterWithPhoneFragment instance) {
      }

      @Override
      public void inject(RegisterWithPhoneFragment instance) {
        injectFragment(instance);
      }

      /**
       * Gets offlineMode and debugMode but no clientId, unlike the SMS variant below.
       */
      private RegisterWithPhoneFragment injectFragment(RegisterWithPhoneFragment instance) {
        RegisterWithPhoneFragmentSetters.setOfflineMode(instance, offlineMode.get());
        RegisterWithPhoneFragmentSetters.setDebugMode(instance, debugMode.get());
        RegisterWithPhoneFragmentSetters.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class RegisterWithSmsInjectorImpl implements RegisterWithSmsFragmentSubcomponent {
      private RegisterWithSmsInjectorImpl(RegisterWithSmsFragment instance) {
      }

      @Override
      public void inject(RegisterWithSmsFragment instance) {
        injectFragment(instance);
      }

      /**
       * Gets clientId, offlineMode and altBasicString, but no debugMode.
       */
      private RegisterWithSmsFragment injectFragment(RegisterWithSmsFragment instance) {
        RegisterWithSmsFragmentSetters.setClientId(instance, clientId.get());
        RegisterWithSmsFragmentSetters.setOfflineMode(instance, offlineMode.get());
        RegisterWithSmsFragmentSetters.setAltBasicString(instance, altBasicString.get());
        RegisterWithSmsFragmentSetters.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class RefreshLoginStatusInjectorImpl implements RefreshLoginStatusFragmentSubcomponent {
      private RefreshLoginStatusInjectorImpl(RefreshLoginStatusFragment instance) {
      }

      @Override
      public void inject(RefreshLoginStatusFragment instance) {
        injectFragment(instance);
      }

      /**
       * Only the ViewModel factory, set through the field injector helper.
       */
      private RefreshLoginStatusFragment injectFragment(RefreshLoginStatusFragment instance) {
        RefreshLoginStatusFieldInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AccountCustomerServiceInjectorImpl implements AccountCustomerServiceFragmentSubcomponent {
      private AccountCustomerServiceInjectorImpl(AccountCustomerServiceFragment instance) {
      }

      @Override
      public void inject(AccountCustomerServiceFragment instance) {
        injectFragment(instance);
      }

      /**
       * The only consumer of redBrand and the two URL strings, and one of two readers of
       * initialized, the other being isInitialized. This screen receives no ViewModel factory.
       */
      private AccountCustomerServiceFragment injectFragment(AccountCustomerServiceFragment instance) {
        AccountCustomerServiceFieldInjector.injectInitialized(instance, initialized.get());
        AccountCustomerServiceFieldInjector.injectRedBrand(instance, redBrand.get());
        AccountCustomerServiceFieldInjector.injectUserAgreementUrl(instance, userAgreementUrl.get());
        AccountCustomerServiceFieldInjector.injectPrivacyPolicyUrl(instance, privacyPolicyUrl.get());
        AccountCustomerServiceFieldInjector.injectOpen(instance, componentDependency.isOpen());
        AccountCustomerServiceFieldInjector.injectOfflineMode(instance, offlineMode.get());
        return instance;
      }
    }

    private final class UserCenterMulChooseLoginInjectorImpl implements UserCenterMulChooseLoginActivitySubcomponent {
      private UserCenterMulChooseLoginInjectorImpl(UserCenterMulChooseLoginActivity instance) {
      }

      @Override
      public void inject(UserCenterMulChooseLoginActivity instance) {
        injectActivity(instance);
      }

      /**
       * Two helpers are built new for each injection, each with its own CommonApi from
       * provideNetworkConfig. offlineMode goes in as the need-result flag, and diffProvider is
       * resolved to a value here, unlike in the login activity.
       */
      private UserCenterMulChooseLoginActivity injectActivity(
          UserCenterMulChooseLoginActivity instance) {
        UserCenterMulChooseLoginActivityInjector.setViewModelFactory(instance, viewModelFactory.get());
        UserCenterMulChooseLoginActivityInjector.setLoginInitializer(instance, webViewCleaner());
        UserCenterMulChooseLoginActivityInjector.setPageInitializer(instance, registerConfigurationsWork());
        UserCenterMulChooseLoginActivityInjector.setNeedResult(instance, offlineMode.get());
        UserCenterMulChooseLoginActivityInjector.setRouter(instance, router.get());
        UserCenterMulChooseLoginActivityInjector.setDiffProvider(instance, diffProvider.get());
        UserCenterMulChooseLoginActivityInjector.setAccountProvider(instance, accountProvider.get());
        return instance;
      }

      /**
       * Built on each call from the cached context and a fresh CommonApi, so it throws if the
       * StorageComponent has no Retrofit.
       */
      private WebViewCleaner webViewCleaner() {
        return WebViewCleanerFactory.create(context.get(),provideNetworkConfig());
      }

      private RegisterConfigurationsWork registerConfigurationsWork() {
        // Same inputs as webViewCleaner, so one activity injection reads the StorageComponent's
        // Retrofit twice and builds two CommonApi objects.
        return RegisterConfigurationsWorkFactory.create(context.get(),provideNetworkConfig());
      }
    }

    private final class MulChooseLoginMainInjectorImpl implements MulChooseLoginMainSubcomponent {
      private MulChooseLoginMainInjectorImpl(MulChooseLoginMainFragment instance) {
      }

      @Override
      public void inject(MulChooseLoginMainFragment instance) {
        injectFragment(instance);
      }

      /**
       * Receives the account provider, the ViewModel factory, three cached flags and an isOpen
       * reading taken at this call.
       */
      private MulChooseLoginMainFragment injectFragment(MulChooseLoginMainFragment instance) {
        MulChooseLoginMainFragmentInjector.setAccountProvider(instance, accountProvider.get());
        MulChooseLoginMainFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        MulChooseLoginMainFragmentInjector.setDebugMode(instance, debugMode.get());
        MulChooseLoginMainFragmentInjector.setOfflineMode(instance, offlineMode.get());
        MulChooseLoginMainFragmentInjector.setOpen(instance, componentDependency.isOpen());
        MulChooseLoginMainFragmentInjector.setFeatureEnabled(instance, featureEnabled.get());
        return instance;
      }
    }

    private final class ChooseLoginInjectorImpl implements ChooseLoginSubcomponent {
      private ChooseLoginInjectorImpl(ChooseLoginFragment instance) {
      }

      @Override
      public void inject(ChooseLoginFragment instance) {
        injectFragment(instance);
      }

      /**
       * Only the ViewModel factory and the router.
       */
      private ChooseLoginFragment injectFragment(ChooseLoginFragment instance) {
        ChooseLoginFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        ChooseLoginFragmentInjector.setRouter(instance, router.get());
        return instance;
      }
    }

    private final class HalfLoginInjectorImpl implements HalfLoginSubcomponent {
      private HalfLoginInjectorImpl(HalfLoginFragment instance) {
      }

      @Override
      public void inject(HalfLoginFragment instance) {
        injectFragment(instance);
      }

      /**
       * offlineMode is passed as the enabled flag and the router as the navigator. simInfoList is
       * the cached list, computed by whichever SIM-aware screen asks first.
       */
      private HalfLoginFragment injectFragment(HalfLoginFragment instance) {
        HalfLoginFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        HalfLoginFragmentInjector.setEnabledFlag(instance, offlineMode.get());
        HalfLoginFragmentInjector.setAltBasicString(instance, altBasicString.get());
        HalfLoginFragmentInjector.setSimList(instance, simInfoList.get());
        HalfLoginFragmentInjector.setNavigator(instance, router.get());
        return instance;
      }
    }

    private final class HalfAccountSetPasswordInjectorImpl implements HalfAccountSetPasswordSubcomponent {
      private HalfAccountSetPasswordInjectorImpl(HalfAccountSetPasswordFragment instance) {
      }

      @Override
      public void inject(HalfAccountSetPasswordFragment instance) {
        injectFragment(instance);
      }

      private HalfAccountSetPasswordFragment injectFragment(HalfAccountSetPasswordFragment instance) {
        // Needs only the shared ViewModel factory.
        HalfAccountSetPasswordFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class HalfLoginInputCodeInjectorImpl implements HalfLoginInputCodeSubcomponent {
      private HalfLoginInputCodeInjectorImpl(HalfLoginInputCodFragment instance) {
      }

      @Override
      public void inject(HalfLoginInputCodFragment instance) {
        injectFragment(instance);
      }

      /**
       * Receives clientId, offlineMode and altBasicString, as the SMS register screen does, plus
       * the router as navigator.
       */
      private HalfLoginInputCodFragment injectFragment(HalfLoginInputCodFragment instance) {
        HalfLoginInputCodFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        HalfLoginInputCodFragmentInjector.setClientId(instance, clientId.get());
        HalfLoginInputCodFragmentInjector.setOfflineMode(instance, offlineMode.get());
        HalfLoginInputCodFragmentInjector.setAltBasicString(instance, altBasicString.get());
        HalfLoginInputCodFragmentInjector.setNavigator(instance, router.get());
        return instance;
      }
    }

    private final class HalfLoginSetPwdInjectorImpl implements HalfLoginSetPwdSubcomponent {
      private HalfLoginSetPwdInjectorImpl(HalfLoginSetPwdFragment instance) {
      }

      @Override
      public void inject(HalfLoginSetPwdFragment instance) {
        injectFragment(instance);
      }

      private HalfLoginSetPwdFragment injectFragment(HalfLoginSetPwdFragment instance) {
        // Needs only the shared ViewModel factory.
        HalfLoginSetPwdFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class HalfLoginSimsInjectorImpl implements HalfLoginSimsSubcomponent {
      private HalfLoginSimsInjectorImpl(HalfLoginSimsFragment instance) {
      }

      @Override
      public void inject(HalfLoginSimsFragment instance) {
        injectFragment(instance);
      }

      /**
       * Shares the cached SIM list object with the half login and SIM picker screens.
       */
      private HalfLoginSimsFragment injectFragment(HalfLoginSimsFragment instance) {
        HalfLoginSimsFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        HalfLoginSimsFragmentInjector.setSimList(instance, simInfoList.get());
        return instance;
      }
    }

    private final class OneKeyLoginInjectorImpl implements OneKeyLoginSubcomponent {
      private OneKeyLoginInjectorImpl(OneKeyLoginFragment instance) {
      }

      @Override
      public void inject(OneKeyLoginFragment instance) {
        injectFragment(instance);
      }

      private OneKeyLoginFragment injectFragment(OneKeyLoginFragment instance) {
        // Needs only the shared ViewModel factory.
        OneKeyLoginFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class SelectSimInfoInjectorImpl implements SelectSimInfoDialogSubcomponent {
      private SelectSimInfoInjectorImpl(SelectSimInfoDialogFragment instance) {
      }

      @Override
      public void inject(SelectSimInfoDialogFragment instance) {
        injectFragment(instance);
      }

      /**
       * offlineMode reaches this dialog as its pending-dismiss flag, next to the cached SIM list.
       */
      private SelectSimInfoDialogFragment injectFragment(SelectSimInfoDialogFragment instance) {
        SelectSimInfoDialogFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        SelectSimInfoDialogFragmentInjector.setSimInfoList(instance, simInfoList.get());
        SelectSimInfoDialogFragmentInjector.setPendingDismiss(instance, offlineMode.get());
        return instance;
      }
    }

    private final class OnekeyRegisterMainInjectorImpl implements OnekeyRegisterMainSubcomponent {
      private OnekeyRegisterMainInjectorImpl(OnekeyRegisterMainFragment instance) {
      }

      @Override
      public void inject(OnekeyRegisterMainFragment instance) {
        injectFragment(instance);
      }

      private OnekeyRegisterMainFragment injectFragment(OnekeyRegisterMainFragment instance) {
        // Needs only the shared ViewModel factory.
        OnekeyRegisterMainFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class OnekeyRegisterTipInjectorImpl implements OnekeyRegisterTipSubcomponent {
      private OnekeyRegisterTipInjectorImpl(OnekeyRegisterTipFragment instance) {
      }

      @Override
      public void inject(OnekeyRegisterTipFragment instance) {
        injectFragment(instance);
      }

      private OnekeyRegisterTipFragment injectFragment(OnekeyRegisterTipFragment instance) {
        // The ViewModel factory plus the cached offlineMode.
        OnekeyRegisterTipFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        OnekeyRegisterTipFragmentInjector.setOfflineMode(instance, offlineMode.get());
        return instance;
      }
    }

    private final class OneKeyRegisterInjectorImpl implements OneKeyRegisterSubcomponent {
      private OneKeyRegisterInjectorImpl(OneKeyRegisterFragment instance) {
      }

      @Override
      public void inject(OneKeyRegisterFragment instance) {
        injectFragment(instance);
      }

      /**
       * The tip screen's values plus altBasicString.
       */
      private OneKeyRegisterFragment injectFragment(OneKeyRegisterFragment instance) {
        OneKeyRegisterFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        OneKeyRegisterFragmentInjector.setOfflineMode(instance, offlineMode.get());
        OneKeyRegisterFragmentInjector.setAltBasicString(instance, altBasicString.get());
        return instance;
      }
    }

    private final class UnBindMobileAccountInjectorImpl implements UnBindMobileAccountFragmentSubcomponent {
      private UnBindMobileAccountInjectorImpl(UnBindMobileAccountFragment instance) {
      }

      @Override
      public void inject(UnBindMobileAccountFragment instance) {
        injectFragment(instance);
      }

      /**
       * The same three inputs as the one-key register screen, set in a different order.
       */
      private UnBindMobileAccountFragment injectFragment(UnBindMobileAccountFragment instance) {
        UnBindMobileAccountFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        UnBindMobileAccountFragmentInjector.setAltBasicString(instance, altBasicString.get());
        UnBindMobileAccountFragmentInjector.setOfflineMode(instance, offlineMode.get());
        return instance;
      }
    }

    private final class ShowGotoRegisterInjectorImpl implements ShowGotoRegisterFragmentSubcomponent {
      private ShowGotoRegisterInjectorImpl(ShowGotoRegisterFragment instance) {
      }

      @Override
      public void inject(ShowGotoRegisterFragment instance) {
        injectFragment(instance);
      }

      /**
       * The ViewModel factory plus the cached offlineMode.
       */
      private ShowGotoRegisterFragment injectFragment(ShowGotoRegisterFragment instance) {
        ShowGotoRegisterFragmentInjector.setViewModelFactory(instance, viewModelFactory.get());
        ShowGotoRegisterFragmentInjector.setOfflineMode(instance, offlineMode.get());
        return instance;
      }
    }

    private final class ShowGotoLoginInjectorImpl implements ShowGotoLoginFragmentSubcomponent {
      private ShowGotoLoginInjectorImpl(ShowGotoLoginFragment instance) {
      }

      @Override
      public void inject(ShowGotoLoginFragment instance) {
      }
    }

    private final class AccountPrivacyHelpInjectorImpl implements AccountPrivacyHelpFragmentSubcomponent {
      private AccountPrivacyHelpInjectorImpl(AccountPrivacyHelpFragment instance) {
      }

      @Override
      public void inject(AccountPrivacyHelpFragment instance) {
        injectFragment(instance);
      }

      /**
       * No ViewModel factory; only debugMode, offlineMode and an isOpen reading taken at this
       * call.
       */
      private AccountPrivacyHelpFragment injectFragment(AccountPrivacyHelpFragment instance) {
        AccountPrivacyHelpFragmentInjector.setDebugMode(instance, debugMode.get());
        AccountPrivacyHelpFragmentInjector.setOfflineMode(instance, offlineMode.get());
        AccountPrivacyHelpFragmentInjector.setOpen(instance, componentDependency.isOpen());
        return instance;
      }
    }
  }

  /**
   * Builds the objects handed to AccountProvider. Nothing in this class is cached, so every
   * provideX call makes a new object. One injectAccountProvider run therefore creates four
   * separate SessionManager instances: one passed directly, one inside the com.platform.usercenter.repository2.UrlRepository, one
   * inside the ScreenPassRepositoryImpl and one inside the NetworkMonitor. It also creates two
   * TrafficRepository instances and two CommonApi instances. Code in AccountProvider must not
   * expect these to share state. Anything they do share comes from the outer component's
   * DoubleCheck fields, such as context, envName, signedKey and configProvider.
   */
  private final class ProviderSubcomponentImpl implements AccountProviderSubcomponent {
    /**
     * The ApiServiceModule2 passed in by ProviderSubcomponentFactory; every API and SessionManager
     * build in this class goes through it.
     */
    private final ApiServiceModule2 providerModule;

    @Override
    public void inject(AccountProvider instance) {
      injectAccountProvider(instance);
    }

    /**
     * Makes a new SessionManager and a new Retrofit-backed auth API each time, then combines them
     * through ScreenPassRepositoryFactory.newInstance.
     */
    private ScreenPassRepositoryImpl provideScreenPassRepositoryImpl() {
      return ScreenPassRepositoryFactory.newInstance(provideAccountService(),provideScreenPassRepository());
    }

    /**
     * Reads the current Retrofit, throws NullPointerException if it is null, and builds a new
     * CommonApi. Within one injection it is reached once through provideUserRepository and once
     * through provideHttpClient.
     */
    private CommonApi provideTestApi() {
      ApiServiceModule2 instance = providerModule;
      Retrofit retVal = componentDependency.getRetrofit();
      Preconditions.checkNotNull(retVal, "Cannot return null from a non-@Nullable component method");
      return ProvideUserApiFactory.provideUserApi(instance,retVal);
    }

    private com.platform.usercenter.repository2.UrlRepository provideUrlRepository() {
      // Pairs a new SessionManager with a new repository3 UrlRepository, each built on its own
      // call.
      return UrlRepositoryFactory.newInstance(provideAccountService(),provideUserRepository());
    }

    private WebViewCleaner provideHttpClient() {
      // A WebViewCleaner over the cached context and its own CommonApi; AccountProvider receives
      // it through setCacheManager.
      return WebViewCleanerFactory.create(context.get(),provideTestApi());
    }

    /**
     * Gathers the outer cached context, envName, signedKey and configProvider, plus the
     * StorageComponent's current repository, and passes them to the module's
     * provideAccountRepository. The cached inputs are identical on every call. The repository is
     * re-read each time, and a null repository throws before any SessionManager is made.
     */
    private SessionManager provideAccountService() {
      ApiServiceModule2 moduleParam = providerModule;
      Context contextParam = context.get();
      String envNameParam = envName.get();
      String signedKeyParam = signedKey.get();
      AccountCache configProviderParam = configProvider.get();
      AccountRepository accountRepositoryParam = componentDependency.getRepository();
      Preconditions.checkNotNull(accountRepositoryParam, "Cannot return null from a non-@Nullable component method");
      return ProvideAccountRepositoryFactory.provideAccountRepository(moduleParam,contextParam,envNameParam,signedKeyParam,configProviderParam,accountRepositoryParam);
    }

    /**
     * Retrofit-backed auth API, with the same null check on Retrofit as provideTestApi.
     */
    private ScreenPassRepository provideScreenPassRepository() {
      ApiServiceModule2 moduleParam = providerModule;
      Retrofit retVal = componentDependency.getRetrofit();
      Preconditions.checkNotNull(retVal, "Cannot return null from a non-@Nullable component method");
      return ProvideAuthRepositoryFactory.provideAuthRepository(moduleParam,retVal);
    }

    private com.platform.usercenter.repository3.UrlRepository provideUserRepository() {
      // Wraps a new CommonApi from provideTestApi, so each call also triggers a Retrofit read.
      return ProvideUserRepositoryFactory.provideUserRepository(providerModule,provideTestApi());
    }

    private TrafficRepository provideTestRepo() {
      // Constructed directly from the two cached outer providers. Every call makes a new
      // TrafficRepository around the same ITrafficProvider and StorageManager.
      return new TrafficRepository(trafficProvider.get(),storageManager.get());
    }

    private NetworkMonitor provideNetworkMonitor() {
      // Creates the monitor from context and fills its fields before returning, so the monitor
      // handed to AccountProvider already has its status listener and callback set.
      NetworkMonitor instance = NetworkMonitorFactory.create(context.get());
      injectNetworkMonitor(instance);
      return instance;
    }

    /**
     * Builds each value in setter order. One run reads the StorageComponent's repository four
     * times and its Retrofit three times. A null at any read aborts the run partway, and the
     * fields set before it keep their new values.
     */
    private AccountProvider injectAccountProvider(AccountProvider instance) {
      AccountProviderFieldInjector.setAccountRepo(instance, provideUrlRepository());
      AccountProviderFieldInjector.setProfileRepo(instance, provideScreenPassRepositoryImpl());
      AccountProviderFieldInjector.setCountryRepo(instance, provideAccountService());
      AccountProviderFieldInjector.setCacheManager(instance, provideHttpClient());
      AccountProviderFieldInjector.setRepo(instance, provideTestRepo());
      // setSessionManager receives the fully injected NetworkMonitor from provideNetworkMonitor.
      AccountProviderFieldInjector.setSessionManager(instance, provideNetworkMonitor());
      return instance;
    }

    /**
     * Called only from provideNetworkMonitor. It gives the monitor the fourth SessionManager and
     * the second TrafficRepository of the run.
     */
    private NetworkMonitor injectNetworkMonitor(NetworkMonitor instance) {
      NetworkMonitorInjector.setStatusListener(instance, provideAccountService());
      NetworkMonitorInjector.setCallback(instance, provideTestRepo());
      return instance;
    }

    private ProviderSubcomponentImpl(ApiServiceModule2 providerModuleParam) {
      this.providerModule = providerModuleParam;
    }
  }

  /**
   * Stateless. The arguments come in a different order from the constructor's, which takes the
   * device module first and the storage component last.
   */
  private static final class AccountComponentFactory implements AppComponent.Factory {
    @Override
    public AppComponent create(StorageComponent appParam, DeviceModule sdkInfoModuleParam) {
      // Both caller arguments are checked here. The ProxyModule is created internally, so callers
      // cannot supply one.
      Preconditions.checkNotNull(appParam);
      Preconditions.checkNotNull(sdkInfoModuleParam);
      return new DaggerAccountComponent(sdkInfoModuleParam, new ProxyModule(), appParam);
    }
  }

  /**
   * Adapts StorageComponent.getRetrofit to a Provider without caching. It is static, so it holds
   * only the StorageComponent and not the enclosing component.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final StorageComponent storageComponent;

    RetrofitProvider(StorageComponent storageComponent) {
      this.storageComponent = storageComponent;
    }

    @Override
    public Retrofit get() {
      // Each get reflects the Retrofit the StorageComponent holds now, and a null throws
      // NullPointerException with the message shown.
      Retrofit instance = storageComponent.getRetrofit();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The same read-through adapter for the repository, used as the accountRepository field and
   * passed to the sessionManager factory.
   */
  private static class StorageProvider2 implements Provider<AccountRepository> {
    private final StorageComponent storageComponent;

    StorageProvider2(StorageComponent storageComponent) {
      this.storageComponent = storageComponent;
    }

    @Override
    public AccountRepository get() {
      // Re-read on every get; a null repository throws at this point instead of being handed on to
      // a SessionManager.
      AccountRepository instance = storageComponent.getRepository();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}

/*
 * Static setters that write values straight into package-visible fields of an
 * AccountCustomerServiceFragment: four String fields and eight boolean flags. Each method is one
 * assignment with no null check or validation, so a later call simply replaces the earlier value.
 * Nothing here reads the fields back or depends on the order of calls.
 */
package com.platform.usercenter.ui;

public final class AccountCustomerServiceFieldInjector {
  /**
   * The instance itself must not be null, because each field write dereferences it and would throw
   * NullPointerException. The String values, by contrast, are stored even when null or empty.
   */
  public static void injectServiceUrl(AccountCustomerServiceFragment instance, String serviceUrl) {
    instance.serviceUrl = serviceUrl;
  }

  public static void injectServicePhone(AccountCustomerServiceFragment instance, String servicePhone) {
    instance.servicePhone = servicePhone;
  }

  public static void injectRestrictedMode(AccountCustomerServiceFragment instance, boolean isRestrictedMode) {
    instance.isRestrictedMode = isRestrictedMode;
  }

  public static void injectLimitedMode(AccountCustomerServiceFragment instance, boolean isLimitedMode) {
    instance.isLimitedMode = isLimitedMode;
  }

  public static void injectShowOnlineService(AccountCustomerServiceFragment instance, boolean showOnlineService) {
    instance.showOnlineService = showOnlineService;
  }

  public static void injectShowPhoneService(AccountCustomerServiceFragment instance, boolean showPhoneService) {
    instance.showPhoneService = showPhoneService;
  }

  public static void injectInitialized(AccountCustomerServiceFragment instance, boolean initialized) {
    instance.initialized = initialized;
  }

  public static void injectRedBrand(AccountCustomerServiceFragment instance, boolean redBrand) {
    instance.redBrand = redBrand;
  }

  public static void injectUserAgreementUrl(AccountCustomerServiceFragment instance, String userAgreementUrl) {
    instance.userAgreementUrl = userAgreementUrl;
  }

  public static void injectPrivacyPolicyUrl(AccountCustomerServiceFragment instance, String privacyPolicyUrl) {
    instance.privacyPolicyUrl = privacyPolicyUrl;
  }

  public static void injectOpen(AccountCustomerServiceFragment instance, boolean open) {
    instance.open = open;
  }

  public static void injectOfflineMode(AccountCustomerServiceFragment instance, boolean offlineMode) {
    instance.offlineMode = offlineMode;
  }
}

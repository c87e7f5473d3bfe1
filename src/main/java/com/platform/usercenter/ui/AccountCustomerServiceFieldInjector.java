package com.platform.usercenter.ui;

/**
 * These setters write straight into AccountCustomerServiceFragment's fields, so those fields must
 * stay non-private in this package. Each setter only assigns, with no checks.
 */
public final class AccountCustomerServiceFieldInjector {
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
}

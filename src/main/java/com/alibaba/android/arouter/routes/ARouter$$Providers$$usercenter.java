package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Providers$$usercenter implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.platform.usercenter.ac.ui.api.IProcessProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.ProcessProvider.class, "/account/process_static_provider", "account", null, -1, -2147483648));
    providers.put("com.platform.usercenter.ac.ui.api.IHeytapProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.OpenProvider.class, "/apk/heytap_provider", "apk", null, -1, -2147483648));
    providers.put("com.platform.usercenter.ac.diff.api.IDiffProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.OpenProvider.class, "/apk/heytap_provider", "apk", null, -1, -2147483648));
    providers.put("com.torlevex.usercenter.api.provider.IPublicServiceProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.PublicServiceImpl.class, "/PublicService/provider", "PublicService", null, -1, -2147483648));
    providers.put("com.platform.usercenter.components.provider.IAccountProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.AccountProvider.class, "/account/user_profile", "account", null, -1, -2147483648));
    providers.put("com.platform.usercenter.account.third.api.ITrafficProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.account.third.ThirdClient.class, "/third_client/provider", "third_client", null, -1, -2147483648));
    providers.put("com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.ac.storage.provider.StorageProvider.class, "/account_core/account_base_main", "account_core", null, -1, -2147483648));
    providers.put("com.platform.usercenter.verify.api.IVerifyProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.verify.provider.VerifyProvider.class, "/verify/verify_provider", "verify", null, -1, -2147483648));
    providers.put("com.platform.usercenter.diff.ultro.ProtocolConfigProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.diff.ultro.ProtocolConfigProvider.class, "/apk/protocolHelper", "apk", null, -1, -2147483648));
    providers.put("com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.UserInfoProvider.class, "/user_info/user_info/provider", "user_info", null, -1, -2147483648));
  }
}

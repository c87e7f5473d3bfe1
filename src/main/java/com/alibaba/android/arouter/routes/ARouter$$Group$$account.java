package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/login/half_login", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity.class, "/account/login/half_login", "account", null, -1, -2147483648));
    atlas.put("/account/process_static_provider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.ProcessProvider.class, "/account/process_static_provider", "account", null, -1, -2147483648));
    atlas.put("/account/user_profile", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.AccountProvider.class, "/account/user_profile", "account", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Group$$verify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/verify/home", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.verify.ui.VerifyMainActivity.class, "/verify/home", "verify", null, -1, -2147483648));
    atlas.put("/verify/verify_provider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.verify.provider.VerifyProvider.class, "/verify/verify_provider", "verify", null, -1, -2147483648));
  }
}

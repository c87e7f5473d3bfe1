package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Group$$account_support implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account_support/account_mode_menu", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.support.ui.ModeMenuContainerActivity.class, "/account_support/account_mode_menu", "account_support", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Group$$apk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/apk/cloud_logout", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.diff.logout.LogoutDialogActivity.class, "/apk/cloud_logout", "apk", null, -1, -2147483648));
    atlas.put("/apk/heytap_provider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.provider.OpenProvider.class, "/apk/heytap_provider", "apk", null, -1, -2147483648));
    atlas.put("/apk/protocolHelper", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.diff.ultro.ProtocolConfigProvider.class, "/apk/protocolHelper", "apk", null, -1, -2147483648));
  }
}

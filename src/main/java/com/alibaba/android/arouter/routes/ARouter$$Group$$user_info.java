package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Group$$user_info implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user_info/picture", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.dialog.SelectPictureActivity.class, "/user_info/picture", "user_info", null, -1, -2147483648));
    atlas.put("/user_info/modify/password", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.ui.modifypwd.ModifyPwdActivity.class, "/user_info/modify/password", "user_info", null, -1, -2147483648));
    atlas.put("/user_info/home", RouteMeta.build(RouteType.ACTIVITY, com.platform.usercenter.ui.UserSettingGuideActivity.class, "/user_info/home", "user_info", null, -1, -2147483648));
    atlas.put("/user_info/user_info/provider", RouteMeta.build(RouteType.PROVIDER, com.platform.usercenter.UserInfoProvider.class, "/user_info/user_info/provider", "user_info", null, -1, -2147483648));
  }
}

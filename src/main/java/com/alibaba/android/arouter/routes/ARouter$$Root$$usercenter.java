package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler writes it, for the account center's @Route classes. */
public class ARouter$$Root$$usercenter implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("user_info", ARouter$$Group$$user_info.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("account_support", ARouter$$Group$$account_support.class);
    routes.put("webloading", ARouter$$Group$$webloading.class);
    routes.put("verify", ARouter$$Group$$verify.class);
    routes.put("apk", ARouter$$Group$$apk.class);
    routes.put("PublicService", ARouter$$Group$$PublicService.class);
    routes.put("third_client", ARouter$$Group$$third_client.class);
    routes.put("account_core", ARouter$$Group$$account_core.class);
  }
}

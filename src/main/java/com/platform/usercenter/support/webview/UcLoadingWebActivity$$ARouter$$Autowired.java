/*
 * Copies launch extras into UcLoadingWebActivity when ARouter injects it. The strings
 * "back_key_word", "url" and "classes" and the boolean "is_url_encoded" go into the matching
 * public fields. A missing string extra sets null, while a missing boolean keeps the field's
 * current value.
 */
package com.platform.usercenter.support.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UcLoadingWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UcLoadingWebActivity substitute = (UcLoadingWebActivity)target;
    substitute.backKeyWord = substitute.getIntent().getStringExtra("back_key_word");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.methodClassNames = substitute.getIntent().getStringExtra("classes");
    substitute.isUrlEncoded = substitute.getIntent().getBooleanExtra("is_url_encoded", substitute.isUrlEncoded);
  }
}

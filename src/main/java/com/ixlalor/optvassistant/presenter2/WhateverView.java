/*
 * Callbacks for one page of WhateverData or an error, each tagged with its page index.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.base.vod.data.WhateverData;

import java.util.List;

public interface WhateverView {
    void showWhatever(int pageIndex, List<WhateverData> whatever);

    void showWhateverError(int pageIndex, String error, String messageDescription);
}

package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class GetUrlParam {
    public String gameId;
    public String SNs;

    public GetUrlParam(String gameId, String SNs) {
        this.gameId = gameId;
        this.SNs = SNs;
    }
}

package com.platform.usercenter.ac.config.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The domains whose pages may call the account center's JS bridge.
 */
@Keep
public class JSDomainsWhitelistEntity {
    public List<String> domains;
}

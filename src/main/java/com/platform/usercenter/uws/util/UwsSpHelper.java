/*
 * A lazily created singleton over the "uc_uws_sp_file" preference store that reads two values: a
 * JSON list of domain score entities and the SHA-256 salt used by HashUtils. Both reads go through
 * the UwsEnvironment context.
 */
package com.platform.usercenter.uws.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.StringUtils;
import com.platform.usercenter.uws.UwsEnvironment;
import com.platform.usercenter.uws.core.storage.PreferenceStore;
import com.platform.usercenter.uws.data.entity.UwsDomainScoreEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description   : Uws存储类
 */
public class UwsSpHelper extends PreferenceStore {

    /**
     * The field is volatile so that the double-checked locking in getInstance never exposes a
     * partly built instance to another thread.
     */
    private static volatile UwsSpHelper instance;
    private static String domainScoreListKey = "KEY_DOMAIN_SCORE_LIST";
    private static String sha256SaltKey = "KEY_SHA256_SALT";

    public UwsSpHelper() {
        super("uc_uws_sp_file");
    }

    public static UwsSpHelper getInstance() {
        if (instance == null) {
            synchronized (UwsSpHelper.class) {
                if (instance == null) {
                    instance = new UwsSpHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Never returns null: an empty stored string, a Gson parse failure (only logged) and a stored
     * JSON "null" all yield a new empty list.
     */
    public List<UwsDomainScoreEntity> getDomainScores() {
        String domainScoreStr = getStringValue(UwsEnvironment.getContext(), domainScoreListKey);
        if (StringUtils.isEmpty(domainScoreStr)) {
            return new ArrayList<>(0);
        }
        List<UwsDomainScoreEntity> entities = null;
        try {
            entities = new Gson().fromJson(domainScoreStr, new TypeToken<List<UwsDomainScoreEntity>>() {
            }.getType());
        } catch (Exception e) {
            Logger.logMessage(e.getMessage());
        }
        return entities != null ? entities : new ArrayList<>(0);
    }


    /**
     * HashUtils returns "" when this salt is empty and no pending URL is set, so hashes depend on
     * this value having been stored.
     */
    public String getSha256Salt() {
        return getStringValue(UwsEnvironment.getContext(), sha256SaltKey);
    }

}

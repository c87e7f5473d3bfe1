/*
 * Scores web pages against domain entries that are loaded lazily from UwsSpHelper. Hosts known to
 * UwsWhiteListChecker always score 100. getScore and isInWhiteList both reduce the URL to its host
 * with GrayUrlUtils and then look that host up among the entries.
 */
package com.platform.usercenter.uws.manager;

import android.text.TextUtils;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.base.UwsConstants;
import com.platform.usercenter.uws.data.entity.UwsDomainScoreEntity;
import com.platform.usercenter.uws.util.GrayUrlUtils;
import com.platform.usercenter.uws.util.UwsSpHelper;
import com.platform.usercenter.uws.util.UwsWhiteListChecker;

import java.util.ArrayList;
import java.util.List;

public class DomainWhiteList {

    private List<UwsDomainScoreEntity> domains = new ArrayList<>();

    /**
     * Reloads from the stored scores whenever the list is null or empty, so an empty list is read
     * again on every call.
     */
    public List<UwsDomainScoreEntity> getDomains() {
        if (domains == null || domains.isEmpty()) {
            domains = UwsSpHelper.getInstance().getDomainScores();
            Logger.info(UwsConstants.TAG, "white list use sp cache, domianList size is " + (domains == null ? 0 : domains.size()));
        }
        return domains;
    }

    /**
     * Example: a host found in UwsWhiteListChecker gives 100 and a host with no entry gives 0. An
     * entry with an overall score of 100 gives 100 for any permission type; any other entry gives
     * its per-type score.
     */
    public int getScore(String url, int scorePermissionType) {
        String host = GrayUrlUtils.getHostFromUrl(url);
        if (UwsWhiteListChecker.getInstance().containsHost(host)) {
            return 100;
        }

        UwsDomainScoreEntity entity = findEntity(url);
        if (entity == null) {
            return 0;
        }

        if (entity.score == 100) {
            return 100;
        }

        return entity.getScoreByPermissionType(scorePermissionType);
    }

    public int getScore(String url) {
        return getScore(url, 0);
    }

    public UwsDomainScoreEntity findByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (domains == null || domains.isEmpty()) {
            getDomains();
        }
        for (UwsDomainScoreEntity entity : domains) {
            // Matching is exact string equality, and findEntity passes a host here, so only
            // entries whose url equals that host match.
            if (url.equals(entity.url)) {
                return entity;
            }
        }
        return null;
    }

    public UwsDomainScoreEntity findEntity(String url) {
        return findByUrl(GrayUrlUtils.getHostFromUrl(url));
    }

    public boolean isInWhiteList(String url) {
        String host = GrayUrlUtils.getHostFromUrl(url);
        if (UwsWhiteListChecker.getInstance().containsHost(host)) {
            return true;
        }
        // Scores with permission type 0, so a listed host passes as long as that score is not
        // negative.
        return findEntity(url) != null && getScore(url) >= 0;
    }

}

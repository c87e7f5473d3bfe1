package com.platform.usercenter.uws.data.entity;

import java.util.Map;

/**
 * One white-listed host with its security score, read from the cached score list (Gson).
 * A score per permission type, when present, overrides the host's general score.
 */
public class UwsDomainScoreEntity {
    public String url;
    public int score;
    public Map<String, Integer> permissionScores;

    public int getScoreByPermissionType(int permissionType) {
        if (permissionScores != null) {
            Integer typed = permissionScores.get(String.valueOf(permissionType));
            if (typed != null) {
                return typed;
            }
        }
        return score;
    }
}

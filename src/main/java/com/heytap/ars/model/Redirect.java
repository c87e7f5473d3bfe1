/*
 * Immutable key for one connection of a session, named by its RedirectType and a target string
 * that defaults to empty; equals and hashCode both use the two fields.
 */
package com.heytap.ars.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 投屏会话连接类
 */
public final class Redirect {
    public final RedirectType type;              // 连接类型
    public final String target;

    public Redirect(RedirectType type, @NonNull String target) {
        this.type = type;
        this.target = target;
    }

    public Redirect(RedirectType type) {
        this.type = type;
        this.target = "";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof Redirect)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        Redirect other = (Redirect) obj;
        if (!this.type.equals(other.type)) {
            return false;
        }
        if (!this.target.equals(other.target)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal type and target give equal hashes, and a null field adds
        // 0.
        return 31 * (type == null ? 0 : type.hashCode()) + (target == null ? 0 : target.hashCode());
    }
}

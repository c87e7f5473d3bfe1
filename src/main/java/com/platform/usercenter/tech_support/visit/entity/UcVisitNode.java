/*
 * One visited page in a UcVisitChain, extending the page info with a node id, session id, creation
 * time and source event id. The constructor sets node_id from this.hashCode(). copyFromPageInfo
 * builds a fresh node carrying the pid, page type, full path and ignore flag of a page info.
 * Static helpers compare two nodes either by the separate hashCode field or by pid, and
 * isNativePage classifies a node by its page type.
 */
package com.platform.usercenter.tech_support.visit.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;
import com.platform.usercenter.tools.datastructure.StringUtils;

/**
 * 数据结构，链表方式
 */
@Keep
public class UcVisitNode extends UcVisitPageInfo {

    public int node_id;

    public String sid;

    public long create_time;

    public String fromEventId;

    @Deprecated
    public transient int stayTime;

    /**
     * Separate from hashCode() and not set in this class, and isSameHashCode compares only this
     * field.
     */
    public transient int hashCode;

    public UcVisitNode() {
        generateId();
    }

    public void generateId() {
        node_id = this.hashCode();
    }

    public static UcVisitNode copyFromPageInfo(UcVisitPageInfo ucPageInfo) {
        if (ucPageInfo == null) {
            // A null source still yields a new node that has only its id set.
            return new UcVisitNode();
        }
        UcVisitNode node = new UcVisitNode();
        node.pid = ucPageInfo.pid;
        node.pageType = ucPageInfo.pageType;
        node.fullPath = ucPageInfo.fullPath;
        node.ignore = ucPageInfo.ignore;
        return node;
    }

    public static boolean isSameHashCode(UcVisitNode node1, UcVisitNode node2) {
        return node1 != null && node2 != null && node1.hashCode == node2.hashCode;
    }

    public static boolean isSamePid(UcVisitNode node1, UcVisitNode node2) {
        if (node1 == null || node2 == null || StringUtils.isBlank(node1.pid)) {
            return false;
        }
        return node1.pid.equals(node2.pid);
    }

    public boolean isNativePage() {
        if (TextUtils.isEmpty(pageType)) {
            return false;
        }
        return pageType.equals("native_page") || pageType.equals("native_page") || pageType.equals("native_dialog");
    }

    @Override
    public String toString() {
        return "{" +
                "nodeId=" + node_id +
                ", sid='" + sid + '\'' +
                ", pid='" + pid + '\'' +
                ", pageType='" + pageType + '\'' +
                '}';
    }
}

/*
 * Holds one chain of visited pages: the UcVisitNode entries in the order they were added, plus the
 * chain id, the requesting package, a pending from-event id and a set of activity hash codes. A
 * read-write lock guards every change to the list and most reads, and addNode stamps each node's
 * create time as it is added. The lock and the hash-code set are transient, so Gson in its default
 * setup leaves them out of the JSON.
 */
package com.platform.usercenter.tech_support.visit.entity;

import androidx.annotation.Keep;
import com.platform.usercenter.track.event.gson.GsonFactory;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * app端的页面访问链
 */
@Keep
public class UcVisitChain {

    public int chainId;
    public String reqPkg;

    public String nextFromEventId;
    public transient Set<Integer> activityHashCodeSet = new LinkedHashSet<>();
    private List<UcVisitNode> nodeList = new LinkedList<>();
    private transient ReadWriteLock nodeLock = new ReentrantReadWriteLock();

    public void addNode(UcVisitNode ucPageNode) {
        if (ucPageNode == null) {
            return;
        }
        nodeLock.writeLock().lock();
        if (nodeList == null) {
            nodeList = new LinkedList<>();
        }
        ucPageNode.create_time = System.currentTimeMillis();
        nodeList.add(ucPageNode);
        nodeLock.writeLock().unlock();
    }

    public void clearNodeList() {
        // An empty chain returns early, so nextFromEventId and the hash-code set are reset only
        // when there were nodes.
        if (isNodeEmpty()) {
            return;
        }
        nextFromEventId = "";
        activityHashCodeSet.clear();
        nodeLock.writeLock().lock();
        nodeList.clear();
        nodeLock.writeLock().unlock();
    }

    public UcVisitNode getEndNode() {
        nodeLock.readLock().lock();
        try {
            if (isNodeEmpty()) {
                return null;
            }
            // The last element is the node added most recently.
            return nodeList.get(nodeList.size() - 1);
        } finally {
            nodeLock.readLock().unlock();
        }
    }

    public UcVisitNode getEndSecondNode() {
        nodeLock.readLock().lock();
        try {
            // Needs at least two nodes, and returns the one added just before the end node.
            if (isNodeEmpty() || nodeList.size() < 2) {
                return null;
            }
            return nodeList.get(nodeList.size() - 2);
        } finally {
            nodeLock.readLock().unlock();
        }
    }

    public int getNodeLength() {
        if (nodeList == null || nodeList.isEmpty()) {
            return 0;
        }
        return nodeList.size();
    }

    /**
     * Returns the live list itself, and getNodeLock exposes the same lock that guards it in this
     * class.
     */
    public List<UcVisitNode> getNodeList() {
        return nodeList;
    }

    public ReadWriteLock getNodeLock() {
        return nodeLock;
    }

    @Deprecated
    public String getStatisticNodeListString() {
        return getStatisticNodeListString(false);
    }

    public boolean isNodeEmpty() {
        return getNodeLength() == 0;
    }

    public void removeNode(int index) {
        nodeLock.writeLock().lock();
        // An index at or past the size is ignored and leaves the list unchanged.
        if (nodeList.size() > index) {
            nodeList.remove(index);
        }
        nodeLock.writeLock().unlock();
    }

    public String getStatisticNodeListString(boolean compat) {
        nodeLock.readLock().lock();
        // compat selects the filtered Gson from GsonFactory, and the read lock keeps a node from
        // being added while the list is being written out.
        String json = (compat ? GsonFactory.createFilteredGson() : GsonFactory.createGson()).toJson(getNodeList());
        nodeLock.readLock().unlock();
        return json;
    }
}

package com.platform.usercenter.data;

import java.util.List;

/**
 * The settings entries as shown: local ones and the server's, each with its group.
 */
public class ServiceParseInfo {
    public List<ServiceParseItem> serviceItems;

    public ServiceParseInfo() {
    }

    public static class ServiceParseItem {
        public String groupName;
        public String serviceType;
        public ServiceGroup.ServiceListBean serviceItem;

        public ServiceParseItem() {
        }
    }
}

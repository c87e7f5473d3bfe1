/*
 * Mutable holder for a status code, a message, a cacheDate string, an md5 string and a list of
 * MarkDataBean entries, with plain getters and setters. Each MarkDataBean has a code, name, int
 * type, its own imageUrl and a list of ItemsBean, and each ItemsBean pairs an imageUrl with a
 * templateCode, so one entry can carry a general image and per-template images.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

import java.util.List;

public class MarkIconPathBean {

    private String cacheDate;
    private String msg;
    private int status;
    private List<MarkDataBean> data;

    public String getCacheDate() {
        return cacheDate;
    }

    public List<MarkDataBean> getData() {
        return data;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * md5 is declared after the methods above, which changes nothing: fields are usable anywhere
     * in the class. It is a plain string; nothing here computes it or checks it against the data.
     */
    private String md5;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setCacheDate(String cacheDate) {
        this.cacheDate = cacheDate;
    }

    public void setData(List<MarkDataBean> data) {
        this.data = data;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The nested classes are static, so they can be built alone, for example new
     * MarkIconPathBean.MarkDataBean(), with no outer instance.
     */
    public static class MarkDataBean {

        private String code;
        private String imageUrl;
        private String name;
        private int type;
        private List<ItemsBean> items;

        public String getCode() {
            return code;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class ItemsBean {

            private String imageUrl;
            private String templateCode;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTemplateCode() {
                return templateCode;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTemplateCode(String templateCode) {
                this.templateCode = templateCode;
            }
        }
    }
}

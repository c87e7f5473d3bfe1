/*
 * Generic response envelope used by fetchRandomWatch. BaseResultNewObserver reads only status, msg
 * and data: status 200 sends data on to onData, and any other status sends status and msg to
 * onBusinessError. The remaining fields, including the nested em_info word lists, are carried but
 * not read by the shown observers.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

import java.util.List;

public class ResultBeanNew<T> {
    /**
     * Only exactly 200 counts as success; a missing field leaves 0, which the observer treats as a
     * business error.
     */
    private int status;
    private String msg;
    private String transparent;
    private String search_id;
    private String search_keyword;
    private int size;
    /**
     * The payload, List<DataBean> for fetchRandomWatch; it may be null even when status is 200,
     * and handleResult passes it on unchecked.
     */
    private T data;
    private String dbg_info;
    private int sswitch;

    /**
     * List of EmInfoBean, each holding WordsBean entries with one em_word string; null when
     * absent.
     */
    private List<EmInfoBean> em_info;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getTransparent() {
        return transparent;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getSearch_keyword() {
        return search_keyword;
    }

    public T getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public String getDbg_info() {
        return dbg_info;
    }

    public int getSswitch() {
        return sswitch;
    }

    public List<EmInfoBean> getEm_info() {
        return em_info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDbg_info(String dbg_info) {
        this.dbg_info = dbg_info;
    }

    public void setSswitch(int sswitch) {
        this.sswitch = sswitch;
    }

    public void setEm_info(List<EmInfoBean> em_info) {
        this.em_info = em_info;
    }

    /**
     * Groups the words of one em_info entry.
     */
    public static class EmInfoBean {
        private List<WordsBean> words;

        public List<WordsBean> getWords() {
            return words;
        }

        public void setWords(List<WordsBean> words) {
            this.words = words;
        }

        public static class WordsBean {
            private String em_word;

            public String getEm_word() {
                return em_word;
            }

            public void setEm_word(String em_word) {
                this.em_word = em_word;
            }
        }
    }
}

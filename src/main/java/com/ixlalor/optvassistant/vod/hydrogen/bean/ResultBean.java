/*
 * Generic envelope pairing a code and msg with a results payload of type T, plus search_keyword
 * and search_id, a size, an sswitch int, transparent and dbg_info strings, and a list of
 * EmInfoBean groups, all set and read through plain accessors.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

import java.util.List;

public class ResultBean<T> {
    private int code;
    private String msg;

    public T getResults() {
        return results;
    }

    /**
     * T is erased at run time, so an instance does not record what results holds; a
     * ResultBean<List<X>> that holds something else fails only where the caller uses the value,
     * with a ClassCastException.
     */
    private T results;
    private String search_keyword;
    private String search_id;
    private int size;
    private int sswitch;
    private String transparent;
    private List<EmInfoBean> em_info;

    public int getCode() {
        return code;
    }

    public String getDbg_info() {
        return dbg_info;
    }

    /**
     * dbg_info is declared after its getter; field order does not affect access.
     */
    private String dbg_info;

    public List<EmInfoBean> getEm_info() {
        return em_info;
    }

    public String getMsg() {
        return msg;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getSearch_keyword() {
        return search_keyword;
    }

    public int getSize() {
        return size;
    }

    public int getSswitch() {
        return sswitch;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDbg_info(String dbg_info) {
        this.dbg_info = dbg_info;
    }

    public void setEm_info(List<EmInfoBean> em_info) {
        this.em_info = em_info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResults(T results) {
        this.results = results;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSswitch(int sswitch) {
        this.sswitch = sswitch;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    /**
     * Reaching one em_word takes getEm_info().get(i).getWords().get(j).getEm_word(), and each list
     * or bean on that path is null until its setter is called.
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

/*
 * Mutable holder for one person's profile strings, an int offset and a list of DataSectionItemBean
 * works, with plain getters and setters that store and return values as given. toString is the
 * only method with logic.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

import java.util.List;

public class DataPersonBean{

    private String personSid;
    private String personName;
    private String headImg;
    private String birthday;
    private String constellation;
    private String nation;
    private String occupation;
    private String foreName;
    private String summary;
    /**
     * offset is an int, so it reads 0 until setOffset is called.
     */
    private int offset;
    /**
     * setWorks keeps the caller's list itself and getWorks hands back that same list, so changes
     * made through either reference show up in the bean; the field is null until set.
     */
    private List<DataSectionItemBean> works;

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getForeName() {
        return foreName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNation() {
        return nation;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getOffset() {
        return offset;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonSid() {
        return personSid;
    }

    public String getSummary() {
        return summary;
    }

    public List<DataSectionItemBean> getWorks() {
        return works;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setForeName(String foreName) {
        this.foreName = foreName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonSid(String personSid) {
        this.personSid = personSid;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWorks(List<DataSectionItemBean> works) {
        this.works = works;
    }

    /**
     * Builds the text by concatenation: string fields are wrapped in single quotes, and offset and
     * works are not. A null field prints as null, so a null personName gives personName='null',
     * the same text as the string "null". works prints through the list's own toString, and a null
     * list gives works=null; plain DataSectionItemBean elements do not override toString, so each
     * shows as its class name, an @ and a hex hash code.
     */
    @Override
    public String toString() {
        return "DataPersonBean{"
                + "personSid='"
                + personSid
                + '\''
                + ", personName='"
                + personName
                + '\''
                + ", headImg='"
                + headImg
                + '\''
                + ", birthday='"
                + birthday
                + '\''
                + ", constellation='"
                + constellation
                + '\''
                + ", nation='"
                + nation
                + '\''
                + ", occupation='"
                + occupation
                + '\''
                + ", foreName='"
                + foreName
                + '\''
                + ", summary='"
                + summary
                + '\''
                + ", offset="
                + offset
                + ", works="
                + works
                + '}';
    }
}

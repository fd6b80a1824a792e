/*
 * Plain data holder with no logic: two int counters, a UserInfo, a String named deng_ji, a zx_url
 * String and a list of InfoItemList entries, each with a getter and setter. Fields are null or 0
 * until set.
 */
package com.garrilix.common.bean;

import com.garrilix.common.bean.walk.UserInfo;

import java.util.List;

public class MeFragmentResult {

    private int continued_use;
    private UserInfo user;
    private int dati_num;
    private String deng_ji;
    /**
     * Stays null until setList; getList returns this same list, so edits through it change this
     * object.
     */
    private List<InfoItemList> list;

    public int getContinued_use() {
        return continued_use;
    }

    public int getDati_num() {
        return dati_num;
    }

    public String getDeng_ji() {
        return deng_ji;
    }

    public List<InfoItemList> getList() {
        return list;
    }

    public UserInfo getUser() {
        return user;
    }

    /**
     * Declared after the getters but read and written like the other fields.
     */
    private String zx_url;

    public String getZx_url() {
        return zx_url;
    }

    public void setContinued_use(int continued_use) {
        this.continued_use = continued_use;
    }

    public void setDati_num(int dati_num) {
        this.dati_num = dati_num;
    }

    public void setDeng_ji(String deng_ji) {
        this.deng_ji = deng_ji;
    }

    public void setList(List<InfoItemList> list) {
        this.list = list;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setZx_url(String zx_url) {
        this.zx_url = zx_url;
    }

    /**
     * One list entry holding three Strings: text, url and notice.
     */
    public static class InfoItemList {
        /**
         * text : 问题反馈
         * notice : 0
         */

        private String text;
        private String url;
        /**
         * Kept as text, such as "0", not as a number.
         */
        private String notice;

        public String getNotice() {
            return notice;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

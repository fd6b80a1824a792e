/*
 * Plain data holder with no logic for a withdrawal result: a double amount, int status, risk,
 * contact and button codes, several prompt strings, an account, a service-page url and flags. Each
 * field has a getter and most have setters. All fields start at 0, false or null except payType.
 */
package com.garrilix.common.bean.walk;

public class StepWithdrawResult {


    /**
     * money : 0.0
     * prepay :
     * status : 1
     * wechat_account :
     * risk : 0
     * withdraw_tips :
     * type : 0
     */

    private double money;
    private String prepay;
    private int status;
    private String wechat_account;
    private int risk;
    /**
     * Read through getRiskTips, whose name differs from the field; the class declares no setter
     * for it.
     */
    private String risk_tips;
    private String withdraw_tips;
    /**
     * A String here, so a value like 0 is held as "0".
     */
    private String type;
    private String withdraw_tips1;
    private String withdraw_tips2;
    private String waiter_url;//客服界面
    private int contact_tips;
    /**
     * Starts at 2 rather than 0 until setPayType replaces it.
     */
    private int payType = 2;
    private String detx_btn_text;
    private int withdrawType;
    /**
     * Its getter is named isIs_big, after the field.
     */
    private boolean is_big; // 是否大额提现


    private boolean showCalendarRemind;
    private int btnType;

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getDetx_btn_text() {
        return detx_btn_text;
    }

    public void setDetx_btn_text(String detx_btn_text) {
        this.detx_btn_text = detx_btn_text;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getWithdraw_tips1() {
        return withdraw_tips1;
    }

    public void setWithdraw_tips1(String withdraw_tips1) {
        this.withdraw_tips1 = withdraw_tips1;
    }

    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }

    public void setWithdraw_tips2(String withdraw_tips2) {
        this.withdraw_tips2 = withdraw_tips2;
    }

    public String getWaiter_url() {
        return waiter_url;
    }

    public void setWaiter_url(String waiter_url) {
        this.waiter_url = waiter_url;
    }

    public int getContact_tips() {
        return contact_tips;
    }

    public void setContact_tips(int contact_tips) {
        this.contact_tips = contact_tips;
    }

    public boolean isIs_big() {
        return is_big;
    }

    public void setIs_big(boolean is_big) {
        this.is_big = is_big;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }



    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isShowCalendarRemind() {
        return showCalendarRemind;
    }

    public void setShowCalendarRemind(boolean showCalendarRemind) {
        this.showCalendarRemind = showCalendarRemind;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public double getMoney() {
        return money;
    }

    public String getPrepay() {
        return prepay;
    }

    public int getStatus() {
        return status;
    }

    public int getRisk() {
        return risk;
    }

    /**
     * Returns risk_tips, which stays null unless filled from outside this class's setters.
     */
    public String getRiskTips() {
        return risk_tips;
    }


    public String getWithdraw_tips() {
        return withdraw_tips;
    }

    public void setWithdraw_tips(String withdraw_tips) {
        this.withdraw_tips = withdraw_tips;
    }

    /**
     * Returns the type text as stored, or null if never set.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds one step count as a String, such as "100", with a getter and setter.
 */
package com.garrilix.common.bean.walk;

public class StepWithdrawEvent {


    /**
     * stepNum : 100
     */

    private String stepNum;

    public String getStepNum() {
        return stepNum;
    }

    public void setStepNum(String stepNum) {
        this.stepNum = stepNum;
    }
}

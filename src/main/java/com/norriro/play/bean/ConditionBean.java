/*
 * Pairs a display condition with its id and a selection flag, as a mutable item whose selection
 * can be toggled through its setter.
 */
package com.norriro.play.bean;

public class ConditionBean {
    private String condition;
    private String conditionid;
    private boolean isselected = false;

    /**
     * Selection starts false from the field initializer; the constructor fills in only the text
     * and the id.
     */
    public ConditionBean(String condition, String conditionid) {
        isselected = isselected;
        this.condition = condition;
        this.conditionid = conditionid;
    }

    public String getConditionid() {
        return conditionid;
    }


    public void setConditionid(String conditionid) {
        this.conditionid = conditionid;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}

/*
 * Plain holder classes that carry data from one place to another. Each takes its values once in
 * the constructor and hands them back through getters. The two log holders pair an EarnIncomeBean
 * with the page number it belongs to.
 */
package com.norriro.play.distribution.eranEvent;

import com.norriro.play.distribution.Bean.AgentAmountBean;
import com.norriro.play.distribution.Bean.CashAccountBean;
import com.norriro.play.distribution.Bean.EarnIncomeBean;

public class eranEvent {

    public static class  getAmountDataEvent {

        /**
         * Has package access with no setter, so it is read through getBean().
         */
        CashAccountBean bean;

        public getAmountDataEvent(CashAccountBean bean) {
            this.bean = bean;
        }

        public CashAccountBean getBean() {
            return bean;
        }

    }

    public static class getAgentAmountEvent {

        AgentAmountBean bean;

        public getAgentAmountEvent(AgentAmountBean bean) {
            this.bean = bean;
        }

        public AgentAmountBean getBean() {
            return bean;
        }

    }



    public static  class   getIncomeLogEvent {
        /**
         * Holds a single EarnIncomeBean, not a list, despite its name.
         */
        EarnIncomeBean list;
        int  pageNum;

        public getIncomeLogEvent(EarnIncomeBean list,int pageNum) {
            this.list = list;
            this.pageNum = pageNum;
        }

        public EarnIncomeBean getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }
    }



    public static  class   getAmmountsLogEvent {
        EarnIncomeBean list;
        /**
         * Public, unlike the same field in getIncomeLogEvent, so callers can read it directly or
         * through getPageNum().
         */
        public int  pageNum;

        public getAmmountsLogEvent(EarnIncomeBean list,int pageNum) {
            this.list = list;
            this.pageNum = pageNum;
        }

        public EarnIncomeBean getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

}

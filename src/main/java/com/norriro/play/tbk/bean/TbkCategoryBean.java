package com.norriro.play.tbk.bean;

/**
 * A goods category; its tab id is opt_id, or id when opt_id is empty.
 */
public class TbkCategoryBean {
    private String id;
    private String opt_id;
    private String name;

    public String getId() {
        return id;
    }

    public String getOpt_id() {
        return opt_id;
    }

    public String getName() {
        return name;
    }
}

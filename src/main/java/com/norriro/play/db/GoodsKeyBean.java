/*
 * Entity for one search-history row, stored in GOODS_KEY_BEAN by GoodsKeyBeanDao, with userId
 * tying the keyword to a user.
 */
package com.norriro.play.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A goods search keyword that a user typed, kept as search history (GoodsActivity).
 */
@Entity
public class GoodsKeyBean {
    @Id
    private Long id;
    private String key;
    private String userId;
    /**
     * Primitive, so never null: an unset value is stored as 0, matching the column's NOT NULL.
     */
    private long creattime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreattime() {
        return creattime;
    }

    public void setCreattime(long creattime) {
        this.creattime = creattime;
    }
}

/*
 * Holds one saved payout account per row as a greenDAO entity, which payAccoundIdDao turns into a
 * table row and back through the getters and setters below.
 */
package com.norriro.play.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An Alipay payout account that a user saved for withdrawals; isMain 1 marks the chosen one.
 */
@Entity
public class payAccoundId {
    /**
     * Null until the row is first inserted; the DAO then writes the SQLite row id back here, and a
     * non-null value is what it treats as having a key.
     */
    @Id
    private Long id;
    private String accountId;
    private String realname;
    private int type;
    private int isMain;
    private String userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsMain() {
        return isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

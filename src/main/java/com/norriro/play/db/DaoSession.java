/*
 * Builds one DAO per entity table over a single Database. Each DAO gets its own copy of the
 * master's DaoConfig, so entities loaded through this session share an identity scope of the
 * chosen type. Entities are registered by class, which lets AbstractDaoSession's generic insert,
 * load and delete find the matching DAO.
 */
package com.norriro.play.db;

import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.db.Entity.external.regionCodeBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database, sharing one identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final GoodsKeyBeanDao goodsKeyBeanDao;
    private final SystemMsgDao systemMsgDao;
    private final payAccoundIdDao payAccoundIdDao;
    private final regionCodeBeanDao regionCodeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        goodsKeyBeanDao = new GoodsKeyBeanDao(config(daoConfigMap, GoodsKeyBeanDao.class, type), this);
        systemMsgDao = new SystemMsgDao(config(daoConfigMap, SystemMsgDao.class, type), this);
        payAccoundIdDao = new payAccoundIdDao(config(daoConfigMap, payAccoundIdDao.class, type), this);
        regionCodeBeanDao = new regionCodeBeanDao(config(daoConfigMap, regionCodeBeanDao.class, type), this);
        // Maps each entity class to its DAO; an entity class left out here makes the session's
        // generic methods fail for it.
        registerDao(GoodsKeyBean.class, goodsKeyBeanDao);
        registerDao(SystemMsg.class, systemMsgDao);
        registerDao(payAccoundId.class, payAccoundIdDao);
        registerDao(regionCodeBean.class, regionCodeBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // The clone keeps sessions apart, since each session's identity scope lives in its own
        // DaoConfig copy and not in the master's shared map. get returns null for a class the
        // DaoMaster never registered, and clone then throws NullPointerException.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public GoodsKeyBeanDao getGoodsKeyBeanDao() {
        return goodsKeyBeanDao;
    }

    public SystemMsgDao getSystemMsgDao() {
        return systemMsgDao;
    }

    public payAccoundIdDao getPayAccoundIdDao() {
        return payAccoundIdDao;
    }

    public regionCodeBeanDao getRegionCodeBeanDao() {
        return regionCodeBeanDao;
    }
}

/*
 * Creates one greenDAO session over a database with a DAO for each of four entity types: DemoInfo,
 * PortfolioInfo, InKindBean and InKindCountBean. The constructor copies each entity's config from
 * the shared map, gives the copy an identity scope of the requested type, builds the DAO on it and
 * registers it under its entity class. The getters hand out those DAOs, and clear empties every
 * scope.
 */
package com.alrorex.parent.greendao.gen;

import com.alrorex.parent.greendao.bean.DemoInfo;
import com.alrorex.parent.greendao.bean.PortfolioInfo;
import com.alrorex.parent.ui.inKind.InKindBean;
import com.alrorex.parent.ui.inKind.InKindCountBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each DAO caches its entities in the identity scope set up on its
     * config here.
     */
    private final DaoConfig demoInfoDaoConfig;
    private final DaoConfig portfolioInfoDaoConfig;
    private final DaoConfig inKindBeanDaoConfig;
    private final DaoConfig inKindCountBeanDaoConfig;

    private final DemoInfoDao demoInfoDao;
    private final PortfolioInfoDao portfolioInfoDao;
    private final InKindBeanDao inKindBeanDao;
    private final InKindCountBeanDao inKindCountBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class, since a missing key yields null and the
        // clone call then throws; cloning keeps this session's identity scope off the shared map
        // entry.
        demoInfoDaoConfig = daoConfigMap.get(DemoInfoDao.class).clone();
        demoInfoDaoConfig.initIdentityScope(type);

        portfolioInfoDaoConfig = daoConfigMap.get(PortfolioInfoDao.class).clone();
        portfolioInfoDaoConfig.initIdentityScope(type);

        inKindBeanDaoConfig = daoConfigMap.get(InKindBeanDao.class).clone();
        inKindBeanDaoConfig.initIdentityScope(type);

        inKindCountBeanDaoConfig = daoConfigMap.get(InKindCountBeanDao.class).clone();
        inKindCountBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config has a scope, so it uses that initialized cache.
        demoInfoDao = new DemoInfoDao(demoInfoDaoConfig, this);
        portfolioInfoDao = new PortfolioInfoDao(portfolioInfoDaoConfig, this);
        inKindBeanDao = new InKindBeanDao(inKindBeanDaoConfig, this);
        inKindCountBeanDao = new InKindCountBeanDao(inKindCountBeanDaoConfig, this);

        // Maps each entity class to its DAO, which the generic session methods use to send an
        // entity object to the right table.
        registerDao(DemoInfo.class, demoInfoDao);
        registerDao(PortfolioInfo.class, portfolioInfoDao);
        registerDao(InKindBean.class, inKindBeanDao);
        registerDao(InKindCountBean.class, inKindCountBeanDao);
    }
    
    /**
     * Drops cached entity instances in all four identity scopes; database rows are untouched.
     */
    public void clear() {
        demoInfoDaoConfig.clearIdentityScope();
        portfolioInfoDaoConfig.clearIdentityScope();
        inKindBeanDaoConfig.clearIdentityScope();
        inKindCountBeanDaoConfig.clearIdentityScope();
    }

    public DemoInfoDao getDemoInfoDao() {
        return demoInfoDao;
    }

    public PortfolioInfoDao getPortfolioInfoDao() {
        return portfolioInfoDao;
    }

    public InKindBeanDao getInKindBeanDao() {
        return inKindBeanDao;
    }

    public InKindCountBeanDao getInKindCountBeanDao() {
        return inKindCountBeanDao;
    }

}

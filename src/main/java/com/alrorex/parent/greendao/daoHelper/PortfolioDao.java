package com.alrorex.parent.greendao.daoHelper;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.greendao.bean.PortfolioInfo;
import com.alrorex.parent.greendao.gen.DaoMaster;
import com.alrorex.parent.greendao.gen.PortfolioInfoDao;

/**
 * Access to the moments saved on the device (table PORTFOLIO_INFO), opened once per process.
 */
public class PortfolioDao {

    private static final String DB_NAME = "alrorex_portfolio.db";
    private static PortfolioDao instance;
    private final PortfolioInfoDao portfolioInfoDao;

    private PortfolioDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GlobalApplication.getInstance(), DB_NAME);
        portfolioInfoDao = new DaoMaster(helper.getWritableDb()).newSession().getPortfolioInfoDao();
    }

    public static synchronized PortfolioDao getInstance() {
        if (instance == null) {
            instance = new PortfolioDao();
        }
        return instance;
    }

    /**
     * Inserts a new moment, or replaces the stored one with the same id.
     */
    public long insertOrReplaceData(PortfolioInfo portfolioInfo) {
        return portfolioInfoDao.insertOrReplace(portfolioInfo);
    }
}

/*
 * Builds one session's DAO for ledger records. It copies the master's config for that DAO and
 * gives the copy its own identity scope of the requested type. It then registers the DAO under the
 * entity class, so session-level calls by entity type reach it. The getter returns the same DAO
 * instance for the whole life of the session.
 */
package com.seldelix.new_tool_14.greendao.gen;

import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig flowingWaterEntityDaoConfig;

    private final FlowingWaterEntityDao flowingWaterEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from the caches of other sessions
        // built from the same master.
        flowingWaterEntityDaoConfig = daoConfigMap.get(FlowingWaterEntityDao.class).clone();
        flowingWaterEntityDaoConfig.initIdentityScope(type);

        flowingWaterEntityDao = new FlowingWaterEntityDao(flowingWaterEntityDaoConfig, this);

        registerDao(FlowingWaterEntity.class, flowingWaterEntityDao);
    }

    public FlowingWaterEntityDao getFlowingWaterEntityDao() {
        return flowingWaterEntityDao;
    }
}

package com.seldelix.new_tool_14.greendao.daoUtils;

import android.content.Context;

import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.gen.DaoMaster;
import com.seldelix.new_tool_14.greendao.gen.DaoSession;
import com.seldelix.new_tool_14.greendao.gen.FlowingWaterEntityDao;
import com.seldelix.new_tool_14.greendao.gen.FlowingWaterEntityDao.Properties;

import java.util.List;

/**
 * Ledger records in the app database.
 */
public class FlowingWaterDaoUtils {
    /**
     * Application context the cached session was opened for; a different one opens a new session.
     */
    private static Context sessionContext;
    private static DaoSession daoSession;
    private final FlowingWaterEntityDao dao;

    public FlowingWaterDaoUtils(Context context) {
        // Every instance shares the one static session, and with it the same identity scope.
        dao = getDaoSession(context).getFlowingWaterEntityDao();
    }

    /** One session per application object (a test run starts a fresh application each time). */
    private static synchronized DaoSession getDaoSession(Context context) {
        Context app = context.getApplicationContext();
        // Reopen when there is no session yet or the application object has changed since it was
        // opened.
        if (daoSession == null || sessionContext != app) {
            sessionContext = app;
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(app, "ledger.db").getWritableDb()).newSession();
        }
        return daoSession;
    }

    /** Adds a new record, or overwrites the record with the same id. */
    public void insertOrReplaceFlowingWater(FlowingWaterEntity entity) {
        dao.insertOrReplace(entity);
    }

    public void deleteFlowingWater(FlowingWaterEntity entity) {
        dao.delete(entity);
    }

    /** Records whose date starts with prefix ("yyyy/MM" or "yyyy"), newest day first. */
    public List<FlowingWaterEntity> getAllFlowingWaterOnMonth(String prefix) {
        // The prefix must match the stored BelongingDate format; a "yyyy/MM" prefix matches every
        // day of that month. Results are sorted by date, then by time within a day, both newest
        // first.
        return dao.queryBuilder().where(Properties.BelongingDate.like(prefix + "%"))
                .orderDesc(Properties.BelongingDate, Properties.Time).list();
    }

    public List<FlowingWaterEntity> getAllFlowingWaterOnYear(String year) {
        // Dates begin with the year, so a "yyyy" prefix matches every month of that year.
        return getAllFlowingWaterOnMonth(year);
    }
}

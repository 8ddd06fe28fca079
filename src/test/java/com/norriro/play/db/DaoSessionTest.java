/*
 * Uses the app's greenDAO sessions against their real tables. The push-message table is written
 * and queried through SystemMsgDao, and the region table is read through the extra session. The
 * first test relies on insertOrReplace keying on the message id, and on detachAll so that later
 * reads come from the database rather than from cached entities.
 */
package com.norriro.play.db;

import static org.junit.Assert.assertEquals;

import com.norriro.play.CsipApp;
import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.db.Entity.external.regionCodeBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    /**
     * Builds a message for user u1; only msgId, pushType and title change between calls.
     */
    private static SystemMsg message(String msgId, String pushType, String title) {
        SystemMsg msg = new SystemMsg();
        msg.setMsgId(msgId);
        msg.setPushType(pushType);
        msg.setUserId("u1");
        msg.setTitle(title);
        return msg;
    }

    @Test
    public void pushMessagesAreReplacedByIdQueriedUpdatedAndDeleted() {
        SystemMsgDao dao = CsipApp.getDaoSession().getSystemMsgDao();
        dao.insertOrReplace(message("m1", "1", "first"));
        // The same id m1 again replaces the first row instead of adding one, so the pushType 1
        // query finds a single row with the later title.
        dao.insertOrReplace(message("m1", "1", "again"));
        dao.insertOrReplace(message("m2", "0", "other type"));
        QueryBuilder<SystemMsg> qb = dao.queryBuilder();
        qb.where(SystemMsgDao.Properties.PushType.eq("1"), SystemMsgDao.Properties.UserId.eq("u1"));
        List<SystemMsg> rows = qb.list();
        assertEquals(1, rows.size());
        assertEquals("again", rows.get(0).getTitle());

        rows.get(0).setTitle("read");
        dao.update(rows.get(0));
        // detachAll clears the cached entities, so unique() reloads the row and shows that update
        // wrote it.
        dao.detachAll();
        assertEquals("read", qb.unique().getTitle());
        dao.delete(qb.unique());
        assertEquals(0, qb.list().size());
        // Only m2, of the other push type, is left.
        assertEquals(1, dao.count());
    }

    @Test
    public void regionTableListsTheProvincesEachBeforeItsCities() {
        regionCodeBeanDao dao = CsipApp.ExtendDaoSession.getRegionCodeBeanDao();
        // Thirty-four rows have grade 1, the level the picker lists first as provinces.
        assertEquals(34, dao.queryBuilder().where(regionCodeBeanDao.Properties.Grade.eq("1")).list().size());
        List<regionCodeBean> guangdong = dao.queryBuilder().where(regionCodeBeanDao.Properties.Pid.eq("440000")).list();
        // The province row itself carries pid 440000 and comes first, followed by its cities, four
        // rows in all.
        assertEquals("广东省", guangdong.get(0).getCity_name());
        assertEquals("440100", guangdong.get(1).getCity_num());
        assertEquals(4, guangdong.size());
    }
}

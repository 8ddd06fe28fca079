/*
 * Seeds the region database from a bundled CSV asset when the database is first created. onCreate
 * first lets DaoMaster create all tables. It then parses each data line into a regionCodeBean and
 * inserts the batch in one transaction, through a fresh DaoMaster session over the same db.
 */
package com.norriro.play.db.Entity.external;

import android.content.Context;

import com.norriro.play.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the region database. When it is created, the regionCodeBean table is filled from
 * assets/region.csv (pid,grade,city_num,city_name after a header line), in the file's order.
 */
public class RegionOpenHelper extends DaoMaster.DevOpenHelper {
    private final Context context;

    public RegionOpenHelper(Context context, String name) {
        super(context, name);
        this.context = context;
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        List<regionCodeBean> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("region.csv"), "UTF-8"))) {
            // Drops the header line; on an empty file this returns null, the loop reads null too,
            // and an empty list is inserted.
            in.readLine();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                // String.split drops trailing empty fields, so a line with an empty last field or
                // fewer than four fields throws ArrayIndexOutOfBoundsException and aborts
                // creation; fields past the fourth are ignored.
                String[] field = line.split(",");
                regionCodeBean bean = new regionCodeBean();
                bean.setPid(field[0]);
                bean.setGrade(field[1]);
                bean.setCity_num(field[2]);
                bean.setCity_name(field[3]);
                rows.add(bean);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read region.csv", e);
        }
        new DaoMaster(db).newSession().getRegionCodeBeanDao().insertInTx(rows);
    }
}

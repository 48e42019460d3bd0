/*
 * Declares a Room database at schema version 1 over two entity tables, app info and search
 * keywords, with schema export turned off. GarsarexDatabase_Impl supplies the concrete class, and
 * callers reach each table through its abstract DAO getter.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.garsarex.data.GarsarexAppInfoDao;
import app.garsarex.data.SearchKeyWordDao;

@Database(entities = {
        GarsarexAppInfo.class, SearchKeyWord.class
}, version = 1, exportSchema = false)
public abstract class GarsarexDatabase extends RoomDatabase {

    public abstract GarsarexAppInfoDao getAppInfoDao();
    public abstract SearchKeyWordDao getSearchKeyWordDao();

}

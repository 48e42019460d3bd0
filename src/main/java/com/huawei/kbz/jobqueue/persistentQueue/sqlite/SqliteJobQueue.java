/*
 * Keeps persistent jobs as rows of one SQLite table, each row holding the serialized job with its
 * priority, group, run count, creation and delay times, network flag and running-session marker.
 * insert adds a row and gives the holder its row id, which reinsert and remove then match on. poll
 * picks the best eligible row, raises its run count and stamps it with this queue's session id.
 * Every read except remove skips rows stamped with that id, so a job being run is left out of
 * counts, polls and deadlines until it is reinserted or removed.
 */
package com.huawei.kbz.jobqueue.persistentQueue.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.jobqueue.JobHolder;
import app.jobqueue.JobQueue;

import com.huawei.kbz.jobqueue.BaseJob;
import com.huawei.payment.base.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The queue of persistent jobs, kept in an SQLite table so that they outlive the process. A polled
 * job stays in the table, marked with this session's id, until it is removed or reinserted; a
 * later session sees it as waiting again.
 */
public final class SqliteJobQueue implements JobQueue {

    /** The SQLite job store: one table of serialized jobs with their queue data. */
    public static class QueueStore extends SQLiteOpenHelper {

        /**
         * Uses the default cursor factory and database version 1; the name is the database file.
         */
        public QueueStore(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // delay_until_ns is compared with System.nanoTime in eligibleWhere, and
            // running_session_id is the column that hides a row from this session's queries.
            db.execSQL("CREATE TABLE job_holder (_id INTEGER PRIMARY KEY AUTOINCREMENT, priority INTEGER,"
                    + " group_id TEXT, run_count INTEGER, base_job BLOB, created_ns INTEGER,"
                    + " delay_until_ns INTEGER, running_session_id INTEGER, requires_network INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Rows whose running_session_id equals this value are taken as running and left out of count,
     * countEligible, poll and nextDeadline.
     */
    public final long sessionId;

    public final QueueStore store;

    public SqliteJobQueue(App app, long sessionId, QueueStore queueStore) {
        this.sessionId = sessionId;
        // Without a given store, the default one opens the database named jobs_db, with the app
        // object as its Context.
        this.store = queueStore != null ? queueStore : new QueueStore(app, "jobs_db");
    }

    @Override
    public long insert(JobHolder jobHolder) {
        ContentValues values = new ContentValues();
        values.put("priority", jobHolder.priority);
        values.put("group_id", jobHolder.groupId);
        values.put("run_count", jobHolder.runCount);
        values.put("base_job", serialize(jobHolder.job));
        values.put("created_ns", jobHolder.createdNs);
        values.put("delay_until_ns", jobHolder.delayUntilNs);
        // The row's running_session_id is taken from the holder's deadlineNs.
        values.put("running_session_id", jobHolder.deadlineNs);
        values.put("requires_network", jobHolder.requiresNetwork ? 1 : 0);
        // insertOrThrow throws SQLException instead of returning -1 on failure; the new row id
        // goes into the holder because reinsert and remove match on it.
        jobHolder.jobId = store.getWritableDatabase().insertOrThrow("job_holder", null, values);
        return jobHolder.jobId;
    }

    @Override
    public void reinsert(JobHolder jobHolder) {
        // Long.MIN_VALUE goes into running_session_id, so unless sessionId is that value the row
        // stops matching this session and counts as waiting again. Only run_count and that marker
        // change, so priority and delay stay as inserted.
        jobHolder.deadlineNs = Long.MIN_VALUE;
        ContentValues values = new ContentValues();
        values.put("run_count", jobHolder.runCount);
        values.put("running_session_id", jobHolder.deadlineNs);
        store.getWritableDatabase().update("job_holder", values, "_id = ?", new String[]{String.valueOf(jobHolder.jobId)});
    }

    @Override
    public long remove(JobHolder jobHolder) {
        // Returns the number of rows deleted: 1, or 0 when the id is not in the table.
        return store.getWritableDatabase().delete("job_holder", "_id = ?", new String[]{String.valueOf(jobHolder.jobId)});
    }

    @Override
    public int count() {
        // Counts every row not held by this session, whether it is delayed, blocked by its group
        // or waiting for the network.
        return (int) longQuery("SELECT COUNT(*) FROM job_holder WHERE running_session_id != ?",
                new String[]{String.valueOf(sessionId)}, 0L);
    }

    @Override
    public int countEligible(ArrayList<String> groupsWithRunningJobs, boolean networkUp) {
        ArrayList<String> args = new ArrayList<>();
        String where = eligibleWhere(groupsWithRunningJobs, networkUp, args);
        // Uses the same filter as poll, so the count matches what poll could return at this
        // moment.
        return (int) longQuery("SELECT COUNT(*) FROM job_holder WHERE " + where, args.toArray(new String[0]), 0L);
    }

    /** Takes the eligible job of highest priority, the oldest first among equals, and marks it running. */
    @Override
    public JobHolder poll(ArrayList<String> groupsWithRunningJobs, boolean networkUp) {
        ArrayList<String> args = new ArrayList<>();
        String where = eligibleWhere(groupsWithRunningJobs, networkUp, args);
        SQLiteDatabase db = store.getWritableDatabase();
        JobHolder holder;
        // Highest priority wins, then the smaller created_ns, then the smaller _id. For rows
        // (priority 5, created 200), (5, 100) and (7, 300), the priority-7 row comes first, then
        // the one created at 100.
        try (Cursor cursor = db.rawQuery("SELECT _id, priority, group_id, run_count, base_job, created_ns,"
                + " delay_until_ns FROM job_holder WHERE " + where
                + " ORDER BY priority DESC, created_ns ASC, _id ASC LIMIT 1", args.toArray(new String[0]))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The run count is raised by one as the row is read, so a row stored with run_count 0
            // comes back with 1 for this run; the holder carries sessionId.
            holder = new JobHolder(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3) + 1,
                    deserialize(cursor.getBlob(4)), cursor.getLong(5), cursor.getLong(6), sessionId);
        }
        ContentValues values = new ContentValues();
        values.put("run_count", holder.runCount);
        values.put("running_session_id", sessionId);
        // Stamping the row with sessionId and the new run count hides it from later polls of this
        // session; the row itself stays until remove.
        db.update("job_holder", values, "_id = ?", new String[]{String.valueOf(holder.jobId)});
        return holder;
    }

    /** The earliest delay of the waiting jobs that may run with this network state, or null if none. */
    @Override
    public Long nextDeadline(boolean networkUp) {
        // Unlike eligibleWhere, this filters on neither delay nor group, only on session and
        // network.
        String sql = "SELECT MIN(delay_until_ns) FROM job_holder WHERE running_session_id != ?"
                + (networkUp ? "" : " AND requires_network = 0");
        try (Cursor cursor = store.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(sessionId)})) {
            // MIN over no rows still yields one row holding NULL, hence the isNull test that turns
            // it into null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }
    }

    /**
     * Builds the WHERE clause for rows ready to run now and appends the values for its
     * placeholders to args in the same order, so args must hold no earlier values. With groups [a,
     * b] the clause gains "AND (group_id IS NULL OR group_id NOT IN (?, ?))" and args become
     * [sessionId, now, a, b]. Rows with a null group pass explicitly, since NOT IN alone yields
     * NULL for them; an empty group list adds no group clause.
     */
    public String eligibleWhere(ArrayList<String> groupsWithRunningJobs, boolean networkUp, ArrayList<String> args) {
        StringBuilder where = new StringBuilder("running_session_id != ? AND delay_until_ns <= ?");
        args.add(String.valueOf(sessionId));
        // The current System.nanoTime is the cut-off, so delay_until_ns must be on that clock.
        args.add(String.valueOf(System.nanoTime()));
        if (!networkUp) {
            where.append(" AND requires_network = 0");
        }
        if (!groupsWithRunningJobs.isEmpty()) {
            where.append(" AND (group_id IS NULL OR group_id NOT IN (");
            for (int i = 0; i < groupsWithRunningJobs.size(); i++) {
                where.append(i == 0 ? "?" : ", ?");
                args.add(groupsWithRunningJobs.get(i));
            }
            where.append("))");
        }
        return where.toString();
    }

    /**
     * Returns the first column of the first row, or empty when the query yields no row.
     */
    public long longQuery(String sql, String[] args, long empty) {
        try (Cursor cursor = store.getReadableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : empty;
        }
    }

    public static byte[] serialize(BaseJob job) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream is closed before toByteArray so that its buffered data reaches the byte
            // array.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(job);
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            // Any IOException, such as one for a field that is not serializable, becomes an
            // unchecked IllegalStateException.
            throw new IllegalStateException("job is not serializable: " + job.getClass().getName(), e);
        }
    }

    public static BaseJob deserialize(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // A stored object that is not a BaseJob fails this cast with a ClassCastException,
            // which the catch below does not wrap.
            return (BaseJob) in.readObject();
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalStateException("stored job cannot be read", e);
        }
    }
}

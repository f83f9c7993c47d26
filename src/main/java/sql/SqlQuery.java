package sql;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled query with its bound arguments; hands on to Room's RoomSQLiteQuery. bindString takes
 * the value first and the 1-based index second.
 */
public final class SqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void bindNull(int index) {
        this.query.bindNull(index);
    }

    public final void bindString(String value, int index) {
        this.query.bindString(index, value);
    }

    public final void release() {
        this.query.release();
    }

    @Override
    public final String getSql() {
        return this.query.getSql();
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        this.query.bindTo(statement);
    }

    @Override
    public final int getArgCount() {
        return this.query.getArgCount();
    }
}

/*
 * Room-style DAO over the bmi table (id, time, weightNum, bmiNum). Writes go through prepared
 * insertion and update adapters, one transaction per call. Reads acquire a RoomSQLiteQuery and run
 * it with DBUtil.query, then close the cursor and release the statement in finally, even when
 * reading throws. The bmiNum column is written from getWeight() and read back through setWeight().
 * getBmiList delegates to the interface's default implementation, which receives this DAO.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BmiDaoImpl implements BmiDao {
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert call; each record is bound and run as one row.
   */
  private final EntityInsertionAdapter<BmiRecord> __insertionAdapterOfBmiRecord;

  private final EntityDeletionOrUpdateAdapter<BmiRecord> __updateAdapterOfBmiRecord;

  public BmiDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBmiRecord = new EntityInsertionAdapter<BmiRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id. For example, a new
        // record with id 0 gets the next id, while a record with id 7 is inserted as 7.
        return "INSERT OR ABORT INTO `bmi` (`id`,`time`,`weightNum`,`bmiNum`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        // bindString takes no null, so a missing weightNum is written as SQL NULL.
        if (value.getWeightNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeightNum());
        }
        stmt.bindDouble(4, value.getWeight());
      }
    };
    this.__updateAdapterOfBmiRecord = new EntityDeletionOrUpdateAdapter<BmiRecord>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (parameter 1) and matched (parameter 5), so the row keeps the same
        // id.
        return "UPDATE OR ABORT `bmi` SET `id` = ?,`time` = ?,`weightNum` = ?,`bmiNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getWeightNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeightNum());
        }
        stmt.bindDouble(4, value.getWeight());
        // The WHERE id is the record's own id; a record with no matching row changes nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * Room asks each DAO for the type converters it needs; this one needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final BmiRecord... bmiRecords) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All records of one call share a transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      // New ids come back in the same order as the arguments.
      List<Long> _result = __insertionAdapterOfBmiRecord.insertAndReturnIdsList(bmiRecords);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BmiRecord... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once for each record.
      __updateAdapterOfBmiRecord.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getMaxTime() {
    final String _sql = "select time from bmi order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      long _result;
      // An empty table has no first row, so 0 is returned; callers cannot tell this from a stored
      // time of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BmiRecord> getBmiBetween(final long startTime, final long endTime) {
    // Both bounds are inclusive: with bounds 100 and 200, rows at exactly 100 and 200 are
    // returned. With no ORDER BY, rows come in whatever order SQLite gives.
    final String _sql = "select * from bmi where time>=? and time <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfWeightNum = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNum");
      final int _cursorIndexOfBmiNum = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiNum");
      // Presized to the row count so the list does not grow while filling.
      final List<BmiRecord> _result = new ArrayList<BmiRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BmiRecord _item;
        _item = new BmiRecord();
        final int _tmpId;
        // The id is read as an int, although the adapters bind it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpWeightNum;
        if (_cursor.isNull(_cursorIndexOfWeightNum)) {
          _tmpWeightNum = null;
        } else {
          _tmpWeightNum = _cursor.getString(_cursorIndexOfWeightNum);
        }
        _item.setWeightNum(_tmpWeightNum);
        final float _tmpBmiNum;
        // bmiNum is read as a float and stored through setWeight, matching the getWeight() binding
        // used on writes.
        _tmpBmiNum = _cursor.getFloat(_cursorIndexOfBmiNum);
        _item.setWeight(_tmpBmiNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMinTime() {
    final String _sql = "select time from bmi order by time asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      long _result;
      // Ascending order with limit 1 gives the earliest time; an empty table gives 0, as in
      // getMaxTime.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BmiRecord> getBmiList(long startTime, long endTime) {
    // Passes this DAO so the default implementation can call back into the query methods above.
    return BmiDao.DefaultImpls.getBmiList(this, startTime, endTime);
  }
}

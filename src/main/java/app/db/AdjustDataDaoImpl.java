/*
 * Implements AdjustDataDao against a RoomDatabase with fixed SQL: the constructor builds one
 * insertion adapter, one deletion adapter and one shared delete-by-id statement, and the methods
 * reuse them. Each write runs inside a transaction that commits only after
 * setTransactionSuccessful, so a failure partway through a batch rolls back the whole batch. The
 * read takes a pooled query, walks the cursor into new AdjustData objects, and closes the cursor
 * and releases the query in finally.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdjustDataDaoImpl implements AdjustDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdjustData> __insertionAdapterOfAdjustData;

  private final EntityDeletionOrUpdateAdapter<AdjustData> __deletionAdapterOfAdjustData;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AdjustDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdjustData = new EntityInsertionAdapter<AdjustData>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh key: id 0 inserts a
        // new row, while id 7 replaces the existing row 7 if there is one.
        return "INSERT OR REPLACE INTO `AdjustData` (`id`,`title`,`tempo`,`pitch`,`speed`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AdjustData value) {
        // Parameter order must match the column list in the query: id, title, tempo, pitch, speed.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.tempo);
        stmt.bindLong(4, value.pitch);
        stmt.bindLong(5, value.speed);
      }
    };
    this.__deletionAdapterOfAdjustData = new EntityDeletionOrUpdateAdapter<AdjustData>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone; the other fields of the passed object are ignored.
        return "DELETE FROM `AdjustData` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AdjustData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AdjustData WHERE ? = id";
        return _query;
      }
    };
  }

  @Override
  public void insert(AdjustData... datas) {
    // Begin, mark successful, then end in finally; endTransaction commits only if the mark was
    // reached, so an exception from any element leaves none of them inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdjustData.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<AdjustData> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdjustData.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdjustData> query() {
    final String _sql = "SELECT * FROM AdjustData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing, so the loop
      // below reads by index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      // Capacity is presized to the row count; an empty table yields an empty, mutable list rather
      // than null.
      final List<AdjustData> _result = new ArrayList<AdjustData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdjustData _item;
        _item = new AdjustData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // title is the only nullable column read here; the int columns are read directly.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.tempo = _cursor.getInt(_cursorIndexOfTempo);
        _item.pitch = _cursor.getInt(_cursorIndexOfPitch);
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled query happen on every exit, including
      // exceptions from the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(AdjustData... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdjustData.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<AdjustData> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdjustData.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls; releasing it in the outer finally hands it back
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins; since id is the primary key, the statement
    // deletes zero or one row.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns the shared immutable empty list as a raw List.
   */
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}

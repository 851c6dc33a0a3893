/*
 * Implements VoiceDataDao with fixed SQL over a RoomDatabase: the constructor prepares an
 * insertion adapter, a deletion adapter and one reusable delete-by-id statement that the write
 * methods share. Each write wraps its work in a transaction that commits only when
 * setTransactionSuccessful is reached, so a batch either fully applies or rolls back. The two
 * reads take a pooled query, map cursor rows into VoiceData objects built from their id, and close
 * the cursor and release the query in finally.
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

import com.draromex.education.db.VoiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoiceDataDaoImpl implements VoiceDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoiceData> __insertionAdapterOfVoiceData;

  private final EntityDeletionOrUpdateAdapter<VoiceData> __deletionAdapterOfVoiceData;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VoiceDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceData = new EntityInsertionAdapter<VoiceData>(__db) {
      @Override
      protected String createQuery() {
        // There is no nullif here: the string id is bound as given, so inserting an id that
        // already exists replaces that row.
        return "INSERT OR REPLACE INTO `VoiceData` (`id`,`title`,`date`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoiceData value) {
        // A null id or title is bound as SQL NULL rather than failing; date is a primitive long
        // and is bound unconditionally.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.date);
      }
    };
    this.__deletionAdapterOfVoiceData = new EntityDeletionOrUpdateAdapter<VoiceData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `VoiceData` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoiceData value) {
        // Matching is on id only; an object whose id is null matches no row, because NULL = NULL
        // is not true in SQL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VoiceData WHERE ? = id";
        return _query;
      }
    };
  }

  @Override
  public void insert(VoiceData... voiceDatas) {
    __db.assertNotSuspendingTransaction();
    // As in every write here, endTransaction rolls back unless the successful mark was set, so one
    // failing element undoes the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceData.insert(voiceDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<VoiceData> voiceDatas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceData.insert(voiceDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoiceData> query() {
    // Rows come back sorted by date descending, so dates 300, 100 and 200 are returned as 300,
    // 200, 100.
    final String _sql = "SELECT * FROM VoiceData ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // An empty table gives an empty list, never null.
      final List<VoiceData> _result = new ArrayList<VoiceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceData _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // id goes through the constructor, while title and date are assigned afterwards as fields.
        _item = new VoiceData(_tmpId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(VoiceData... voiceDatas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoiceData.handleMultiple(voiceDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<VoiceData> voiceDatas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoiceData.handleMultiple(voiceDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and the comparison NULL = id is never true, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in finally returns the shared statement for the next caller even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public VoiceData query(String id) {
    final String _sql = "SELECT * FROM VoiceData WHERE ? = id";
    // The 1 declares one bind argument, which the block below fills at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final VoiceData _result;
      // Only the first matching row is read; with no match the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result = new VoiceData(_tmpId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.date = _cursor.getLong(_cursorIndexOfDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list as a raw List.
   */
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}

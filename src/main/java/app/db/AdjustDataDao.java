/*
 * Room data-access contract for AdjustData rows: batch insert-or-replace, reading every row, and
 * deleting either by entity or by numeric id.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AdjustDataDao {
    // 插入或覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdjustData... datas);

    // 插入或覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AdjustData> datas);

    @Query("SELECT * FROM AdjustData")
    List<AdjustData> query();

    @Delete
    void delete(AdjustData... datas);

    @Delete
    void delete(List<AdjustData> datas);

    /**
     * Removes the row whose key equals the given id; an id with no row deletes nothing.
     */
    @Query("DELETE FROM AdjustData WHERE :id = id")
    void delete(int id);
}

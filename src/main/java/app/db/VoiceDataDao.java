/*
 * Room data-access contract for VoiceData rows: batch insert-or-replace, deletes by entity or by
 * string id, and reads of either all rows or one row by id.
 */
package app.db;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.education.db.VoiceData;

import java.util.List;

@Dao
public interface VoiceDataDao {
    // 插入或覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VoiceData... voiceDatas);

    // 插入或覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VoiceData> voiceDatas);

    /**
     * The highest date value comes first.
     */
    @Query("SELECT * FROM VoiceData ORDER BY date DESC")
    List<VoiceData> query();

    @Delete
    void delete(VoiceData... voiceDatas);

    @Delete
    void delete(List<VoiceData> voiceDatas);

    /**
     * Removes the row whose id equals the argument; an unknown id deletes nothing.
     */
    @Query("DELETE FROM VoiceData WHERE :id = id")
    void delete(@NonNull String id);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM VoiceData WHERE :id = id")
    VoiceData query(@NonNull String id);
}

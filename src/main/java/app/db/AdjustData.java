package app.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AdjustData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public int tempo;
    public int pitch;
    public int speed;
}

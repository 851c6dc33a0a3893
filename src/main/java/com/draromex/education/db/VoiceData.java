/*
 * Room entity for one collected voice, keyed by the server's voice id. The caller sets title and
 * date after construction.
 */
package com.draromex.education.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A collected voice: the server's voice id, its title and when it was collected.
 */
@Entity
public class VoiceData {
    @PrimaryKey
    @NonNull
    public String id;
    public String title;
    public long date;

    public VoiceData(@NonNull String id) {
        this.id = id;
    }
}

/*
 * Applies the rename or delete chosen in AdjustDialog to one preset, updating both the database
 * and the row at the stored adapter position.
 */
package com.draromex.education.activity.other;

import com.draromex.education.dialog.AdjustDialog;

import app.db.AdjustData;
import app.db.DatabaseHolder;

class AdjustDialogListener implements AdjustDialog.OnAdjustListener {
    final AdjustActivity activity;
    final AdjustData data;
    final int position;

    AdjustDialogListener(AdjustActivity activity, AdjustData data, int position) {
        this.activity = activity;
        this.data = data;
        this.position = position;
    }

    @Override
    public void rename(String newName) {
        data.title = newName;
        activity.adapter.notifyItemChanged(position);
        // The renamed preset is written back through the DAO's insert, keeping its id.
        DatabaseHolder.getInstance().getDatabase().adjustDao().insert(data);
    }

    @Override
    public void onDelete() {
        DatabaseHolder.getInstance().getDatabase().adjustDao().delete(data.id);
        // The database row is deleted by id before the grid row is removed.
        activity.adapter.removeAt(position);
    }
}

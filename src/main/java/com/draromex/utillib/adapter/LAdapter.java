/*
 * Keeps its own copy of the rows and inflates the one layout for each row. Click listeners are
 * attached once per row view when it is created and look up the row's current position only when
 * clicked; bindView runs on every bind. Listener setters may be called at any time, as the
 * listeners are read at click time, but child click ids must be added before rows are created.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout. Subclasses fill a row in bindView; clicks on the row, on
 * the views named by addChildClickIds, and long clicks go to the listeners with the row's
 * position at the time of the click.
 */
public abstract class LAdapter<T> extends RecyclerView.Adapter<LAdapter.ViewHolder> {
    private final int layoutRes;
    /**
     * Filled by copying, so later changes to the caller's list do not show until setItems is
     * called again.
     */
    private final List<T> items = new ArrayList<>();
    private final List<Integer> childClickIds = new ArrayList<>();
    private OnLItemClickListener itemClickListener;
    private OnLItemChildClickListener itemChildClickListener;
    private OnLItemLongClickListener itemLongClickListener;

    public LAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public abstract void bindView(View view, T item, int position);

    /**
     * A null list leaves the adapter empty; every row is bound again.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void removeItem(T item) {
        // indexOf matches by equals, so only the first equal item is removed; an item that is not
        // present is ignored.
        int position = items.indexOf(item);
        if (position >= 0) {
            removeAt(position);
        }
    }

    /**
     * Later rows are bound again, so each row's bindView sees its new position.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // E.g. with 5 items, removing position 1 leaves 4, and rows 1 to 3 are marked changed: a
        // count of 4 - 1 = 3.
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * Ids are read in onCreateViewHolder, so ids added after rows exist reach only rows created
     * later.
     */
    public void addChildClickIds(int... ids) {
        for (int id : ids) {
            childClickIds.add(id);
        }
    }

    public void setOnLItemClickListener(OnLItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLItemChildClickListener(OnLItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnLItemLongClickListener(OnLItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            // NO_POSITION, e.g. for a row already removed, drops the click.
            int position = holder.getBindingAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // Returns false when there is no listener or no position, so the long press is not
            // consumed.
            return itemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && itemLongClickListener.onItemLongClick(this, v, position);
        });
        for (int id : childClickIds) {
            View child = view.findViewById(id);
            // Ids not found in this layout are skipped.
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (itemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is the one at bind time; the click listeners use the holder's current position
        // instead.
        bindView(holder.itemView, items.get(position), position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnLItemClickListener {
        void onItemClick(LAdapter adapter, View view, int position);
    }

    public interface OnLItemChildClickListener {
        void onItemChildClick(LAdapter adapter, View view, int position);
    }

    public interface OnLItemLongClickListener {
        boolean onItemLongClick(LAdapter adapter, View view, int position);
    }
}

/*
 * A RecyclerView adapter that inflates one item layout per row and leaves filling it to the
 * subclass's convert. Each bind attaches tap and long-press handlers that read the listener fields
 * and the row's position only when fired, so listeners set later still take effect. ViewHolder
 * caches the child views it has looked up, and addAllAndClear swaps in a new data set and redraws
 * every row.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one item layout; subclasses fill each row in convert. Taps and long presses reach
 * the listeners with the row's position.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    protected int layoutId;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        // A null list becomes an empty one; otherwise the caller's list is held directly, so
        // changes made through the adapter also show in it.
        this.mDatas = list == null ? new ArrayList<>() : list;
        this.layoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because the row
            // may have moved since; NO_POSITION means its position is currently unknown, for
            // example after removal.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemLongClickListener == null || pos == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unconsumed when no listener is set.
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, pos);
            return true;
        });
        // convert runs after the handlers are set, so it can still replace them on the row view.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** Replaces the items; the list may be the adapter's own, so it is copied before clearing. */
    public void addAllAndClear(List<T> list) {
        List<T> items = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(items);
        // Redraws every row, with no per-item change animation.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickLitener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are keyed by id, so findViewById runs only once for each id that is found in
         * a holder.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked: the caller's expected type must match the view, or the cast
            // fails where the result is used.
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
        }

        public void setImageResource(int id, int resId) {
            ((ImageView) getView(id)).setImageResource(resId);
        }
    }
}

package com.oblania.work.memberisasiasli.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblania.work.memberisasiasli.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the items entered on a form, the website, service and branch lists. Tapping a row takes it
 * out of the list and hands it to onItemClick for editing; its delete button takes it out and passes
 * its id to onDelete.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int layoutId;
    private final Function1<T, Unit> onItemClick;
    private final Function1<Integer, Unit> onDelete;
    /** The items shown; a subclass may replace it as given (no copy is made) without refreshing the rows. */
    List<T> items = new ArrayList<>();

    RowAdapter(Context context, int layoutId, Function1<T, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        this.context = context;
        this.layoutId = layoutId;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
    }

    /** Shows the item in the views of its row. */
    abstract void bind(View row, T item);

    abstract int idOf(T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anonymous because ViewHolder is abstract. It caches no views, so bind looks them up on
        // each call.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listeners act on the item taken here, not on the position, which shifts once rows
        // are removed.
        final T item = items.get(position);
        bind(holder.itemView, item);

        // The item leaves the list before onItemClick sees it; to keep an edited item, it must be
        // added again. remove uses equals, so of two equal items the first one goes.
        holder.itemView.setOnClickListener(v -> {
            items.remove(item);
            // Redraws every row; positions after the removed one move up by one.
            notifyDataSetChanged();
            onItemClick.invoke(item);
        });

        // Every layout given must hold a btnDelete view, or binding fails.
        holder.itemView.findViewById(R.id.btnDelete).setOnClickListener(v -> {
            items.remove(item);
            notifyDataSetChanged();
            onDelete.invoke(idOf(item));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package com.oblania.work.memberisasiasli.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblania.work.memberisasiasli.R;
import com.oblania.work.memberisasiasli.data.model.Website;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the websites entered on the form. Tapping a row takes it out of the list and hands it to
 * onItemClick for editing; the delete button takes it out and passes its id to onDelete.
 * Written in Java because callers read the list both as websiteList and as getWebsiteList().
 */
public class WebsiteAdapter extends RecyclerView.Adapter<WebsiteAdapter.ViewHolder> {
    private final Context context;
    private final Function1<Website, Unit> onItemClick;
    private final Function1<Integer, Unit> onDelete;
    private List<Website> websiteList = new ArrayList<>();

    public WebsiteAdapter(Context context, Function1<Website, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
    }

    public List<Website> getWebsiteList() {
        return websiteList;
    }

    /**
     * Replaces the list as given (no copy is made) without refreshing the rows.
     */
    public void setWebsiteList(List<Website> websiteList) {
        this.websiteList = websiteList;
    }

    public void addWebsite(Website website) {
        websiteList.add(website);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_website, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindItem(websiteList.get(position));
    }

    @Override
    public int getItemCount() {
        return websiteList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        void bindItem(final Website website) {
            ((TextView) itemView.findViewById(R.id.tvWebsite)).setText(website.getWebsite());

            itemView.setOnClickListener(v -> {
                websiteList.remove(website);
                notifyDataSetChanged();
                onItemClick.invoke(website);
            });

            ((Button) itemView.findViewById(R.id.btnDelete)).setOnClickListener(v -> {
                websiteList.remove(website);
                notifyDataSetChanged();
                onDelete.invoke(website.getId());
            });
        }
    }
}

package com.oblania.work.memberisasiasli.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oblania.work.memberisasiasli.R;
import com.oblania.work.memberisasiasli.data.model.Website;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the websites entered on the form, as RowAdapter does.
 * Written in Java because callers read the list both as websiteList and as getWebsiteList().
 */
public class WebsiteAdapter extends RowAdapter<Website> {

    public WebsiteAdapter(Context context, Function1<Website, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        super(context, R.layout.item_website, onItemClick, onDelete);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Website> getWebsiteList() {
        return items;
    }

    /**
     * Keeps the given list and does not refresh; the caller must notify.
     */
    public void setWebsiteList(List<Website> websiteList) {
        items = websiteList;
    }

    /**
     * Does not refresh the rows; the caller notifies.
     */
    public void addWebsite(Website website) {
        items.add(website);
    }

    @Override
    void bind(View row, Website website) {
        ((TextView) row.findViewById(R.id.tvWebsite)).setText(website.getWebsite());
    }

    @Override
    int idOf(Website website) {
        // This id is what onDelete receives when the row is deleted.
        return website.getId();
    }
}

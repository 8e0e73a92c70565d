/*
 * Binds Service items into item_service rows and exposes RowAdapter's items list under
 * service-named accessors. The getter hands out the live list. Edits through it, addService or
 * setServiceList refresh nothing until the caller notifies the adapter.
 */
package com.oblania.work.memberisasiasli.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oblania.work.memberisasiasli.R;
import com.oblania.work.memberisasiasli.data.model.Service;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the services entered on the form, as RowAdapter does.
 * Written in Java because callers read the list both as serviceList and as getServiceList().
 */
public class ServiceAdapter extends RowAdapter<Service> {

    public ServiceAdapter(Context context, Function1<Service, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        super(context, R.layout.item_service, onItemClick, onDelete);
    }

    public List<Service> getServiceList() {
        return items;
    }

    public void setServiceList(List<Service> serviceList) {
        items = serviceList;
    }

    /**
     * Adds to the list currently held, which may be the caller's own list after setServiceList,
     * and does not notify.
     */
    public void addService(Service service) {
        items.add(service);
    }

    /**
     * Name, price and time are shown as given, each in its own view.
     */
    @Override
    void bind(View row, Service service) {
        ((TextView) row.findViewById(R.id.tvService)).setText(service.getService());
        ((TextView) row.findViewById(R.id.tvPrice)).setText(service.getPrice());
        ((TextView) row.findViewById(R.id.tvTime)).setText(service.getTime());
    }

    /**
     * Passed to onDelete when the delete button of this row is tapped.
     */
    @Override
    int idOf(Service service) {
        return service.getId();
    }
}

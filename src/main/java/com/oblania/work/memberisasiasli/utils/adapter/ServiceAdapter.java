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
import com.oblania.work.memberisasiasli.data.model.Service;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the services entered on the form. Tapping a row takes it out of the list and hands it to
 * onItemClick for editing; the delete button takes it out and passes its id to onDelete.
 * Written in Java because callers read the list both as serviceList and as getServiceList().
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    private final Context context;
    private final Function1<Service, Unit> onItemClick;
    private final Function1<Integer, Unit> onDelete;
    private List<Service> serviceList = new ArrayList<>();

    public ServiceAdapter(Context context, Function1<Service, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
    }

    public List<Service> getServiceList() {
        return serviceList;
    }

    /**
     * Replaces the list as given (no copy is made) without refreshing the rows.
     */
    public void setServiceList(List<Service> serviceList) {
        this.serviceList = serviceList;
    }

    public void addService(Service service) {
        serviceList.add(service);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindItem(serviceList.get(position));
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        void bindItem(final Service service) {
            ((TextView) itemView.findViewById(R.id.tvService)).setText(service.getService());
            ((TextView) itemView.findViewById(R.id.tvPrice)).setText(service.getPrice());
            ((TextView) itemView.findViewById(R.id.tvTime)).setText(service.getTime());

            itemView.setOnClickListener(v -> {
                serviceList.remove(service);
                notifyDataSetChanged();
                onItemClick.invoke(service);
            });

            ((Button) itemView.findViewById(R.id.btnDelete)).setOnClickListener(v -> {
                serviceList.remove(service);
                notifyDataSetChanged();
                onDelete.invoke(service.getId());
            });
        }
    }
}

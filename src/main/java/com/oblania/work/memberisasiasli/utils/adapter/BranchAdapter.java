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
import com.oblania.work.memberisasiasli.data.model.Branch;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the branches entered on the form. Tapping a row takes it out of the list and hands it to
 * onItemClick for editing; the delete button takes it out and passes its id to onDelete.
 * Written in Java because callers read the list both as branchList and as getBranchList().
 */
public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.ViewHolder> {
    private final Context context;
    private final Function1<Branch, Unit> onItemClick;
    private final Function1<Integer, Unit> onDelete;
    private List<Branch> branchList = new ArrayList<>();

    public BranchAdapter(Context context, Function1<Branch, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }

    /**
     * Replaces the list as given (no copy is made) without refreshing the rows.
     */
    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }

    public void addBranch(Branch branch) {
        branchList.add(branch);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_branch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindItem(branchList.get(position));
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        void bindItem(final Branch branch) {
            ((TextView) itemView.findViewById(R.id.tvBranchName)).setText(branch.getName());
            ((TextView) itemView.findViewById(R.id.tvBranchAddress)).setText(branch.getAddress());
            ((TextView) itemView.findViewById(R.id.tvBranchPhone)).setText(branch.getPhone());
            ((TextView) itemView.findViewById(R.id.tvBranchTime)).setText(branch.getTime_open() + " - " + branch.getTime_close());

            itemView.setOnClickListener(v -> {
                branchList.remove(branch);
                notifyDataSetChanged();
                onItemClick.invoke(branch);
            });

            ((Button) itemView.findViewById(R.id.btnDelete)).setOnClickListener(v -> {
                branchList.remove(branch);
                notifyDataSetChanged();
                onDelete.invoke(branch.getId());
            });
        }
    }
}

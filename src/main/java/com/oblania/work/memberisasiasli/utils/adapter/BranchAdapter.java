/*
 * Binds Branch items into item_branch rows and exposes RowAdapter's items list under branch-named
 * accessors. The getter returns the live list, not a copy. Changes made through it, addBranch or
 * setBranchList are not announced to the RecyclerView, so the caller must notify the adapter
 * before the rows change.
 */
package com.oblania.work.memberisasiasli.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oblania.work.memberisasiasli.R;
import com.oblania.work.memberisasiasli.data.model.Branch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the branches entered on the form, as RowAdapter does.
 * Written in Java because callers read the list both as branchList and as getBranchList().
 */
public class BranchAdapter extends RowAdapter<Branch> {

    public BranchAdapter(Context context, Function1<Branch, Unit> onItemClick, Function1<Integer, Unit> onDelete) {
        super(context, R.layout.item_branch, onItemClick, onDelete);
    }

    public List<Branch> getBranchList() {
        return items;
    }

    public void setBranchList(List<Branch> branchList) {
        items = branchList;
    }

    /**
     * Appends to whichever list is current, possibly one handed over by setBranchList, without
     * notifying the adapter.
     */
    public void addBranch(Branch branch) {
        items.add(branch);
    }

    /**
     * The time line joins opening and closing time with a dash, so 08:00 and 17:00 show as 08:00 -
     * 17:00.
     */
    @Override
    void bind(View row, Branch branch) {
        ((TextView) row.findViewById(R.id.tvBranchName)).setText(branch.getName());
        ((TextView) row.findViewById(R.id.tvBranchAddress)).setText(branch.getAddress());
        ((TextView) row.findViewById(R.id.tvBranchPhone)).setText(branch.getPhone());
        ((TextView) row.findViewById(R.id.tvBranchTime)).setText(branch.getTime_open() + " - " + branch.getTime_close());
    }

    /**
     * This id is what onDelete receives when the row's delete button is tapped.
     */
    @Override
    int idOf(Branch branch) {
        return branch.getId();
    }
}

/*
 * Feeds an ExpandableListView from a list of headers and a map from each header to its rows. A
 * group position indexes the headers, and a child position indexes the list under that group's
 * header. Both kinds of row reuse the convertView when one is given, otherwise inflate a stock
 * one-line layout, and put the item's toString into text1.
 */
package com.oblania.work.memberisasiasli.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

/**
 * One group per header, its rows the items listed under that header.
 */
class ExpandableListAdapter(
    private val context: Context,
    private val headers: List<String>,
    private val itemsByHeader: HashMap<String, List<String>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = headers.size

    /**
     * A header missing from the map shows as a group with no rows. For example, headers [A, B]
     * with only A in the map give B zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = itemsByHeader[headers[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = headers[groupPosition]

    /**
     * getValue throws for an unmapped header. getChildrenCount reports zero for such a header, so
     * no child position exists there to request.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        itemsByHeader.getValue(headers[groupPosition])[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups, for example child 0 of every group has id 0, which is
     * allowed because hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        row(android.R.layout.simple_expandable_list_item_1, convertView, parent, getGroup(groupPosition))

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View = row(android.R.layout.simple_list_item_1, convertView, parent, getChild(groupPosition, childPosition))

    private fun row(layout: Int, convertView: View?, parent: ViewGroup, text: Any): View {
        // A recycled view is reused as it is, and only its text1 is replaced. Both stock layouts
        // contain text1, so the lookup finds it in group rows and child rows alike.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = text.toString()
        return view
    }
}

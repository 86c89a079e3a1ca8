/*
 * Backs a searchable ListView of names. The constructor keeps a private copy of the starting
 * names, while the list passed in is the one shown. filter clears and refills that passed-in list,
 * so the caller's list changes too. getView reuses rows through a ViewHolder stored as the row's
 * tag.
 */
package com.weldatec.sky.skyview2018.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldatec.sky.skyview2018.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    Context mContext;
    private final List<String> searchNamesList;
    LayoutInflater inflater;
    private final ArrayList<String> arraylist;

    public ListViewAdapter(Context mContext, List<String> searchNamesList) {
        this.mContext = mContext;
        this.searchNamesList = searchNamesList;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<String>();
        // arraylist is the full set that every filter starts from, so narrowing and then widening
        // the search brings names back.
        this.arraylist.addAll(searchNamesList);
    }

    public static class ViewHolder {
        TextView name;
    }

    @Override
    public int getCount() {
        return searchNamesList.size();
    }

    @Override
    public String getItem(int position) {
        return searchNamesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when no view is offered for reuse; a recycled row already
        // carries its holder in its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_view_item, null);
            // Locate the TextView in list_view_item.xml
            holder.name = (TextView) view.findViewById(R.id.search_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.name.setText(searchNamesList.get(position));

        return view;
    }

    // Keeps only the names containing the text, ignoring case
    public void filter(String charText) {
        // Both the text and the names are lowercased with the default locale, so "ru" matches
        // "Truck 7". For example, with the names "Truck 7" and "Van", the text "ru" leaves only
        // "Truck 7", and empty text restores both.
        charText = charText.toLowerCase(Locale.getDefault());
        searchNamesList.clear();
        if (charText.length() == 0) {
            searchNamesList.addAll(arraylist);
        } else {
            for (String wp : arraylist) {
                if (wp.toLowerCase(Locale.getDefault()).contains(charText)) {
                    searchNamesList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}

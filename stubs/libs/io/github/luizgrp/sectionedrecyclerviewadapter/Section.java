// Stand-in for SectionedRecyclerViewAdapter 2.x (io.github.luizgrp.sectionedrecyclerviewadapter),
// because no package registry reachable here serves it. One section of a SectionedRecyclerViewAdapter:
// an optional header (shown when the parameters name a header layout) followed by
// getContentItemsTotal() items, all inflated from the section's layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    private final Integer itemResourceId;
    private final Integer headerResourceId;

    protected Section(SectionParameters sectionParameters) {
        this.itemResourceId = sectionParameters.itemResourceId;
        this.headerResourceId = sectionParameters.headerResourceId;
    }

    final boolean hasHeader() {
        return headerResourceId != null;
    }

    final Integer getItemResourceId() {
        return itemResourceId;
    }

    final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    /** Rows this section takes in the adapter: its header (if any) plus its items. */
    final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }

    /** Number of items (not counting the header); returning 0 leaves only the header. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** Binds the item at position, counted from 0 within this section. */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Holder for the header view; by default a plain holder that shows the layout as inflated. */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}

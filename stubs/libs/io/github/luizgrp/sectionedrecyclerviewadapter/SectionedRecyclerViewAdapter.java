// Stand-in for SectionedRecyclerViewAdapter 2.x (io.github.luizgrp.sectionedrecyclerviewadapter),
// because no package registry reachable here serves it. A RecyclerView adapter that lists its
// sections one after the other, in the order they were added: each section's header, then its items.
// Views are inflated from the section's layouts and their holders come from the section; positions
// passed to a section count from 0 within that section. Sections that change their item count
// (e.g. collapsing) call notifyDataSetChanged() themselves.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /** Each section gets two view types of its own: base (header) and base + 1 (items). */
    private final Map<String, Integer> viewTypeBases = new LinkedHashMap<>();
    /** Never reused, so holders of removed sections left in the recycled pool never meet a new section. */
    private int nextViewTypeBase = 0;

    /** Adds a section under a generated tag, which is returned. */
    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    /** Adds a section under the given tag (replacing the one that had it, in its place). */
    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        viewTypeBases.put(tag, nextViewTypeBase);
        nextViewTypeBase += 2;
    }

    public void removeAllSections() {
        sections.clear();
        viewTypeBases.clear();
    }

    /** A copy of the sections by tag, in the order they are shown. */
    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int base = viewTypeBases.get(entry.getKey());
                return section.hasHeader() && position == start ? base : base + 1;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int base = viewType - viewType % 2;
        for (Map.Entry<String, Integer> entry : viewTypeBases.entrySet()) {
            if (entry.getValue() == base) {
                Section section = sections.get(entry.getKey());
                boolean header = viewType == base;
                int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
                View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
            }
        }
        throw new IllegalArgumentException("No section for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    section.onBindItemViewHolder(holder, position - start - 1);
                } else {
                    section.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }
}

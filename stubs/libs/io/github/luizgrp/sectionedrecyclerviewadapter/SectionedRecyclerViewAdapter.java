// Small replacement for SectionedRecyclerViewAdapter (the library is not served here): lays out
// each added section as its header row followed by its item rows. A row's view type is its layout.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    /**
     * Every section counts a header row here; the library counts one only when the section has a
     * header layout, and it also counts footer rows.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    // The section that holds the row at position, and the row's place in it: -1 for its header.
    private int[] locate(int position) {
        for (int index = 0; index < sections.size(); index++) {
            int rows = 1 + sections.get(index).getContentItemsTotal();
            if (position < rows) {
                return new int[] {index, position - 1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    /**
     * The layout id serves as the view type here, while the library gives each section its own
     * view types. So sections sharing a layout get holders from the first of them.
     */
    @Override
    public int getItemViewType(int position) {
        int[] row = locate(position);
        SectionParameters parameters = sections.get(row[0]).parameters;
        return row[1] < 0 ? parameters.headerResourceId : parameters.itemResourceId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (StatelessSection section : sections) {
            if (section.parameters.headerResourceId == viewType) {
                return section.getHeaderViewHolder(view);
            }
            if (section.parameters.itemResourceId == viewType) {
                return section.getItemViewHolder(view);
            }
        }
        throw new IllegalStateException("No section has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = locate(position);
        StatelessSection section = sections.get(row[0]);
        if (row[1] < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, row[1]);
        }
    }
}

/*
 * Binds a list of image-and-title models to RecyclerView rows. onCreateViewHolder inflates
 * paper_item once per row view, and ViewHolder caches that row's two child views. On each reuse,
 * onBindViewHolder then only copies the model at that position into them.
 */
package com.dalbebex.cisfexamstudy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbebex.cisfexamstudy.Models.PaperModels;
import com.dalbebex.cisfexamstudy.R;

import java.util.ArrayList;

/**
 * Shows one tile, image and title, for each model of the home screen grid.
 */
public class PaperAdapater extends RecyclerView.Adapter<PaperAdapater.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy. After changing it, the caller must call a
     * notify method on this adapter before the grid shows the change.
     */
    ArrayList<PaperModels> list;
    Context context;

    public PaperAdapater(ArrayList<PaperModels> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. parent is still
        // passed so that the layout's params are read.
        View view = LayoutInflater.from(context).inflate(R.layout.paper_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaperModels model = list.get(position);
        holder.image.setImageResource(model.getImage());
        holder.title.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}

/*
 * Keeps the ImageView of a RecyclerView row that shows one image.
 */
package com.example.orchard.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast requires the row's root view to be an ImageView; any other view throws
        // ClassCastException.
        imageView = (ImageView)itemView;
    }
}

/*
 * Holds the video player widget of a RecyclerView row, looked up once per holder so binding skips
 * repeated searches.
 */
package com.example.orchard.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;
    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // The row layout must contain a view with id player, otherwise player stays null.
        player = itemView.findViewById(R.id.player);
    }
}

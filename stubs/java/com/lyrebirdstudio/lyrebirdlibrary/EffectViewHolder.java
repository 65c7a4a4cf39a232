package com.lyrebirdstudio.lyrebirdlibrary;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

// Stand-in for the effect library's row holder: one effect's name.
class EffectViewHolder extends RecyclerView.ViewHolder {

    final TextView textView;

    EffectViewHolder(TextView itemView) {
        super(itemView);
        textView = itemView;
    }
}

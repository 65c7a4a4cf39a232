package com.lyrebirdstudio.lyrebirdlibrary;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

// Stand-in for the effect library's effect list adapter: one square TextView per effect name;
// a tap selects that effect. Names are drawn in the given colour on a dark tile.
public class EffectAdapter extends RecyclerView.Adapter<EffectViewHolder> {

    final OnEffectSelectedListener effectListener;
    EffectIndexListener indexListener;
    private final String[] names;
    private final int textColorRes;
    private final int itemSize;

    public EffectAdapter(String[] names, OnEffectSelectedListener listener, int textColorRes, int borderColorRes, int itemSize, boolean unused) {
        this.names = names;
        this.effectListener = listener;
        this.textColorRes = textColorRes;
        this.itemSize = itemSize;
    }

    public void setIndexListener(EffectIndexListener listener) {
        indexListener = listener;
    }

    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.DKGRAY);
        textView.setTextColor(ContextCompat.getColor(context, textColorRes));
        EffectViewHolder holder = new EffectViewHolder(textView);
        textView.setOnClickListener(new EffectClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(EffectViewHolder holder, int position) {
        holder.textView.setText(names[position]);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}

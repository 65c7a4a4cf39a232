package com.lyrebirdstudio.lyrebirdlibrary;

import android.view.View;

// Stand-in for the effect library's tap on an effect: selects it, then reports the new index.
class EffectClickListener implements View.OnClickListener {

    final EffectAdapter adapter;
    final EffectViewHolder holder;

    EffectClickListener(EffectAdapter adapter, EffectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        adapter.effectListener.onEffectSelected(position);
        if (adapter.indexListener != null) {
            adapter.indexListener.onIndexChanged(position);
        }
    }
}

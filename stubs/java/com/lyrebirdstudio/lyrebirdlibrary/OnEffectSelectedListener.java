package com.lyrebirdstudio.lyrebirdlibrary;

// Stand-in for the effect library's listener of a tapped effect.
public interface OnEffectSelectedListener {

    void onEffectSelected(int index);
}

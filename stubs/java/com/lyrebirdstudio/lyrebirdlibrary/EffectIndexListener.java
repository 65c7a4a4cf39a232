package com.lyrebirdstudio.lyrebirdlibrary;

// Stand-in for the effect library's listener told which effect is now the current one.
public interface EffectIndexListener {

    void onIndexChanged(int index);
}

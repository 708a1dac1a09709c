/*
 * Inflates the layout whose id a subclass returns, using the parent for context and layout params
 * without attaching to it, then hands the root to the onViewCreated hook before returning it.
 */
package com.welveria.adapter.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutViewCreator {
    protected abstract int getLayoutId();
    protected void onViewCreated(View rootView){}

    public View createView(ViewGroup parent){
        View rootView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        onViewCreated(rootView);
        return rootView;
    }

}

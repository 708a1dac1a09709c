/*
 * Supplies the loading page layout and switches it between its loading and error containers.
 * Tapping the error container shows loading again and asks the base class to re-run the stored
 * request.
 */
package com.welveria.network.loading;

import android.view.View;

import com.welveria.network.R;

public final class DefaultLoadingPage extends LoadingPage{

    private View loadingContainer;
    private View errorContainer;

    public DefaultLoadingPage(View contentView) {
        super(contentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_loading_page;
    }

    @Override
    protected void showError() {
        loadingContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViews(View loadingView) {
        loadingContainer = loadingView.findViewById(R.id.container_loading);
        errorContainer = loadingView.findViewById(R.id.container_error);

        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                notifyCallbackRetry();
            }
        });

        // This runs inside the base constructor before the content view is swapped out, so the
        // page always starts in the loading state.
        showLoading();
    }

    public void showLoading(){
        loadingContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
    }
}

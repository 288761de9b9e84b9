/*
 * Supplies AgentWeb with its web container by inflating and binding layout_web once. It then
 * returns that root and its WebView on request.
 */
package com.core.lib_common.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.core.lib_common.R;
import com.core.lib_common.databinding.LayoutWebBinding;
import com.just.agentweb.IWebLayout;

public class WebLayout implements IWebLayout {

    private WebView mWebView = null;
    private Activity mActivity;
    private LayoutWebBinding mBinding;

    public WebLayout(Activity activity){
        mActivity = activity;
        // The view is inflated with no parent, so the root stays detached until the caller adds it
        // somewhere.
        mBinding = LayoutWebBinding.bind(LayoutInflater.from(mActivity).inflate(R.layout.layout_web,null));
        mWebView = mBinding.webView;
    }

    @Override
    public ViewGroup getLayout() {
        return (ViewGroup) mBinding.getRoot();
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}

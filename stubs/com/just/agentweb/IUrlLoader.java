// Stand-in for AgentWeb (com.just.agentweb.IUrlLoader), which no registry serves: loads content into
// the WebView (AgentWeb.getUrlLoader()).
package com.just.agentweb;

public interface IUrlLoader {

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}

// Stand-in for AgentWeb (com.just.agentweb.WebLifeCycle), which no registry serves: the activity
// passes its onResume / onPause / onDestroy to the WebView through it.
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}

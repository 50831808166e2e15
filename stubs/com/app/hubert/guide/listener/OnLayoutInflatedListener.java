// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): called
// once a guide page's layout is inflated into the overlay, before the page shows.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}

// Stand-in for JD Kepler (com.kepler.jd), a vendor SDK that opens JD pages in the JD app, which is
// not rebuilt: the status of opening a page (see KeplerApiManager).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}

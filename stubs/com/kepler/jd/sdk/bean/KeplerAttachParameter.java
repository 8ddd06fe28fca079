// Stand-in for JD Kepler (com.kepler.jd), a vendor SDK that opens JD pages in the JD app, which is
// not rebuilt: extra parameters for opening a page; the callers set none.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}

// Stand-in for the analytics SDK's OnGetOaidListener: nothing leaves the machine.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}

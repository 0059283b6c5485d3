// Stand-in for the ad SDK's IPolicyDialogCallback: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib;

public interface IPolicyDialogCallback {
    void onClickPrivacyPolicy();

    void onClickUserPolicy();

    void onCancel();
}

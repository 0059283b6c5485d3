// Stand-in for the ad SDK's MediationAdEcpmInfo: no ad is shown and nothing leaves the machine.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/** Who served a shown ad and at what eCPM. */
public class MediationAdEcpmInfo {
    public String sdkName, customSdkName, slotId, ecpm, errorMsg, requestId, ritType;
    public String abTestId, scenarioId, segmentId, channel, subChannel;
    public int reqBiddingType;
    public Map<String, String> customData;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return customSdkName; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return reqBiddingType; }
    public String getErrorMsg() { return errorMsg; }
    public String getRequestId() { return requestId; }
    public String getRitType() { return ritType; }
    public String getAbTestId() { return abTestId; }
    public String getScenarioId() { return scenarioId; }
    public String getSegmentId() { return segmentId; }
    public String getChannel() { return channel; }
    public String getSubChannel() { return subChannel; }
    public Map<String, String> getCustomData() { return customData; }
}

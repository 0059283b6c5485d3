/*
 * Returns fixed file URLs for the user agreement, privacy policy and third-party pages, each
 * pointing at an HTML file under the app's bundled assets folder.
 */
package config;

/**
 * 协议与政策页面地址，与 strings.xml 中的 *_url 一致
 */
public final class PolicyUrls {
    private PolicyUrls() {}

    public static String userAgreementUrl() {
        return "file:///android_asset/user_agreement.html";
    }

    public static String privacyPolicyUrl() {
        return "file:///android_asset/privacy_policy.html";
    }

    public static String thirdPartyUrl() {
        return "file:///android_asset/third_party.html";
    }
}

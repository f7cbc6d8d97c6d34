// Stand-in for the Tencent COS credential provider type; the app only names it in upload callbacks.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}

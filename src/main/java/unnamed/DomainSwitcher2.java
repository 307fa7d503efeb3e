/*
 * Points the shared HTTP configuration at a new base URL and rebuilds the HTTP manager, skipping
 * both when the URL is unchanged.
 */
package unnamed;

public class DomainSwitcher2 {
  public static void changeDomain(String newBaseUrl) {
    HttpConfig httpConfig = AppContext.configureHttp();
    if (httpConfig.getBaseUrl().equals(newBaseUrl)) { // 确保重复调用此方法不会产生无用的计算
      return;
    }
    httpConfig.setBaseUrl(newBaseUrl);
    // 刷新操作
    AppContext.httpManager().refreshInstance();
  }
}

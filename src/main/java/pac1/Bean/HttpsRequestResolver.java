package pac1.Bean;

import java.security.cert.X509Certificate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

// Https connections of this JVM that trust any certificate and host name (the servers it calls may use self-signed ones).
public class HttpsRequestResolver
{
  private static String className = "HttpsRequestResolver";

  public static void disableSslVerification()
  {
    try
    {
      TrustManager[] trustAll = new TrustManager[]{new X509TrustManager()
      {
        public X509Certificate[] getAcceptedIssuers()
        {
          return new X509Certificate[0];
        }

        public void checkClientTrusted(X509Certificate[] certs, String authType)
        {
        }

        // Returning without throwing lets every server chain pass; only a thrown exception would
        // reject one.
        public void checkServerTrusted(X509Certificate[] certs, String authType)
        {
        }
      }};
      SSLContext sc = SSLContext.getInstance("TLS");
      sc.init(null, trustAll, new java.security.SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
      HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> true);
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "disableSslVerification", "", "", "Exception - ", e);
    }
  }
}

package pac1.Bean;

import java.io.*;
import java.util.*;

public class HttpsRequestResolver implements Serializable
{
  public static Object disableSslVerification()
  {
    throw new UnsupportedOperationException();
  }
}

package pac1.Bean;

import java.io.FileInputStream;
import java.util.Properties;

// The service's settings: the work directory comes from NS_WDIR, the rest from <work>/webapps/sys/config.properties.
public class Config
{
  public static String getWorkPath()
  {
    return System.getenv("NS_WDIR");
  }

  // Value of a setting, "" when it is missing.
  public static String getValue(String key)
  {
    Properties prop = new Properties();
    try(FileInputStream in = new FileInputStream(getWorkPath() + "/webapps/sys/config.properties"))
    {
      prop.load(in);
    }
    catch(Exception e)
    {
      return "";
    }
    return prop.getProperty(key, "").trim();
  }
}

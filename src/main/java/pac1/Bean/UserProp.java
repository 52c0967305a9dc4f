package pac1.Bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

// A user's property file <work>/<propFilePath>/<propFileName> ("KEY = value" lines) takes the settings of the
// event profile <work>/webapps/profiles/<profileName>.egp; UPDATED_BY names the user.
public class UserProp
{
  private static String className = "UserProp";

  private static Properties load(File file) throws Exception
  {
    Properties prop = new Properties();
    if(file.isFile())
      try(FileInputStream in = new FileInputStream(file))
      {
        prop.load(in);
      }
    return prop;
  }

  // False when the profile is missing or the file would leave the work dir.
  public boolean updatePropFiles(String profileName, String propFileName, String propFilePath, String userName, String tomcatUserName) throws Exception
  {
    File profile = FileBean.inside(Config.getWorkPath() + "/webapps/profiles", profileName + ".egp");
    File file = FileBean.inside(Config.getWorkPath(), propFilePath + "/" + propFileName);
    if(profile == null || !profile.isFile() || file == null)
    {
      Log.errorLog(className, "updatePropFiles", "", "", "Profile " + profileName + " not found or bad file " + propFilePath + "/" + propFileName);
      return false;
    }
    Properties prop = load(file);
    prop.putAll(load(profile));
    prop.setProperty("UPDATED_BY", userName);
    file.getParentFile().mkdirs();
    try(FileOutputStream out = new FileOutputStream(file))
    {
      prop.store(out, "Settings of profile " + profileName);
    }
    return rptUtilsBean.changeFilePerm(file.getPath(), userName, tomcatUserName, "664");
  }
}
